/*
 * Checks that invokeAll on a saturated bounded pool returns at once, giving back each task it
 * could not queue as a cancelled future and counting each one as a rejection.
 */
package com.galtador.hv.common.execution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

/**
 * The bounded pool: what it does with the tasks it has no room for.
 */
class HvFixedThreadPoolExecutorTest {

   @Test
   void invokeAllReturnsWithTheRejectedTasksCancelled() throws Exception {
      HvFixedThreadPoolExecutor pool = new HvFixedThreadPoolExecutor("test", 1, 1);
      CountDownLatch release = new CountDownLatch(1);
      try {
         // the only thread is busy and the queue is full
         pool.submit(() -> {
            release.await();
            return null;
         });
         pool.submit(() -> null);
         List<Callable<String>> tasks = List.of(() -> "a", () -> "b");
         // The timeout is preemptive: if invokeAll waited for tasks that can never start, the test
         // would fail after five seconds instead of hanging.
         List<Future<String>> futures = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> pool.invokeAll(tasks));
         assertEquals(2, futures.size());
         assertTrue(futures.get(0).isCancelled());
         assertTrue(futures.get(1).isCancelled());
         // The count of two matches the two invokeAll tasks, so the two earlier submit calls must
         // have been accepted.
         assertEquals(2, pool.getCounterRejectedExecution().get());
      } finally {
         // The latch is released in finally so that the blocked first task can end and shutdown
         // does not leave a thread waiting forever, even when an assertion fails.
         release.countDown();
         pool.shutdown();
      }
   }
}

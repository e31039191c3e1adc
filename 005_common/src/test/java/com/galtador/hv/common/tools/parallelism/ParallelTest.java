/*
 * Drives Parallel's forEach, loop and forEachAsList with one Each that maps block n to "v" + n,
 * returns null for multiples of 3 and throws for negative blocks. The flag passed to each() sets
 * isNullAResult, which decides whether those nulls stay in place in the output or are dropped. The
 * last argument of each call is the batch size, as the batch sizes 4, 4 and 2 for ten items show.
 * Results come back in input order whatever the batch size, and one failing block makes the whole
 * call throw.
 */
package com.galtador.hv.common.tools.parallelism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import com.galtador.hv.common.HypervisorException;

/**
 * Parallel: results in input order, nulls kept or dropped, a failing chunk fails the call.
 */
class ParallelTest {

   private final Parallel parallel_ = new Parallel(4, "test-parallel");

   private static Each<Integer, String> each(boolean nullIsResult) {
      return new Each<Integer, String>() {
         @Override
         public String process(Integer block) throws HypervisorException {
            if (block < 0) {
               throw new HypervisorException("bad block " + block);
            }
            // For the inputs 1 to 10, nulls fall at 3, 6 and 9.
            return block % 3 == 0 ? null : "v" + block;
         }

         @Override
         public boolean isNullAResult() {
            return nullIsResult;
         }
      };
   }

   @Test
   void resultsFollowTheInputOrder() throws Exception {
      List<Integer> data = IntStream.range(1, 11).boxed().collect(Collectors.toList());
      assertEquals(Arrays.asList("v1", "v2", null, "v4", "v5", null, "v7", "v8", null, "v10"),
            parallel_.forEach(data, each(true), 4));
      // Dropping the three nulls leaves seven values in their original order, with batches of 3
      // instead of 4.
      assertEquals(Arrays.asList("v1", "v2", "v4", "v5", "v7", "v8", "v10"), parallel_.forEach(data, each(false), 3));
      // loop from 5 (inclusive) to 15 (exclusive)
      assertEquals(Arrays.asList("v5", null, "v7", "v8", null, "v10", "v11", null, "v13", "v14"),
            parallel_.loop(5, 15, each(true), 4));
      // batches of 4, 4 and 2
      List<Integer> sizes = new ArrayList<>();
      // The batch function may run on several threads at once, so sizes is appended under its own
      // lock; the lists it returns are joined back in input order.
      List<Integer> doubled = parallel_.forEachAsList(data, batch -> {
         synchronized (sizes) {
            sizes.add(batch.size());
         }
         return batch.stream().map(i -> i * 2).collect(Collectors.toList());
      }, 4);
      assertEquals(IntStream.range(1, 11).map(i -> i * 2).boxed().collect(Collectors.toList()), doubled);
      // Batches finish in any order, so the sizes are sorted before comparing.
      sizes.sort(null);
      assertEquals(Arrays.asList(2, 4, 4), sizes);
   }

   @Test
   void aFailingBlockFailsTheWholeCall() {
      HypervisorException e = assertThrows(HypervisorException.class,
            () -> parallel_.forEach(Arrays.asList(1, 2, -7, 4, 5, 6), each(false), 3));
      // String.valueOf turns a null message into "null", so the assertion fails with a message
      // instead of a NullPointerException.
      assertTrue(String.valueOf(e.getMessage()).contains("bad block -7"), e.getMessage());
      assertThrows(HypervisorException.class, () -> parallel_.forEachAsList(Arrays.asList(1, 2, 3), batch -> {
         throw new HypervisorException("batch failed");
      }, 2));
   }
}

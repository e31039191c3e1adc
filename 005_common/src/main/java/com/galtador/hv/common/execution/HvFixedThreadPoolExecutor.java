package com.galtador.hv.common.execution;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hypervisor fixed thread pool executor.
 * 
 * <p>
 * This {@link java.util.concurrent.ExecutorService} started with the fixed amount of threads.
 * 
 * <p>
 * All submitted tasks are put in a bounded queue. If the thread pool is overloaded this queue becomes full and the submitted tasks are rejected - information
 * about count of rejected tasks are logged and are availble too using {@link #getCounterRejectedExecution()}
 * <p>
 * 
 */
public class HvFixedThreadPoolExecutor extends ThreadPoolExecutor {

   /**
    * Default queue size that increase the limit of the thread pool.
    */
   public static final int DEFAULT_QUEUE_SIZE = 5000;

   /**
    * The logger.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger(HvFixedThreadPoolExecutor.class);

   /** Thread safe counter. */
   private final AtomicLong rejectedExecutions_ = new AtomicLong(0);

   /** The maximum waiting tasks count. Initially 0. */
   private volatile int maximum_ = 0;

   /** The limit of the waiting tasks count. */
   private final int limit_;

   /**
    * Initializes a new instance of the {@link HvFixedThreadPoolExecutor} class.
    * 
    * @param name
    *           is the alias of processor - used for naming threads
    * @param nThreads
    *           is the maximum threads count of the group
    */
   public HvFixedThreadPoolExecutor(String name, int nThreads) {
      // Queue bound defaults to 5000 waiting tasks.
      this(name, nThreads, DEFAULT_QUEUE_SIZE);
   }

   /**
    * Full constructor defining both the pool size and queue limit.
    * <p>
    * Note that increasing the number of threads will result in more required memory but less chance that the system will be overloaded.
    * </p>
    * 
    * @param name
    *           is the alias of processor - used for naming threads
    * @param nThreads
    *           is the maximum threads count of the group
    * @param queueMaxSize
    *           is the maximum count of waiting tasks. Any more waiting task should be rejected.
    */
   public HvFixedThreadPoolExecutor(String name, int nThreads, int queueMaxSize) {
      // Core and maximum sizes are both nThreads, so the pool never grows past them and the zero
      // keep-alive never applies. Once all threads are busy and queueMaxSize tasks are waiting,
      // the next task is rejected. Non-positive sizes throw IllegalArgumentException here.
      super(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(queueMaxSize, true), new NamedThreadFactory(name));
      // Replaces the default abort policy, so a rejection is counted and logged instead of
      // throwing. A rejected submit still returns its Future, but that task never runs.
      setRejectedExecutionHandler(new LoggerHandler());

      // Equals the queue capacity set above; the queue never grows.
      limit_ = queueMaxSize;
   }

   /**
    * Updates local counters of maximum waiting tasks.
    */
   private void updateMaxSize() {
      // Sampled only after a submission returns, so this is a best-effort high-water mark, not an
      // exact peak.
      maximum_ = Math.max(maximum_, getQueue().size());
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public void execute(Runnable command) {
      super.execute(command);

      updateMaxSize();
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
      // invokeAll returns only once every task has completed, so this sample is taken after those
      // tasks have left the queue.
      final List<Future<T>> result = super.invokeAll(tasks);
      updateMaxSize();

      return result;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
      // Returns when all tasks are done or the timeout expires; unfinished tasks are cancelled
      // before this sample.
      final List<Future<T>> result = super.invokeAll(tasks, timeout, unit);
      updateMaxSize();

      return result;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public <T> Future<T> submit(Callable<T> task) {
      final Future<T> result = super.submit(task);
      updateMaxSize();

      return result;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public Future<?> submit(Runnable task) {
      final Future<?> result = super.submit(task);
      updateMaxSize();

      return result;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Overriden to update local counters of maximum waiting tasks.
    * </p>
    */
   @Override
   public <T> Future<T> submit(Runnable task, T result) {
      final Future<T> toReturn = super.submit(task, result);
      updateMaxSize();

      return toReturn;
   }

   /**
    * Returns true if this pool can not accept new task.
    * 
    * @return <code>true</code>, if is overloaded; <code>false</code> otherwise.
    */
   public boolean isOverloaded() {
      // Tasks are queued only once all nThreads threads exist, so a full queue means the next task
      // is rejected unless a worker frees a slot first.
      return getQueue().remainingCapacity() == 0;
   }

   /**
    * @return the limit of waiting tasks count
    */
   public final int getLimitWaitingTasksCount() {
      return limit_;
   }

   /**
    * @return the maximum waiting tasks count
    */
   public final int getMaxWaitingTasksCount() {
      // Only ever increases; nothing resets it.
      return maximum_;
   }

   /**
    * @return the current waiting tasks count
    */
   public final int getCurrentWaitingTasksCount() {
      return getQueue().size();
   }

   /**
    * Accessor on the rejected executions counter.
    * 
    * @return the counter of rejected executions
    */
   public AtomicLong getCounterRejectedExecution() {
      // The live counter itself is returned, so callers can read it or reset it.
      return rejectedExecutions_;
   }

   /**
    * Logger handler that logs rejected execution in logger file.
    */
   private final class LoggerHandler implements RejectedExecutionHandler {

      /**
       * Constructor
       */
      LoggerHandler() {
         super();
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
         // Runs on the submitting thread. Counting comes first so the total stays right even if
         // logging fails.
         rejectedExecutions_.getAndIncrement();
         // submit wraps tasks in a FutureTask, so only tasks passed directly to execute are seen
         // as HvRunnable here.
         if (runnable instanceof HvRunnable) {
            HvRunnable hvRunnable = (HvRunnable) runnable;
            LOGGER.error("rejectedExecution : HvRunnable Description=[{}]", hvRunnable.getDescription());
         } else {
            LOGGER.error("rejectedExecution : Runnable Description=[{}]", runnable.toString());
         }
         if (runnable instanceof Future) {
            ((Future<?>) runnable).cancel(false);
         }
      }
   }
}

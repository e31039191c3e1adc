package com.galtador.hv.common.execution;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Create thread from a base name and a number counter.
 * <p>
 * Creates daemon threads.
 * </p>
 */
public final class NamedThreadFactory implements ThreadFactory {

   /**
    * The index of the current thread creation.
    */
   private static final AtomicInteger THREAD_NUMBER = new AtomicInteger(0);

   /**
    * The base name.
    */
   private final String threadNamePrefix_;

   /**
    * The thread group.
    */
   private final ThreadGroup threadGroup_;

   /**
    * Constructor
    * 
    * @param threadNamePrefix
    *           the thread base name
    */
   public NamedThreadFactory(String threadNamePrefix) {
      threadNamePrefix_ = threadNamePrefix;
      
      SecurityManager s = System.getSecurityManager();
      threadGroup_ = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Thread newThread(Runnable runnable) {
      // The counter is static and shared by every factory. Numbers are unique across pools but not
      // consecutive per prefix, e.g. a-0, b-1, a-2.
      Thread t = new Thread(threadGroup_, runnable, threadNamePrefix_ +'-'+ THREAD_NUMBER.getAndIncrement());
      // Daemon threads do not keep the JVM alive, so queued tasks may never run at exit.
      if (!t.isDaemon()) {
         t.setDaemon(true);
      }
      return t;
   }

}

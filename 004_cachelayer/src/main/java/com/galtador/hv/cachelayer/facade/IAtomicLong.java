package com.galtador.hv.cachelayer.facade;

/**
 * Interface wrapping a class depending on terracotta (or backend).
 */
public interface IAtomicLong
{
   /**
    * see AtomicLong
    */
   long addAndGet(final long delta);

   /**
    * see AtomicLong
    */
   boolean compareAndSet(final long expect, final long update);

   /**
    * see AtomicLong
    */
   long decrementAndGet();

   /**
    * see AtomicLong
    */
   long get();

   /**
    * see AtomicLong
    */
   long getAndAdd(final long delta);

   /**
    * see AtomicLong
    */
   long getAndDecrement();

   /**
    * see AtomicLong
    */
   long getAndIncrement();

   /**
    * see AtomicLong
    */
   long getAndSet(final long newValue);

   /**
    * see AtomicLong
    */
   long incrementAndGet();

   /**
    * see AtomicLong
    */
   void set(final long newValue);

   /**
    * see AtomicLong
    */
   boolean weakCompareAndSet(final long expect, final long update);

}

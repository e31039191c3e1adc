/*
 * In-process stand-in for org.terracotta.collections.ClusteredMap of the Terracotta toolkit 1.x,
 * which no public Maven registry serves. Only the members the project calls are declared.
 */
package org.terracotta.collections;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;

/**
 * Concurrent map shared by every client, with per-key locks.
 */
public interface ClusteredMap<K, V> extends ConcurrentMap<K, V> {

   /** Same as put, without returning the previous value. */
   void putNoReturn(K key, V value);

   /** Same as remove, without returning the previous value. */
   void removeNoReturn(Object key);

   /** Takes the (reentrant) lock of the key, waiting for it if needed. */
   void lockEntry(K key);

   /** Releases the lock of the key taken by {@link #lockEntry(Object)}. */
   void unlockEntry(K key);

   /** Lock bound to the key: the same lock as {@link #lockEntry(Object)} uses. */
   Lock createFinegrainedLock(K key);
}

/*
 * In-process implementation of the ClusteredMap stand-in (Terracotta toolkit 1.x replacement,
 * see ClusteredMap): a ConcurrentHashMap with one reentrant lock per key.
 */
package org.terracotta.collections;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Map of the JVM-wide registry; null keys and values are refused like in ConcurrentHashMap.
 */
public class LocalClusteredMap<K, V> extends ConcurrentHashMap<K, V> implements ClusteredMap<K, V> {

   private static final long serialVersionUID = 1L;

   /** One lock per key ever locked. */
   private final transient ConcurrentHashMap<Object, ReentrantLock> entryLocks_ = new ConcurrentHashMap<Object, ReentrantLock>();

   @Override
   public void putNoReturn(K key, V value) {
      put(key, value);
   }

   @Override
   public void removeNoReturn(Object key) {
      remove(key);
   }

   @Override
   public void lockEntry(K key) {
      createFinegrainedLock(key).lock();
   }

   @Override
   public void unlockEntry(K key) {
      createFinegrainedLock(key).unlock();
   }

   @Override
   public Lock createFinegrainedLock(K key) {
      return entryLocks_.computeIfAbsent(key, k -> new ReentrantLock());
   }
}

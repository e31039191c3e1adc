/*
 * In-process stand-in for the toolkit that TerracottaClient.getToolkit() returns in the Terracotta
 * toolkit 1.x, which no public Maven registry serves. The project never names this type; only the
 * members it calls are present. The "cluster" is the current JVM: one registry of named roots
 * (locks, counters, maps, queues) is shared by every client.
 */
package org.terracotta.api;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.terracotta.collections.ClusteredMap;
import org.terracotta.collections.LocalClusteredMap;
import org.terracotta.locking.LockType;
import org.terracotta.util.ClusteredAtomicLong;

/**
 * Named shared objects; the same name always gives the same object, whatever the client.
 */
public final class ClusteringToolkit {

   /** The one toolkit of the JVM. */
   static final ClusteringToolkit INSTANCE = new ClusteringToolkit();

   private final Map<String, ReadWriteLock> readWriteLocks_ = new ConcurrentHashMap<String, ReadWriteLock>();
   private final Map<String, ClusteredAtomicLong> atomicLongs_ = new ConcurrentHashMap<String, ClusteredAtomicLong>();
   private final Map<String, ClusteredMap<?, ?>> maps_ = new ConcurrentHashMap<String, ClusteredMap<?, ?>>();
   private final Map<String, BlockingQueue<?>> queues_ = new ConcurrentHashMap<String, BlockingQueue<?>>();
   /** Locks on monitor objects, by identity of the monitor. */
   private final Map<Object, Lock> monitorLocks_ = Collections.synchronizedMap(new IdentityHashMap<Object, Lock>());

   private ClusteringToolkit() {
   }

   /** Read/write lock of that name. */
   public ReadWriteLock getReadWriteLock(String name) {
      return readWriteLocks_.computeIfAbsent(name, n -> new ReentrantReadWriteLock());
   }

   /** Counter of that name, starting at 0. */
   public ClusteredAtomicLong getAtomicLong(String name) {
      return atomicLongs_.computeIfAbsent(name, n -> new ClusteredAtomicLong());
   }

   /** Map of that name. */
   @SuppressWarnings("unchecked")
   public <K, V> ClusteredMap<K, V> getMap(String name) {
      return (ClusteredMap<K, V>) maps_.computeIfAbsent(name, n -> new LocalClusteredMap<Object, Object>());
   }

   /** Unbounded queue of that name (or the queue of that name created before). */
   public <E> BlockingQueue<E> getBlockingQueue(String name) {
      return getBlockingQueue(name, Integer.MAX_VALUE);
   }

   /** Queue of that name; the capacity applies when this call creates it. */
   @SuppressWarnings("unchecked")
   public <E> BlockingQueue<E> getBlockingQueue(String name, int capacity) {
      return (BlockingQueue<E>) queues_.computeIfAbsent(name, n -> new LinkedBlockingQueue<Object>(capacity));
   }

   /** Reentrant lock bound to the monitor object: the same monitor gives the same lock. */
   public Lock createLock(Object monitor, LockType type) {
      return monitorLocks_.computeIfAbsent(monitor, m -> new ReentrantLock());
   }
}

/*
 * Checks CacheContainer, which holds named object configurations and hands out maps, queues and
 * counters from them through one factory per kind. The exercise helper runs the same checks on the
 * local and Terracotta-client kinds, and separate tests cover Ehcache maps. Those checks include
 * that repeated lookups of a name return the identical facade. Other tests cover lookups that give
 * null for unknown or mismatched names and throw CacheFactoryException for null names or a missing
 * Ehcache file. They also cover a race on first lookup and a RecoverableCacheManager running
 * alone. container_ is fresh for each test and is shut down after it, which also clears its
 * configurations.
 */
package com.galtador.hv.cachelayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.galtador.hv.cachelayer.cluster.Node;
import com.galtador.hv.cachelayer.cluster.RecoverableCacheManager;
import com.galtador.hv.cachelayer.configuration.AtomicLongLocalConfig;
import com.galtador.hv.cachelayer.configuration.AtomicLongTcConfig;
import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.configuration.MapLocalConfig;
import com.galtador.hv.cachelayer.configuration.MapTcConfig;
import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.configuration.QueueLocalConfig;
import com.galtador.hv.cachelayer.configuration.QueueTcConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFactoryException;
import com.galtador.hv.cachelayer.facade.IAtomicLong;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.facade.IQueueFacade;

/**
 * Each kind of cache object through CacheContainer, then the rules the users rest on.
 * Ehcache's CacheManager is one per JVM: every test shuts its container (and so the manager) down.
 */
class CacheContainerTest {

   /**
    * Ehcache file read from the test class path; the tests rely on it defining a cache named known
    * and a defaultCache for other names.
    */
   private static final String EHCACHE_FILE = "ehcache-test.xml";

   private final CacheContainer container_ = new CacheContainer();

   @AfterEach
   void shutdown() {
      container_.shutdown();
   }

   /** Map, queue and counter of one kind, each used once; the same name gives the same object. */
   private void exercise(String prefix, int queueCapacity) {
      // Round trip of one entry, then its removal must leave the map empty.
      IMapFacade<String, Date> map = container_.getMapFactory().getMapFacade(prefix + "map");
      map.put("k", new Date(42));
      assertEquals(new Date(42), map.get("k"));
      assertEquals(1, map.size());
      // removeNoReturn deletes the entry without handing back the old value.
      map.removeNoReturn("k");
      assertTrue(map.isEmpty());
      // A second lookup of the name must give the same facade instance, not a new one.
      assertSame(map, container_.getMapFactory().getMapFacade(prefix + "map"));

      IQueueFacade<Integer> queue = container_.getQueueFactory().getQueue(prefix + "queue");
      // queueCapacity must equal the capacity configured for this queue: after exactly that many
      // offers the next one returns false instead of blocking.
      for (int i = 0; i < queueCapacity; i++) {
         assertTrue(queue.offer(i));
      }
      assertFalse(queue.offer(99), "bounded queue is full");
      // FIFO order: the first value offered, 0, comes out first.
      assertEquals(Integer.valueOf(0), queue.poll());
      assertSame(queue, container_.getQueueFactory().getQueue(prefix + "queue"));

      IAtomicLong counter = container_.getAtomicLongFactory().getAtomicLong(prefix + "counter");
      // A new counter starts at 0, so the first increment gives 1, and compareAndSet(1, 10)
      // succeeds only because the value is 1 at that moment.
      assertEquals(1, counter.incrementAndGet());
      assertTrue(counter.compareAndSet(1, 10));
      // Read through a fresh lookup, so the name must resolve to the same counter state.
      assertEquals(10, container_.getAtomicLongFactory().getAtomicLong(prefix + "counter").get());
   }

   @Test
   void localKind() {
      container_.addObjectConfiguration(new MapLocalConfig("l-map", null));
      // Capacity 2 bounds the queue and matches the count passed to exercise.
      container_.addObjectConfiguration(new QueueLocalConfig("l-queue", 2));
      container_.addObjectConfiguration(new AtomicLongLocalConfig("l-counter"));
      exercise("l-", 2);
      // Local maps report not distributed, unlike the Terracotta-client map below.
      assertFalse(container_.getMapFactory().getMapFacade("l-map").isDistributed());
   }

   @Test
   void terracottaKindOnTheStandIn() {
      // Registers the client id that the configurations below name; a configuration naming an
      // unregistered client gives null in badConfigurationGivesNullOrFails.
      container_.addTerracottaClient("TC42", "localhost:9510");
      container_.addObjectConfiguration(new MapTcConfig("tc-map", "TC42"));
      container_.addObjectConfiguration(new QueueTcConfig("tc-queue", "TC42", 3));
      container_.addObjectConfiguration(new AtomicLongTcConfig("tc-counter", "TC42"));
      exercise("tc-", 3);
      IMapFacade<String, String> map = container_.getMapFactory().getMapFacade("tc-map");
      assertTrue(map.isDistributed());
      // entry locks are reentrant (ClusterManager locks an entry, then reads it under the same lock)
      map.lockEntry("nodes");
      // Each lock needs its own unlock: two locks, then two unlocks, leave the entry free.
      map.lockEntry("nodes");
      map.unlockEntry("nodes");
      map.unlockEntry("nodes");
      // Whole-map lock and unlock pair; on the Ehcache map the same call throws instead.
      map.lockWholeMap();
      map.unlockWholeMap();
   }

   @Test
   void terracottaMapValuesKeepEqualValues() {
      container_.addTerracottaClient("TC42", "localhost:9510");
      container_.addObjectConfiguration(new MapTcConfig("tc-map", "TC42"));
      IMapFacade<String, String> map = container_.getMapFactory().getMapFacade("tc-map");
      map.put("a", "x");
      map.put("b", "x");
      // Two keys with equal values: values() must keep both, as a list would, instead of merging
      // them as a set would.
      assertEquals(2, map.size());
      assertEquals(Arrays.asList("x", "x"), new ArrayList<String>(map.values()));
   }

   @Test
   void ehcacheMapFromClasspathFile() {
      container_.addObjectConfiguration(new MapEhConfig("eh-known", EHCACHE_FILE, "known"));
      container_.addObjectConfiguration(new MapEhConfig("eh-new", EHCACHE_FILE, "not-in-file"));
      IMapFacade<String, Date> known = container_.getMapFactory().getMapFacade("eh-known");
      known.put("k", new Date(7));
      assertEquals(new Date(7), known.get("k"));
      assertFalse(known.isDistributed());
      // keySet holds exactly the keys put, here only k.
      assertEquals(Arrays.asList("k"), Arrays.asList(known.keySet().toArray()));

      // a cache name absent from the file is created from defaultCache
      IMapFacade<String, String> created = container_.getMapFactory().getMapFacade("eh-new");
      assertNotNull(created);
      // putIfAbsent returns null when it stores, then returns the held value 1 when the key is
      // already taken, leaving 1 in place.
      assertNull(created.putIfAbsent("a", "1"));
      assertEquals("1", created.putIfAbsent("a", "2"));
      // The created cache is registered in the manager the container keeps for this file name.
      assertNotNull(container_.getCacheManager(EHCACHE_FILE).getCache("not-in-file"));
      // Ehcache maps offer no whole-map lock, so the call fails.
      assertThrows(RuntimeException.class, known::lockWholeMap);
   }

   @Test
   void ehcacheMapListsValuesThatAreNotSerializable() {
      container_.addObjectConfiguration(new MapEhConfig("eh-known", EHCACHE_FILE, "known"));
      IMapFacade<String, Object> known = container_.getMapFactory().getMapFacade("eh-known");
      // A plain Object is not Serializable; assertSame below checks that the stored reference
      // itself comes back from entrySet.
      Object value = new Object();
      known.put("k", value);
      assertEquals(Arrays.asList(value), new ArrayList<Object>(known.values()));
      List<Map.Entry<String, Object>> entries = new ArrayList<Map.Entry<String, Object>>(known.entrySet());
      assertEquals(1, entries.size());
      assertEquals("k", entries.get(0).getKey());
      assertSame(value, entries.get(0).getValue());
   }

   @Test
   void concurrentFirstLookupsOfAMapGetTheSameFacade() throws Exception {
      // The other thread enters the factory first, and its configuration lookup spins until this
      // thread is BLOCKED, waiting on a monitor, so both first lookups overlap; both must still
      // end with one facade.
      Thread caller = Thread.currentThread();
      CountDownLatch looking = new CountDownLatch(1);
      AtomicBoolean first = new AtomicBoolean(true);
      // the first configuration lookup lasts until the other caller waits for the factory
      CacheContainer container = new CacheContainer() {
         @Override
         public ObjectConfigAbstract getObjectConfiguration(String objectName) {
            if (first.getAndSet(false)) {
               looking.countDown();
               // Five-second cap, so the test still ends if the caller never blocks.
               long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
               while (caller.getState() != Thread.State.BLOCKED && System.nanoTime() < end) {
                  Thread.onSpinWait();
               }
            }
            // Only the first call waits; later calls, the caller's included, go straight to the
            // real lookup.
            return super.getObjectConfiguration(objectName);
         }
      };
      container.addObjectConfiguration(new MapLocalConfig("shared", null));
      ExecutorService other = Executors.newSingleThreadExecutor();
      try {
         Future<Object> otherMap = other.submit(() -> container.getMapFactory().getMapFacade("shared"));
         // Waits until the other thread is inside the configuration lookup before making the
         // second call.
         looking.await();
         IMapFacade<String, String> map = container.getMapFactory().getMapFacade("shared");
         // Both threads must get the same instance: the factory created one facade for the name.
         assertSame(otherMap.get(), map);
      } finally {
         // shutdownNow interrupts the worker if it is still running; this local container is shut
         // down here because the @AfterEach only handles container_.
         other.shutdownNow();
         container.shutdown();
      }
   }

   @Test
   void badConfigurationGivesNullOrFails() {
      // Null names throw, whereas the unknown names below only give null.
      assertThrows(CacheFactoryException.class, () -> container_.getMapFactory().getMapFacade(null));
      assertThrows(CacheFactoryException.class, () -> container_.getQueueFactory().getQueue(null));
      assertNull(container_.getMapFactory().getMapFacade("unknown"));
      assertNull(container_.getAtomicLongFactory().getAtomicLong("unknown"));

      // a configuration of another kind
      container_.addObjectConfiguration(new QueueLocalConfig("queue-only", null));
      // A name registered for another kind gives null from the map and counter factories.
      assertNull(container_.getMapFactory().getMapFacade("queue-only"));
      assertNull(container_.getAtomicLongFactory().getAtomicLong("queue-only"));

      // Terracotta configurations naming no client or an unknown one
      container_.addObjectConfiguration(new MapTcConfig("no-client", "missing"));
      container_.addObjectConfiguration(new QueueTcConfig("null-client", null, 1));
      container_.addObjectConfiguration(new AtomicLongTcConfig("no-client-counter", "missing"));
      // Configurations whose client is unregistered or null give null rather than an exception.
      assertNull(container_.getMapFactory().getMapFacade("no-client"));
      assertNull(container_.getQueueFactory().getQueue("null-client"));
      assertNull(container_.getAtomicLongFactory().getAtomicLong("no-client-counter"));

      // an ehcache file missing from the class path
      container_.addObjectConfiguration(new MapEhConfig("no-file", "absent-ehcache.xml", "c"));
      // A missing Ehcache file throws, unlike the cases above that give null.
      assertThrows(CacheFactoryException.class, () -> container_.getMapFactory().getMapFacade("no-file"));

      // after shutdown the configurations are gone
      container_.addObjectConfiguration(new MapLocalConfig("gone", 4));
      assertNotNull(container_.getMapFactory().getMapFacade("gone"));
      // Shutdown clears the configurations, so the same name is unknown afterwards; the @AfterEach
      // then shuts down an already shut down container.
      container_.shutdown();
      assertNull(container_.getMapFactory().getMapFacade("gone"));
   }

   @Test
   void standaloneClusterManagerIsMasterAndRegistersItsCache() {
      // Manager over an Ehcache configuration named conn; with no cluster configured it runs as a
      // single node.
      RecoverableCacheManager<String, String> manager = new RecoverableCacheManager<String, String>(
            new MapEhConfig("conn", EHCACHE_FILE, "recoverable-cache-connector"), container_);
      try {
         // Running alone, the node is master, and its own id and the master id are both local.
         assertTrue(manager.isMaster());
         assertEquals("local", manager.getMyId());
         assertEquals("local", manager.getMasterId());
         Collection<Node> nodes = manager.getNodes();
         assertEquals(1, nodes.size());
         assertEquals("local", nodes.iterator().next().getId());
         // registering again keeps one node
         manager.register();
         // Registering an existing node again still leaves one node.
         assertEquals(1, manager.getNodes().size());

         // the shared half lists the node's own contextual cache; both halves come from defaultCache
         Collection<?> recoverable = (Collection<?>) manager.getCache().getSharedCache().get("recoverable-cache-list-key");
         // The shared list holds the contextual cache name, the cache name, a dash and the node
         // id: recoverable-cache-connector-local.
         assertEquals(Arrays.asList("recoverable-cache-connector-local"), Arrays.asList(recoverable.toArray()));
         // The contextual map name is the configuration name, a dash and the node id: conn-local.
         assertEquals("conn-local", manager.getCache().getContextualCache().getMapName());
      } finally {
         // The manager is shut down in finally; container_ is still shut down after the test as
         // usual.
         manager.shutdown();
      }
   }
}

/*
 * Tracks which nodes share a hybrid cache and elects one of them master, using reserved keys in
 * the shared cache as the common state: one key holds the master id, one holds the set of
 * registered Node objects, and one prefixed key per node announces it. The constructor picks the
 * Terracotta or standalone cluster, registers the current node, then runs the election, or in
 * standalone mode simply becomes master. Puts on the prefixed keys reach listeners as joins
 * through InternalCacheEventListener. TopologyListener handles departures by re-running the
 * election, pruning the departed node when master and notifying listeners, and all callbacks run
 * while holding the listener set's monitor.
 */
package com.galtador.hv.cachelayer.cluster;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFacadeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.cluster.CacheCluster;
import net.sf.ehcache.cluster.ClusterNode;
import net.sf.ehcache.cluster.ClusterScheme;
import net.sf.ehcache.cluster.ClusterTopologyListener;
import net.sf.ehcache.event.CacheEventListener;
import net.sf.ehcache.event.NotificationScope;
import net.sf.ehcache.event.RegisteredEventListeners;
import net.sf.ehcache.event.TerracottaCacheEventReplicationFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClusterManager implements IClusterManager {


    /**
     * SLF4J Logger
     */
    final static Logger LOGGER = LoggerFactory.getLogger(ClusterManager.class);
    /**
     * Shared-cache key holding the current master's id; getMasterId reads it and setMaster writes
     * it.
     */
    private static final String MASTER_KEY = "hv-master-key";

    /**
     * Shared-cache key holding a LinkedHashSet of every registered Node; each read or write of it
     * happens under this entry's lock.
     */
    private static final String NODES_KEY = "hv-nodes-key";

    /**
     * Prefix of the per-node announcement keys: a put on prefix + id is what
     * InternalCacheEventListener reports as a join, and TopologyListener checks the key to decide
     * whether a departed node belonged here.
     */
    private static final String NODE_KEY_PREFIX = "hv-node-key-";

    private final HybridCache<?, ?> cache_;

    private final CacheCluster cluster_;

    /**
     * Added to the Terracotta cluster only in distributed mode; shutdown removes it.
     */
    private final TopologyListener tcListener_ = new TopologyListener();

    private final Node currentNode_;

    /**
     * Insertion-ordered listeners, shared by reference with cachelistener_ so join events iterate
     * the same set; it is also the monitor every notification loop locks.
     */
    private final Set<IAvailabilityListener> listeners_ = new LinkedHashSet<IAvailabilityListener>();

    /**
     * Assigned only in distributed mode and otherwise stays null, which shutdown checks before
     * unregistering.
     */
    private RegisteredEventListeners eventNotificationService_;

    /**
     * Registered in distributed mode on the cache-info cache with NotificationScope.ALL, next to
     * cachelistener_.
     */
    private final CacheEventListener tcEventReplicator_ = new TerracottaCacheEventReplicationFactory()
            .createCacheEventListener(null);

    private final CacheEventListener cachelistener_;

    /**
     * Ids pruned at startup because this node won the election; addListener replays them as
     * nodeLeft to each listener added later.
     */
    private final List<String> deadNodesAtStartup_ = new ArrayList<String>();

    /**
     * Node ids seen by this instance: seeded from the node set at startup, then kept current by
     * the built-in listener; TopologyListener uses it to recognise members.
     */
    private final List<String> localNodeNameList_ = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Whether this node has taken the master role
     */
    private boolean isMaster_;

    /**
     * Throws CacheFacadeException when the shared cache's configuration is missing or is not a
     * MapEhConfig.
     */
    public ClusterManager(HybridCache<?, ?> cache, ICacheContainer container) throws CacheFacadeException {
        cache_ = cache;

        // Retrieve the cluster config from the shared cache mapEhConfig and instantiate the CacheManager
        final MapEhConfig mapConfig = getMapConfig(cache.getSharedCache().getMapName(), container);
        final CacheManager cacheManager = container.getCacheManager(mapConfig.getCacheInfoConfigFilename());

        // Takes listeners_ by reference, so listeners added later through addListener also receive
        // join events.
        this.cachelistener_ = new InternalCacheEventListener(this.listeners_, NODE_KEY_PREFIX,
                cache.getHybridCacheName());

        // Added before any cache event listener is registered, so localNodeNameList_ follows every
        // join and leave from the start.
        this.listeners_.add(new IClusterListener() {

            @Override
            public void nodeLeft(@SuppressWarnings("hiding") String nodeName) {
                ClusterManager.this.localNodeNameList_.remove(nodeName);
            }

            @Override
            public void nodeJoined(@SuppressWarnings("hiding") String nodeName) {
                ClusterManager.this.localNodeNameList_.add(nodeName);
            }

            @Override
            public void becomingMaster() {
                // Nothing is done on becoming master
            }

            @Override
            public void handleClusterInconsistency(@SuppressWarnings("hiding") String inconsistencyMessage) {
                // Nothing is done on cluster inconsistency
            }
        });

        if (cache_.getSharedCache().isDistributed()) {
            this.eventNotificationService_ = cacheManager.getCache(mapConfig.getCacheInfoCacheName())
                    .getCacheEventNotificationService();

            this.eventNotificationService_.registerListener(tcEventReplicator_, NotificationScope.ALL);

            // Listen to the cluster change events
            this.eventNotificationService_.registerListener(cachelistener_);

            this.cluster_ = cacheManager.getCluster(ClusterScheme.TERRACOTTA);
            // In distributed mode the node id and ip come from Terracotta's view of this JVM.
            this.currentNode_ = Node.create(cluster_.getCurrentNode());
        } else {
            this.cluster_ = cacheManager.getCluster(ClusterScheme.NONE);
            // Standalone mode uses the fixed id "local".
            this.currentNode_ = Node.createStandaloneNode();
        }
        // Snapshot taken before register(), so it holds the nodes already in the shared set; it
        // seeds localNodeNameList_ and is the startup dead list below.
        final Collection<Node> oldNodes = this.getNodes();
        for (final Node node : oldNodes) {
            this.localNodeNameList_.add(node.getId());
        }

        // Register to the cache and capture the master flag
        this.register();

        if (cache_.getSharedCache().isDistributed()) {
            LOGGER.info("Cluster [{}] is using the clustered mode, try to be the master", cache_.getHybridCacheName());

            this.cluster_.addTopologyListener(this.tcListener_);

            // Only a winning node prunes these entries. Example: set {A,B}, this node C wins, so A
            // and B are removed from the set, recorded in deadNodesAtStartup_ and reported through
            // nodeLeft; a losing node leaves them in place.
            if (this.captureTheFlag()) {
                this.callBecomingMasterListeners();

                // Nodes registered in the map before startup are considered dead
                for (final Node node : oldNodes) {
                    this.unregister(node.getId());
                    LOGGER.info("Cluster[{}], Unknown Cluster node at startup [{}]", cache_.getHybridCacheName(),
                            node.getId());
                    this.deadNodesAtStartup_.add(node.getId());
                    this.callNodeLeftListeners(node.getId());
                }
            }
        } else {
            LOGGER.info("Cluster [{}] is using the standalone mode, always master", cache_.getHybridCacheName());
            // Standalone mode writes its own id as master without an election.
            this.setMaster();
            this.callBecomingMasterListeners();
        }
    }

    /**
     * The cache-info file name and cache name are only available on MapEhConfig, hence the type
     * check.
     */
    private static MapEhConfig getMapConfig(String cacheName, ICacheContainer container) {
        ObjectConfigAbstract objectConfiguration = container.getObjectConfiguration(cacheName);
        if (objectConfiguration == null) {
            throw new CacheFacadeException("The cache can't be found in the configuration");
        }
        if (!(objectConfiguration instanceof MapEhConfig)) {
            throw new CacheFacadeException(
                    "The Cluster Manager does not support " + objectConfiguration.getClass());
        }
        return (MapEhConfig) objectConfiguration;
    }

    /**
     * We have to lock it otherwise other nodes might access an inconsistent value
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<Node> getNodes() {
        // Returns a clone, so callers can change it without altering the cached set; a missing key
        // yields an empty set. register and unregister call this while already holding the same
        // entry lock.
        this.cache_.getSharedCache().lockEntry(NODES_KEY);
        try {
            final LinkedHashSet<Node> temp = (LinkedHashSet<Node>) this.cache_.getSharedCache().get(NODES_KEY);
            return (LinkedHashSet<Node>) (temp == null ? new LinkedHashSet<Node>() : temp.clone());
        } finally {
            this.cache_.getSharedCache().unlockEntry(NODES_KEY);
        }
    }

    @Override
    public void register() {
        // Read-modify-write of the node set under the NODES_KEY lock, so concurrent registrations
        // do not overwrite each other; adding an equal Node again leaves the set unchanged. The
        // prefixed put afterwards is the event InternalCacheEventListener reports as a join.
        this.cache_.getSharedCache().lockEntry(NODES_KEY);
        try {
            final Collection<Node> nodes = this.getNodes();
            nodes.add(currentNode_);
            this.cache_.getSharedCache().put(NODES_KEY, nodes);

            final String myId = this.getMyId();
            this.cache_.getSharedCache().put(NODE_KEY_PREFIX + myId, myId);
            LOGGER.debug("Cluster [{}], Current node is registered as [{}]", cache_.getHybridCacheName(), myId);
        } finally {
            this.cache_.getSharedCache().unlockEntry(NODES_KEY);
        }
    }

    /**
     * Rebuilds the node set without entries whose id equals nodeId, matching by id only and
     * ignoring ip, then deletes the node's announcement key; that removal fires no join or leave
     * callback.
     */
    private void unregister(String nodeId) {
        this.cache_.getSharedCache().lockEntry(NODES_KEY);
        try {
            final Collection<Node> knownNodes = this.getNodes();
            final Collection<Node> nodes = new LinkedHashSet<Node>();
            for (final Node node : knownNodes) {
                if (!nodeId.equals(node.getId())) {
                    nodes.add(node);
                }
            }
            this.cache_.getSharedCache().put(NODES_KEY, nodes);

            this.cache_.getSharedCache().remove(NODE_KEY_PREFIX + nodeId);

        } finally {
            this.cache_.getSharedCache().unlockEntry(NODES_KEY);
        }
    }

    /**
     * Election under the MASTER_KEY lock: win if no master is recorded or it is this node;
     * otherwise win if Terracotta lists only this node; otherwise win only if the recorded master
     * id is missing from Terracotta's node list. Example: master "A", nodes {B,C}, current B, so B
     * takes over; with nodes {A,B}, B stays non-master.
     */
    private boolean captureTheFlag() {
        LOGGER.trace("Cluster [{}], trying to become the master", cache_.getHybridCacheName());
        boolean isMaster = false;

        this.cache_.getSharedCache().lockEntry(MASTER_KEY);
        try {
            final String currentMaster = this.getMasterId();
            final Collection<ClusterNode> nodes = this.cluster_.getNodes();

            if (currentMaster == null || currentMaster.equals(this.cluster_.getCurrentNode().getId())) {
                isMaster = true;
            } else if (nodes.size() == 1 && this.cluster_.getCurrentNode().equals(nodes.iterator().next())) {
                LOGGER.info("Cluster [{}], node alone, becoming a master", cache_.getHybridCacheName());
                isMaster = true;
            } else {
                LOGGER.info("Cluster [{}], node not alone", cache_.getHybridCacheName());
                // I am not the only one on earth, check if the potentially dead master is still alive
                boolean masterStillRunning = false;
                for (final ClusterNode node : nodes) {
                    if (currentMaster.equals(node.getId())) {
                        masterStillRunning = true;
                        break;
                    }
                }

                if (masterStillRunning) {
                    LOGGER.info("Cluster [{}], The master [{}] is still running, can't take it's place",
                            cache_.getHybridCacheName(), currentMaster);
                    isMaster = false;
                } else {
                    LOGGER.info("Cluster [{}], The master [{}] is down, take it's place", cache_.getHybridCacheName(),
                            currentMaster);
                    isMaster = true;
                }
            }

            // setMaster writes the key before the lock is released, so the check and the write
            // happen under the same lock.
            if (isMaster) {
                this.setMaster();
            }
        } finally {
            this.cache_.getSharedCache().unlockEntry(MASTER_KEY);
        }
        return isMaster;
    }

    @Override
    public boolean isMaster() {
        // Reads the shared key on each call, so it reflects the cluster-wide value rather than
        // isMaster_; returns false when no master is recorded.
        return this.currentNode_.getId().equals(this.getMasterId());
    }

    /**
     * Sets the local flag first, then writes the key only if it does not already name this node,
     * so the "now master" log appears only on an actual change.
     */
    private void setMaster() {
        this.isMaster_ = true;
        if (!this.isMaster()) {
            this.cache_.getSharedCache().putNoReturn(MASTER_KEY, this.currentNode_.getId());

            LOGGER.info("Cluster [{}], Current node [{}] is now master", cache_.getHybridCacheName(),
                    this.currentNode_.getId());
        }
    }

    @Override
    public String getMyId() {
        return this.currentNode_.getId();
    }

    @Override
    public String getMasterId() {
        return (String) this.cache_.getSharedCache().get(MASTER_KEY);
    }

    @Override
    public void addListener(IAvailabilityListener listener) {
        // Replays deadNodesAtStartup_ as nodeLeft to the new listener only, under the listener
        // monitor, so late listeners learn of nodes pruned at startup; becomingMaster is not
        // replayed, and null is ignored.
        if (listener != null) {
            synchronized (this.listeners_) {
                this.listeners_.add(listener);
                for (final String nodeId : this.deadNodesAtStartup_) {
                    listener.nodeLeft(nodeId);
                }
            }
        }
    }

    @Override
    public void removeListener(IAvailabilityListener listener) {
        if (listener != null) {
            synchronized (this.listeners_) {
                this.listeners_.remove(listener);
            }
        }
    }

    /**
     * Each callback is isolated: a RuntimeException is logged and the loop goes on to the next
     * listener.
     */
    private void callNodeLeftListeners(String nodeId) {
        synchronized (this.listeners_) {
            final Iterator<IAvailabilityListener> i = this.listeners_.iterator();
            while (i.hasNext()) {
                final IAvailabilityListener listener = i.next();
                try {
                    listener.nodeLeft(nodeId);
                } catch (final RuntimeException e) {
                    LOGGER.error("Error while calling becoming master listener", e);
                }
            }
        }
    }

    /**
     * Same isolation as callNodeLeftListeners, applied to becomingMaster.
     */
    private void callBecomingMasterListeners() {
        synchronized (this.listeners_) {
            final Iterator<IAvailabilityListener> i = this.listeners_.iterator();
            while (i.hasNext()) {
                final IAvailabilityListener listener = i.next();
                try {
                    listener.becomingMaster();
                } catch (final RuntimeException e) {
                    LOGGER.error("Error while calling becoming master listener", e);
                }
            }
        }
    }

    @Override
    public void shutdown() {
        this.cluster_.removeTopologyListener(this.tcListener_);
        synchronized (this.listeners_) {
            this.listeners_.clear();
        }
        if (this.eventNotificationService_ != null) {
            this.eventNotificationService_.unregisterListener(this.tcEventReplicator_);
            this.eventNotificationService_.unregisterListener(this.cachelistener_);
        }
    }

    /**
     * Only listeners implementing IClusterListener receive the message; plain
     * IAvailabilityListener instances are skipped.
     */
    private void handleClusterInconsistency(String inconsistencyMessage) {
        LOGGER.error("Cluster[{}] is inconsistent due to : {}", cache_.getHybridCacheName(), inconsistencyMessage);
        synchronized (this.listeners_) {
            final Iterator<IAvailabilityListener> i = this.listeners_.iterator();
            while (i.hasNext()) {
                final IAvailabilityListener listener = i.next();
                try {
                    if (listener instanceof IClusterListener) {
                        ((IClusterListener) listener).handleClusterInconsistency(inconsistencyMessage);
                    }
                } catch (final RuntimeException e) {
                    final String message = "Error while handling inconsistency message in " + listener;
                    LOGGER.error(message, e);
                }
            }
        }
    }

    /**
     * Terracotta membership callbacks; joins are ignored here because they arrive through the
     * prefixed key puts.
     */
    private final class TopologyListener implements ClusterTopologyListener {

        @Override
        public void nodeJoined(ClusterNode node) {
            // Joining nodes register themselves through the shared cache
        }

        @Override
        public void nodeLeft(ClusterNode node) {
            LOGGER.debug("Cluster[{}], Terracotta wide node [{}] has left", cache_.getHybridCacheName(), node.getId());
            // Captured before the election, so newMaster is true only when this departure promoted
            // this node.
            final boolean wasMaster = ClusterManager.this.isMaster_;
            boolean master = false;

            // No election is run when the departing node is this node itself.
            if (!ClusterManager.this.cluster_.getCurrentNode().equals(node)) {
                master = ClusterManager.this.captureTheFlag();
            }
            final boolean newMaster = !wasMaster && master;

            // A node counts as a member if it was seen locally or still has an announcement key; a
            // node already pruned, or one that never registered, goes to the else branch.
            final boolean belongsToCluster = ClusterManager.this.localNodeNameList_.contains(node.getId())
                    || ClusterManager.this.cache_.getSharedCache().containsKey(NODE_KEY_PREFIX + node.getId());

            // Unregister the node if I am the master
            if (belongsToCluster) {
                LOGGER.warn("Cluster[{}], Cluster node [{}] has left", cache_.getHybridCacheName(), node.getId());

                // Only the election winner edits the node set, and it does so even if it was
                // already master.
                if (master) {
                    ClusterManager.this.unregister(node.getId());
                }

                // Delegate the orphans to the new master
                if (newMaster) {
                    ClusterManager.this.callBecomingMasterListeners();
                }

                // Inform the listeners that one node has left
                ClusterManager.this.callNodeLeftListeners(node.getId());
            } else {
                LOGGER.info("Cluster[{}], node [{}] has left and does not belong to the cluster", cache_.getHybridCacheName(),
                        node.getId());

                // Delegate the orphans to the new master
                if (newMaster) {
                    ClusterManager.this.callBecomingMasterListeners();
                }
            }
        }

        @Override
        public void clusterOnline(ClusterNode node) {
            LOGGER.info("Cluster[{}], Terracotta cluster Online for current node [{}]", cache_.getHybridCacheName(),
                    node.getId());

            // Compares the local flag with the shared key. Flag true but key names another node
            // means an inconsistency for listeners; flag false but key names this node means
            // adopting the role and notifying; if both agree, nothing is done.
            if (ClusterManager.this.isMaster_ && !ClusterManager.this.isMaster()) {
                ClusterManager.this
                        .handleClusterInconsistency("Current master node is connecting to cluster with different master");
            } else if (!ClusterManager.this.isMaster_ && ClusterManager.this.isMaster()) {
                ClusterManager.this.isMaster_ = true;
                ClusterManager.this.callBecomingMasterListeners();
            } else if (ClusterManager.this.isMaster_ && ClusterManager.this.isMaster()) {
                // Master is the same as the previous node
                // There is no inconsistency, nothing to do
            }
        }

        @Override
        public void clusterOffline(ClusterNode node) {
            LOGGER.info("Cluster[{}], Terracotta cluster Offline for current node [{}]", cache_.getHybridCacheName(),
                    node.getId());
        }

        @Override
        public void clusterRejoined(ClusterNode oldNode, ClusterNode newNode) {
            LOGGER.info("Cluster[{}], Terracotta cluster Rejoined for current node [{}=>{}]", cache_.getHybridCacheName(),
                    oldNode.getId(), newNode.getId());
        }
    }

}

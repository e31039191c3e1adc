/*
 * Builds and holds the cache-backed maps that link producer and consumer subscription ids, store
 * subscription data, correlate ids and route resources, together with the locks and id generator
 * used with them. The constructor checks its inputs and registers eight maps with the cache
 * container under broker-prefixed names. It then asks the first map whether it is distributed, and
 * that answer picks one of two setups: a local one with in-process counters and lock, or a
 * clustered one with Terracotta atomic longs and toolkit locks. Callers reach the maps through the
 * getters and guard them with the global lock from getSubscriptionLock or the striped
 * per-subscription locks from getSubIdReadWriteLock.
 */
package com.galtador.hv.subscriptionmanager.core.maps;

import com.galtador.hv.cachelayer.configuration.AtomicLongTcConfig;
import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.facade.IAtomicLong;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.facade.StdAtomicLongFacade;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ListResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ListSubscriptionId;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.generator.IUidGenerator;
import com.galtador.hv.subscriptionmanager.core.generator.SubscriptionGeneratorClusteredIncrement;
import com.galtador.hv.subscriptionmanager.core.generator.SubscriptionGeneratorLocalIncrement;
import com.galtador.hv.subscriptionmanager.core.generator.SubscriptionGeneratorUid;
import com.galtador.hv.subscriptionmanager.core.stats.SubscriptionStatContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

public class SubscriptionMapContainer implements ISubscriptionMapContainer {

	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionMapContainer.class);

	/**
	 * Number of lock stripes. Both the in-process list and the clustered lock names use indexes 0
	 * to 49, so changing this value changes which subscription ids share a lock.
	 */
	private static final int LOCK_SUBSCRIPTION_COUNT_MAX = 50;

	/**
	 * Map (producer subscriptionId => List<consumer subscriptionId>
	 */
	private IMapFacade<String, ListSubscriptionId> listSubscriptionIdConsumerPerSubscriptionIdProducer_;

	/**
	 * Map (consumer subscriptionId Id =>  List<producer subscriptionId >
	 */
	private IMapFacade<String, ListSubscriptionId> listSubscriptionIdProducerPerSubscriptionIdConsumer_;

	/**
	 * Map (consumer subscriptionId => {@link ISubscriptionData})
	 */
	private IMapFacade<String, ISubscriptionData> subscriptionDataPerSubscriptionConsumerId_;

	/**
	 * Map (producer subscriptionId => {@link ISubscriptionData})
	 */
	private IMapFacade<String, ISubscriptionData> subscriptionDataPerSubscriptionProducerId_;

	/**
	 * Exposed through getSubscriptionIdCorrelationInPerOut, and cleared and dumped together with
	 * the other maps.
	 */
	private IMapFacade<String, String> subscriptionIdCorrelationInFromOut_;

	/**
	 * Exposed through getSubscriptionIdCorrelationOutPerIn, with the same clear and dump handling
	 * as the map above.
	 */
	private IMapFacade<String, String> subscriptionIdCorrelationOutFromIn_;

	/**
	 * Map (resource => {@link ResourceRoutingInfo})
	 */
	private IMapFacade<IResourceKey, ResourceRoutingInfo> routingInfoPerResourceKey_;

	/**
	 * Map (subscriptionId => List of resources)
	 */
	private IMapFacade<String, ListResourceKey> listResourceKeyPerSubscriptionIdConsumer_;

	/**
	 * In-process lock stripes, filled with LOCK_SUBSCRIPTION_COUNT_MAX entries in either mode.
	 * getSubIdReadWriteLock uses them whenever the container is not distributed or no Terracotta
	 * client is held.
	 */
	private final List<ReadWriteLock> listSubIdReadWriteLock_;

	private final ICacheContainer container_;

	/**
	 * Global lock that clearAllMaps takes for writing. setupLocal makes it a
	 * ReentrantReadWriteLock, while setupDistributed takes it from the Terracotta toolkit so that
	 * it is shared across nodes.
	 */
	private ReadWriteLock subscriptionLock_;

	/**
	 * Consumer id counter, backed by StdAtomicLongFacade in local mode or by a container atomic
	 * long when distributed.
	 */
	private IAtomicLong atomicLongUidConsumer_;

	private IAtomicLong atomicLongUidProducer_;

	private final ISubscriptionConfiguration subscriptionConfiguration_;

	/**
	 * Computed once in the constructor, after the maps exist, from the first map's own
	 * distribution flag.
	 */
	private final boolean isDistributed_;

	private IUidGenerator generator_;

	/**
	 * Set only by setupDistributed. Once shutdown clears it, getSubIdReadWriteLock falls back to
	 * the local stripes.
	 */
	private TerracottaClient tcClient_;

	private final SubscriptionStatContainer statContainer_;

	public SubscriptionMapContainer(final ISubscriptionConfiguration subscriptionConfiguration, final ICacheContainer container,
			final IMonitoring monitoring) throws SubscriptionInitException {

		super();

		// Both required arguments are checked before any field is assigned, so a bad call fails
		// without leaving a half-built object.
		if (subscriptionConfiguration == null) {
			throw new SubscriptionInitException("subscriptionConfiguration is null");
		}

		if (container == null) {
			throw new SubscriptionInitException("container is null");
		}

		subscriptionConfiguration_ = subscriptionConfiguration;
		container_ = container;

		statContainer_ = new SubscriptionStatContainer(monitoring);

		LOGGER.info("Configuration : {}", getSubscriptionConfiguration());

		// The stripes are created before the mode is known, so the local fallback is always
		// available.
		listSubIdReadWriteLock_ = new ArrayList<>();
		for (int index = 0; index < LOCK_SUBSCRIPTION_COUNT_MAX; index++) {
			listSubIdReadWriteLock_.add(new ReentrantReadWriteLock());
		}

		final String cacheConfigFilename = getSubscriptionConfiguration().getEhcacheFilename();

		// For a broker node id "B1", the prefix is "B1_", and map names become, for example,
		// "B1_listResourcePerSubscriptionId".
		final String mapPrefix = (getBrokerId() + "_");

		// The maps must exist before computeDistributed runs, because it inspects the first one.
		// Calling it earlier would always yield false.
		createClusteredMaps(cacheConfigFilename, mapPrefix);

		isDistributed_ = computeDistributed();
		final boolean distributed = isDistributed();
		LOGGER.info("MapContainer - distributed : [{}]", distributed);

		// The mode decides the atomic counters, the id generator and the kind of global lock.
		if (distributed) {

			setupDistributed(mapPrefix);

		} else {

			setupLocal(mapPrefix);

		}
	}

	@Override
	public SubscriptionStatContainer getStatContainer() {
		return statContainer_;
	}

	@Override
	public IUidGenerator getGenerator() {
		return generator_;
	}

	@Override
	public final ISubscriptionConfiguration getSubscriptionConfiguration() {
		return subscriptionConfiguration_;
	}

	private boolean isDistributed() {
		return isDistributed_;
	}

	/**
	 * Returns false when the first map is missing. Otherwise the mode of the whole container
	 * follows that single map's isDistributed answer.
	 */
	private boolean computeDistributed() {
		return (listSubscriptionIdConsumerPerSubscriptionIdProducer_ != null)
				&& (listSubscriptionIdConsumerPerSubscriptionIdProducer_.isDistributed());
	}

	/**
	 * Local counters are named "B1_atomicConsumer" and "B1_atomicProducer" for broker "B1". The
	 * generator is either UUID based or a local increment given the broker id.
	 */
	@SuppressWarnings("deprecation")
	private void setupLocal(final String mapPrefix) throws SubscriptionInitException {
		// LOCAL
		final String atomicConsumer = mapPrefix + "atomicConsumer";
		atomicLongUidConsumer_ = new StdAtomicLongFacade(atomicConsumer);
		final String atomicProducer = mapPrefix + "atomicProducer";
		atomicLongUidProducer_ = new StdAtomicLongFacade(atomicProducer);

		if (subscriptionConfiguration_.isUseUuidForSubscriptionId()) {
			generator_ = new SubscriptionGeneratorUid();
		} else {
			generator_ = new SubscriptionGeneratorLocalIncrement(getBrokerId());
		}

		subscriptionLock_ = new ReentrantReadWriteLock();

	}

	@Override
	public IMapFacade<IResourceKey, ResourceRoutingInfo> getRoutingInfoPerResourceKey() {
		return routingInfoPerResourceKey_;
	}

	/**
	 * Requires the cache manager built from the same ehcache file to carry a Terracotta URL. It
	 * registers a client for that URL, then creates both atomic longs and the global lock through
	 * that client.
	 */
	private void setupDistributed(final String mapPrefix) throws SubscriptionInitException {
		final String cacheConfigFilename = getSubscriptionConfiguration().getEhcacheFilename();
		// The same fixed id labels the registered client, both atomic long configurations and the
		// later getTerracottaClient lookup, so all of these must agree.
		final String tcId = "TC42";

		final CacheManager cacheManager = container_.getCacheManager(cacheConfigFilename);

		// Each link of the configuration chain is null-checked in order, so a missing link yields
		// the init exception rather than a NullPointerException.
		final boolean isTCUrlOk = (cacheManager != null) && (cacheManager.getConfiguration() != null)
				&& (cacheManager.getConfiguration().getTerracottaConfiguration() != null)
				&& (cacheManager.getConfiguration().getTerracottaConfiguration().getUrl() != null);
		if (!isTCUrlOk) {
			throw new SubscriptionInitException("Invalid TerracottaConfiguration URL in file:" + cacheConfigFilename);
		}

		final String tcURL = cacheManager.getConfiguration().getTerracottaConfiguration().getUrl();
		LOGGER.info("tcURL={}", tcURL);
		container_.addTerracottaClient(tcId, tcURL);

		// Each configuration is registered before the factory lookup by the same name. Names come
		// from getFinalObjectName, for example "B1_atomicLongUidConsumer".
		final String atomicNameConsumer = getFinalObjectName("atomicLongUidConsumer");
		container_.addObjectConfiguration(new AtomicLongTcConfig(atomicNameConsumer, tcId));
		atomicLongUidConsumer_ = container_.getAtomicLongFactory().getAtomicLong(atomicNameConsumer);

		final String atomicNameProducer = getFinalObjectName("atomicLongUidProducer");
		container_.addObjectConfiguration(new AtomicLongTcConfig(atomicNameProducer, tcId));
		atomicLongUidProducer_ = container_.getAtomicLongFactory().getAtomicLong(atomicNameProducer);

		if (subscriptionConfiguration_.isUseUuidForSubscriptionId()) {
			generator_ = new SubscriptionGeneratorUid();
		} else {
			// The clustered increment generator receives both shared counters.
			generator_ = new SubscriptionGeneratorClusteredIncrement(getBrokerId(), atomicLongUidConsumer_, atomicLongUidProducer_);
		}

		// For broker "B1" the lock name is "B1_subscriptionLock_GLOBAL", so nodes with the same
		// broker id get the same cluster lock.
		final String lockName = getFinalObjectName("subscriptionLock_GLOBAL");
		tcClient_ = container_.getTerracottaClient(tcId);
		subscriptionLock_ = tcClient_.getToolkit().getReadWriteLock(lockName);
	}

	/**
	 * For each map, a MapEhConfig is registered with the map name, the ehcache file and its own
	 * broker-prefixed cache name, and only then is the facade fetched by that map name. Reversing
	 * this order would look up an unregistered name.
	 */
	private void createClusteredMaps(final String cacheConfigFilename, final String mapPrefix) {

		final String mapName1 = mapPrefix + "mapgetListSubscriptionIdConsumerPerSubscriptionIdProducer";
		container_.addObjectConfiguration(new MapEhConfig(mapName1, cacheConfigFilename, getFinalObjectName("cacheNameStrong")));

		listSubscriptionIdConsumerPerSubscriptionIdProducer_ = container_.getMapFactory().getMapFacade(mapName1);

		final String mapName2 = mapPrefix + "map2getListSubscriptionIdProducerPerSubscriptionIdConsumer";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName2, cacheConfigFilename, getFinalObjectName("cacheNameStrong2")));
		listSubscriptionIdProducerPerSubscriptionIdConsumer_ = container_.getMapFactory().getMapFacade(mapName2);

		final String mapName3 = mapPrefix + "subscriptionDataPerSubscriptionConsumerId";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName3, cacheConfigFilename, getFinalObjectName("cacheNameStrong3")));
		subscriptionDataPerSubscriptionConsumerId_ = container_.getMapFactory().getMapFacade(mapName3);

		final String mapName9 = mapPrefix + "subscriptionDataPerSubscriptionProducerId";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName9, cacheConfigFilename, getFinalObjectName("cacheNameStrong9")));
		subscriptionDataPerSubscriptionProducerId_ = container_.getMapFactory().getMapFacade(mapName9);

		final String mapName4 = mapPrefix + "map3getSubscriptionIdCorrelationInFromOut";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName4, cacheConfigFilename, getFinalObjectName("cacheNameStrong4")));
		subscriptionIdCorrelationInFromOut_ = container_.getMapFactory().getMapFacade(mapName4);

		final String mapName5 = mapPrefix + "map3getSubscriptionIdCorrelationOutFromIn";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName5, cacheConfigFilename, getFinalObjectName("cacheNameStrong5")));
		subscriptionIdCorrelationOutFromIn_ = container_.getMapFactory().getMapFacade(mapName5);

		final String mapName7 = mapPrefix + "listSubscriptionIdConsumerPerResource";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName7, cacheConfigFilename, getFinalObjectName("cacheNameStrong7")));
		final IMapFacade<IResourceKey, ResourceRoutingInfo> map =
				container_.getMapFactory().getMapFacade(mapName7);
		// The routing map is wrapped in BucketRoutingInfoPerResourceKey only when the underlying
		// map is distributed. Otherwise the plain facade is used directly.
		routingInfoPerResourceKey_ = map.isDistributed() ? new BucketRoutingInfoPerResourceKey(map, subscriptionConfiguration_)
				: map;

		final String mapName8 = mapPrefix + "listResourcePerSubscriptionId";
		container_
				.addObjectConfiguration(new MapEhConfig(mapName8, cacheConfigFilename, getFinalObjectName("cacheNameStrong8")));
		listResourceKeyPerSubscriptionIdConsumer_ = container_.getMapFactory().getMapFacade(mapName8);

	}

	/**
	 * Joins the broker id and objectId with an underscore, so "B1" and "cacheNameStrong" give
	 * "B1_cacheNameStrong".
	 */
	private String getFinalObjectName(final String objectId) {
		return getBrokerId() + "_" + objectId;
	}

	@Override
	public IMapFacade<String, ListResourceKey> getListResourceKeyPerSubscriptionId() {
		return listResourceKeyPerSubscriptionIdConsumer_;
	}

	private String getBrokerId() {
		return getSubscriptionConfiguration().getBrokerNodeId();
	}

	@Override
	public IMapFacade<String, ListSubscriptionId> getListSubscriptionIdConsumerPerSubscriptionIdProducer() {
		return listSubscriptionIdConsumerPerSubscriptionIdProducer_;
	}

	@Override
	public IMapFacade<String, ListSubscriptionId> getListSubscriptionIdProducerPerSubscriptionIdConsumer() {
		return listSubscriptionIdProducerPerSubscriptionIdConsumer_;
	}

	@Override
	public IMapFacade<String, ISubscriptionData> getSubscriptionDataPerSubscriptionConsumerId() {
		return subscriptionDataPerSubscriptionConsumerId_;
	}

	@Override
	public IMapFacade<String, ISubscriptionData> getSubscriptionDataPerSubscriptionProducerId() {
		return subscriptionDataPerSubscriptionProducerId_;
	}

	@Override
	public IMapFacade<String, String> getSubscriptionIdCorrelationInPerOut() {
		return subscriptionIdCorrelationInFromOut_;
	}

	@Override
	public IMapFacade<String, String> getSubscriptionIdCorrelationOutPerIn() {
		return subscriptionIdCorrelationOutFromIn_;
	}

	/**
	 * Only drops the client reference. After this, getSubIdReadWriteLock hands out local stripes,
	 * while subscriptionLock_ keeps whatever lock it already held.
	 */
	@Override
	public void shutdown() {

		if (tcClient_ != null) {
			tcClient_ = null;
		}

		LOGGER.info("Shutdown");
	}



	/**
	 * Clears every map under the global write lock, so readers holding the read lock never see a
	 * partly cleared state. Each map is null-checked.
	 */
	@Override
	public void clearAllMaps() {
		LOGGER.debug("clearAllMaps - START");
		final ReadWriteLock lock = getSubscriptionLock();
		final Lock writeLock = lock.writeLock();
		writeLock.lock();
		try {

			if (listSubscriptionIdConsumerPerSubscriptionIdProducer_ != null) {
				listSubscriptionIdConsumerPerSubscriptionIdProducer_.clear();
			}
			if (listSubscriptionIdProducerPerSubscriptionIdConsumer_ != null) {
				listSubscriptionIdProducerPerSubscriptionIdConsumer_.clear();
			}
			if (subscriptionDataPerSubscriptionConsumerId_ != null) {
				subscriptionDataPerSubscriptionConsumerId_.clear();
			}
			if (subscriptionDataPerSubscriptionProducerId_ != null) {
				subscriptionDataPerSubscriptionProducerId_.clear();
			}

			if (subscriptionIdCorrelationInFromOut_ != null) {
				subscriptionIdCorrelationInFromOut_.clear();
			}
			if (subscriptionIdCorrelationOutFromIn_ != null) {
				subscriptionIdCorrelationOutFromIn_.clear();
			}

			if (routingInfoPerResourceKey_ != null) {
				routingInfoPerResourceKey_.clear();
			}
			if (listResourceKeyPerSubscriptionIdConsumer_ != null) {
				listResourceKeyPerSubscriptionIdConsumer_.clear();
			}
		} finally {
			// Unlocking in finally releases the lock even when a clear throws, so other threads
			// are not blocked forever.
			writeLock.unlock();
		}
		LOGGER.debug("clearAllMaps - END");
	}

	/**
	 * Builds one block per map: the field name, a newline, the entry set, then a blank line. It
	 * takes no lock and does no null checks, so it relies on the constructor having created every
	 * map.
	 */
	@Override
	public String getStateSummaryString() {

		final StringBuilder sb = new StringBuilder();

		final String line1Separator = "\n";
		final String line2Separator = "\n\n";

		sb.append("listSubscriptionIdConsumerPerSubscriptionIdProducer_=");
		sb.append(line1Separator);
		sb.append(listSubscriptionIdConsumerPerSubscriptionIdProducer_.entrySet());
		sb.append(line2Separator);
		sb.append("listSubscriptionIdProducerPerSubscriptionIdConsumer_=");
		sb.append(line1Separator);
		sb.append(listSubscriptionIdProducerPerSubscriptionIdConsumer_.entrySet());
		sb.append(line2Separator);
		sb.append("subscriptionDataPerSubscriptionConsumerId_=");
		sb.append(line1Separator);
		sb.append(subscriptionDataPerSubscriptionConsumerId_.entrySet());
		sb.append(line2Separator);
		sb.append("subscriptionDataPerSubscriptionProducerId_=");
		sb.append(line1Separator);
		sb.append(subscriptionDataPerSubscriptionProducerId_.entrySet());
		sb.append(line2Separator);
		sb.append("subscriptionIdCorrelationInFromOut_=");
		sb.append(line1Separator);
		sb.append(subscriptionIdCorrelationInFromOut_.entrySet());
		sb.append(line2Separator);
		sb.append("subscriptionIdCorrelationOutFromIn_=");
		sb.append(line1Separator);
		sb.append(subscriptionIdCorrelationOutFromIn_.entrySet());
		sb.append(line2Separator);
		sb.append("routingInfoPerResourceKey_=");
		sb.append(line1Separator);
		sb.append(routingInfoPerResourceKey_.entrySet());
		sb.append(line2Separator);
		sb.append("listResourceKeyPerSubscriptionIdConsumer_=");
		sb.append(line1Separator);
		sb.append(listResourceKeyPerSubscriptionIdConsumer_.entrySet());
		sb.append(line2Separator);

		return sb.toString();
	}

	@Override
	public ReadWriteLock getSubscriptionLock() {
		return subscriptionLock_;
	}

	/**
	 * Logs the entry sets without taking any lock, so the output may mix states while other
	 * threads are writing. Nothing is built when INFO logging is off.
	 */
	@Override
	public void outputSummaryNoLock(final boolean displayResourceMap) {
		final String summaryTitle = "RESULT";

		if (LOGGER.isInfoEnabled()) {

			LOGGER.info("********************" + summaryTitle + "********************");

			LOGGER.info("getListSubscriptionIdProducerPerSubscriptionIdConsumer={}",
					getListSubscriptionIdProducerPerSubscriptionIdConsumer().entrySet());
			LOGGER.info("getListSubscriptionIdConsumerPerSubscriptionIdProducer={}",
					getListSubscriptionIdConsumerPerSubscriptionIdProducer().entrySet());
			LOGGER.info("getSubscriptionDataPerSubscriptionConsumerId={}",
					getSubscriptionDataPerSubscriptionConsumerId().entrySet());
			LOGGER.info("getSubscriptionDataPerSubscriptionProducerId={}",
					getSubscriptionDataPerSubscriptionProducerId().entrySet());
			LOGGER.info("getSubscriptionIdCorrelationInPerOut={}",
					getSubscriptionIdCorrelationInPerOut().entrySet());
			LOGGER.info("getSubscriptionIdCorrelationOutPerIn={}",
					getSubscriptionIdCorrelationOutPerIn().entrySet());

			// The resource routing and resource-list maps are logged only on request.
			if (displayResourceMap) {
				LOGGER.info("getRoutingInfoPerResourceKey={}",
						getRoutingInfoPerResourceKey().entrySet());
				LOGGER.info("getListResourceKeyPerSubscriptionId={}",
						getListResourceKeyPerSubscriptionId().entrySet());
			}
		}
	}

	/**
	 * Picks one of LOCK_SUBSCRIPTION_COUNT_MAX stripes from the id's hash, so equal ids always map
	 * to the same lock, while different ids may share one.
	 */
	@Override
	public ReadWriteLock getSubIdReadWriteLock(final String subscriptionId) {
		// Locks are striped by the hash of the subscription id
		int lockIndex = (subscriptionId != null) ? Math.abs(subscriptionId.hashCode() % LOCK_SUBSCRIPTION_COUNT_MAX) : 0;

		// Taking the remainder before Math.abs keeps the index within 0 to 49 even for
		// Integer.MIN_VALUE. A hash of -123 gives -23 and then index 23. A null id uses index 0.
		final ReadWriteLock toReturn;

		// When distributed, the stripe is a cluster lock named, for example, "B1_LOCK_23", so
		// every node resolves the same index to the same lock. Without a client, the local list is
		// used instead.
		if (isDistributed() && (tcClient_ != null)) {

			final String lockName = getBrokerId() + "_LOCK_" + lockIndex;

			toReturn = tcClient_.getToolkit().getReadWriteLock(lockName);
		} else {
			toReturn = listSubIdReadWriteLock_.get(lockIndex);
		}

		return toReturn;
	}

}

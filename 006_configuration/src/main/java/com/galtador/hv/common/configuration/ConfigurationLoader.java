/*
 * Reads local properties, then watches a configuration directory of xml files and rebuilds the
 * system configuration when the watcher reports changes. Each reload builds a new EntitiesLoader
 * and MappingLoader, checks that the current instance is a subsystem, and works out the
 * integration platform, the point-to-point flag and the current site. It then swaps all five in
 * together under the write lock and calls the registered listeners. The constructor blocks until a
 * first reload succeeds or a timeout expires. Every query takes the read lock and answers from the
 * last configuration published: gateways, endpoints, areas, sites and service owners.
 */
package com.galtador.hv.common.configuration;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.configuration.api.IConfigurationListener;
import com.galtador.hv.common.configuration.site.PhysicalSystemType;
import com.galtador.hv.common.tools.DirectoryScanner;
import com.galtador.hv.common.tools.DirectoryWatcher;
import com.galtador.hv.common.tools.PublicNaming;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.service.configuration.AbstractServiceType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;
import com.galtador.hv.data_v1.service.configuration.IntegrationLayerType;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the system configuration and watches it for changes.
 * 
 * @see IConfiguration
 */
public final class ConfigurationLoader implements IConfiguration {
  /**
   * Minimal startup latch wait interval.
   */
  private static final int MINIMUM_LOADING_TIMEOUT = 10;
  /**
   * Startup latch wait interval.
   */
  private static final int FIRST_LOADING_TIMEOUT = 60;

  /**
   * The configuration mechanism polling period in ms.
   */
  private static final int CONFIGURATION_POLLING_PERIOD = 1000;
  /** The slf4j logger. */
  private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationLoader.class);
  /** The data helper. */
  private final IDataHelper dataHelper_;
  /** The operation helper. */
  private final IOperationHelper operationHelper_;
  /** The directory watcher. */
  private DirectoryWatcher watcher_;
  /** The configuration changes listeners. */
  private final Set<IConfigurationListener> listeners_ = Collections
      .newSetFromMap(new ConcurrentHashMap<IConfigurationListener, Boolean>());
  /** The local part of the configuration. */
  private final StaticConfigurationLoader staticConf_;
  /** The location of the generated configuration. */
  private final String configurationDirectory_;
  /** The integration platform identifier. */
  private String integPlatform_;
  /** The point to point mode boolean. */
  private boolean pointToPoint_ = true;
  /** The entities loader. */
  private EntitiesLoader entities_;
  /** The relation between the different entities. */
  private MappingLoader mapping_;
  /** The latch used for thread synchronization at startup. */
  private final CountDownLatch startupLatch_ = new CountDownLatch(1);
  /** The general reentrant lock for configuration. */
  private final ReadWriteLock lock_ = new ReentrantReadWriteLock();
  /** The current site. */
  private String mySite_ = null;

  /**
   * Constructor.
   * 
   * @param configurationDirectoryLocation the system configuration directory location
   * @param dataHelper the data helper
   * @param operationHelper the operation helper
   * @throws HypervisorException in case of configuration error
   */
  public ConfigurationLoader(final String configurationDirectoryLocation,
      final IDataHelper dataHelper, final IOperationHelper operationHelper)
      throws HypervisorException {
    // The same directory serves as both the local properties location and the system configuration
    // location.
    this(configurationDirectoryLocation, configurationDirectoryLocation, dataHelper, operationHelper);
  }

  /**
   * Constructor.
   * 
   * @param localPropertiesDirectoryLocation the properties (local conf) directory location
   * @param configurationDirectoryLocation the system configuration directory location
   * @param dataHelper the data helper
   * @param operationHelper the operation helper
   * @throws HypervisorException in case of configuration error
   */
  public ConfigurationLoader(final String localPropertiesDirectoryLocation,
      final String configurationDirectoryLocation, final IDataHelper dataHelper,
      final IOperationHelper operationHelper) throws HypervisorException {

    dataHelper_ = dataHelper;
    operationHelper_ = operationHelper;

    LOGGER.info("Loading local properties configuration from [{}]",
        localPropertiesDirectoryLocation);
    // Must be built before the watcher starts, because each reload reads the current instance name
    // and runtime mode from it, and the startup timeout below comes from it too.
    staticConf_ = new StaticConfigurationLoader(localPropertiesDirectoryLocation);
    // Assigned before the watcher is started, since the reload run by the watcher's listener
    // builds its instances and mapping paths from this field.
    configurationDirectory_ = configurationDirectoryLocation;
    // Create the listener notified when the configuration changes.
    final DirectoryWatcher.IListener listener = createListener();

    // Create the directory watcher intended to listen to the configuration changes
    prepareWatcher(configurationDirectoryLocation, listener);

    try {
      long temp = staticConf_.getStartupTimeout();
      // Values under the minimum, including zero or negative ones, fall back to the default. For
      // example, a configured 5 gives 60 seconds, and a configured 30 stays 30.
      long startupTimeout = temp >= MINIMUM_LOADING_TIMEOUT ? temp : FIRST_LOADING_TIMEOUT;
      // The latch is counted down only after a reload succeeds, so failed reloads are just logged
      // and the wait goes on until the timeout.
      if (!startupLatch_.await(startupTimeout, TimeUnit.SECONDS)) {
        // Stops the watcher and drops the listeners before aborting, so no watcher thread outlives
        // the failed constructor.
        shutdown();
        throw new HypervisorException("Unable to load the configuration in less than "
            + startupTimeout + " seconds. Aborting startup");
      }
    } catch (InterruptedException e) {
      // Restores the interrupt status so the caller can still see it. The constructor then stops
      // the watcher and aborts with a HypervisorException.
      Thread.currentThread().interrupt();
      shutdown();
      throw new HypervisorException("Interrupted while loading the configuration. Aborting startup");
    }
  }

  /**
   * Prepare the DirectoryWatcher for the given configuration location.
   * 
   * @param configurationDirectoryLocation the configuration directory
   * @param listener the listener
   */
  private void prepareWatcher(final String configurationDirectoryLocation,
      final DirectoryWatcher.IListener listener) {
    // we might be in a non standard classloader to take this into account
    final URL url = Thread.currentThread().getContextClassLoader()
        .getResource(configurationDirectoryLocation);
    if (null != url) {
      // The URI form is preferred when it can be built, as a file; otherwise the raw URL path is
      // used, as for a resource inside a jar.
      watcher_ = new DirectoryWatcher(DirectoryScanner.convertURLToFile(url), true,
          Arrays.asList("xml"), listener, CONFIGURATION_POLLING_PERIOD);
    } else {
      // The location was not found through the context class loader, so it is used as a plain
      // filesystem path, which java.io.File resolves against the working directory when it is
      // relative.
      watcher_ = new DirectoryWatcher(new File(configurationDirectoryLocation), true,
          Arrays.asList("xml"), listener, CONFIGURATION_POLLING_PERIOD);
    }
    // The watcher runs on its own thread, so every reload, including the first, runs there while
    // the constructor waits on the latch.
    watcher_.start();
  }

  /**
   * Creates the listener in charge of reloading the configuration when it changes.
   * 
   * @return the listener
   */
  private DirectoryWatcher.IListener createListener() {
    // The event collection is ignored. Any notification triggers a full reload of the whole
    // directory rather than an update of the changed files.
    return new DirectoryWatcher.IListener() {
      @Override
      public void notify(final Collection<DirectoryWatcher.WatchEvent> events) {
        try {
          // If this throws, the fields assigned at the end of the reload are left untouched, so
          // the previous configuration stays in use and the latch is not released.
          reloadConfigurationData();
          // Release the startup wait.
          startupLatch_.countDown();
        } catch (HypervisorException e) {
          // After the first success the latch is already at zero, so later countDown calls have no
          // effect.
          LOGGER.error("Unable to reload the configuration", e);
        }
      }
    };
  }

  /**
   * Reload the configuration data.
   * 
   * @throws HypervisorException in case of error
   */
  void reloadConfigurationData() throws HypervisorException {
    // Everything is first built into locals and validated. Only then is it published under the
    // write lock, so readers never see a half-built configuration and a failing reload keeps the
    // old one. Entities are read from the instances subdirectory and relations from the mapping
    // subdirectory.
    LOGGER.info("Loading system configuration from [{}]", configurationDirectory_);
    // Load the configured entities.
    final EntitiesLoader entities = new EntitiesLoader(configurationDirectory_ + "/instances");
    // Check if the current instance needs to be handled
    final String currentInstanceName = staticConf_.getCurrentInstanceName();
    AbstractConfiguredEntityType curNode = entities.getEntity(currentInstanceName);
    // The current instance must exist among the loaded entities and be a subsystem; otherwise the
    // whole reload is rejected.
    if (entities.getEntity(currentInstanceName) == null
        || !(curNode instanceof AbstractSubSystemType)) {
      throw new HypervisorException("[" + currentInstanceName
          + "] has not been declared as a subsystem");
    }

    // Determine the topology
    final Map<String, IntegrationLayerType> ils = entities.getEntities(IntegrationLayerType.class);
    // The integration platform is used only when exactly one integration layer is declared. With
    // none, or with two or more, it is null and the topology becomes point-to-point. For example,
    // with a single layer IL1 and the current instance S1, pointToPoint is false; when the current
    // instance is IL1 itself, it is true.
    final String integPlatform = ils.size() == 1 ? ils.keySet().iterator().next() : null;
    boolean pointToPoint = false;
    if (integPlatform == null || currentInstanceName.equals(integPlatform)) {
      // No integration layer, or this instance is the integration layer
      pointToPoint = true;
    }
    // Throws on undefined site members, which aborts the reload before anything is published.
    String mySite = findCurrentSite(entities, currentInstanceName);
    // Create the relation between entities (subsystems, hypervisors, etc.).
    final MappingLoader mapping =
        new MappingLoader(configurationDirectory_ + "/mapping", entities, dataHelper_,
            operationHelper_, staticConf_.getRuntimeMode());

    // Computed from the fields before they are replaced. It is true only while no configuration
    // has been published yet.
    final boolean firstTime = entities_ == null || mapping_ == null;
    final Lock writeLock = lock_.writeLock();
    // The write lock waits for in-flight queries to finish, then the five fields are replaced
    // together so readers see one consistent snapshot.
    writeLock.lock();
    try {
      entities_ = entities;
      mapping_ = mapping;
      integPlatform_ = integPlatform;
      pointToPoint_ = pointToPoint;
      mySite_ = mySite;
    } finally {
      writeLock.unlock();
    }
    // getOwnedEntities takes the read lock itself, which is why it is called only after the write
    // lock is released.
    LOGGER.info("System configuration sucessfully loaded from [{}], "
        + "[{}] entities are managed by this service", configurationDirectory_, getOwnedEntities()
        .size());
    // Listeners run on the watcher thread, outside the lock, after the new configuration is
    // visible to queries.
    for (final IConfigurationListener listener : listeners_) {
      listener.afterReload(firstTime);
    }
  }

  /**
   * Load the site id where the current node is located.
   * 
   * @param entities the loaded entities
   * @param currentInstanceName the current instance name
   * @return the current site
   * @throws HypervisorException in case of entities definition error
   */
  private String findCurrentSite(final EntitiesLoader entities, final String currentInstanceName)
      throws HypervisorException {
    // Every physical system is checked against the declared subsystems. Any service id it lists
    // that is not a subsystem is recorded as an issue for that site.
    final Map<String, PhysicalSystemType> physicalSystems =
        entities.getEntities(PhysicalSystemType.class);
    final Map<String, AbstractSubSystemType> services =
        entities.getEntities(AbstractSubSystemType.class);
    String mySite = null;
    Map<String, List<String>> configurationIssues = new HashMap<String, List<String>>();
    // With no physical systems declared, the site stays null, which means a mono-site deployment.
    if (physicalSystems.size() > 0) {
      for (PhysicalSystemType system : physicalSystems.values()) {
        List<String> keys = new ArrayList<String>(system.getServiceIds());
        keys.removeAll(services.keySet());
        if (!keys.isEmpty()) {
          configurationIssues.put(system.getId(), keys);
        }
        // When several sites list the current instance, the last one iterated wins.
        if (system.getServiceIds().contains(currentInstanceName)) {
          mySite = system.getId();
        }
      }
    }

    if (mySite == null) {
      LOGGER.info("Using mono site deployment");
    } else {
      LOGGER.info("Using multi site deployment, current site is [{}]", mySite);
    }
    // Issues for all sites are gathered before throwing, so one message reports each bad site. For
    // example, site A listing [S1, X] where only S1 is defined gives "The current site
    // configuration is not valid, site A is using undefined service(s) [X]."
    if (!configurationIssues.isEmpty()) {
      StringBuilder builder = new StringBuilder("The current site configuration is not valid");
      for (Entry<String, List<String>> issue : configurationIssues.entrySet()) {
        builder.append(", site " + issue.getKey() + " is using undefined service(s) "
            + issue.getValue());
      }
      builder.append(".");
      throw new HypervisorException(builder.toString());
    }
    return mySite;
  }

  @Override
  public String getCurrentInstanceName() {
    return staticConf_.getCurrentInstanceName();
  }

  /**
   * Returns null when the creator is the current instance, because no gateway is needed. An id
   * that is not a declared subsystem is rejected. Otherwise it returns the integration platform
   * when not in point-to-point mode, or the creator itself. For example, with current S1, platform
   * IL and pointToPoint false, creator S2 gives IL.
   */
  @Override
  public String findGateway(final String creatorId) throws HypervisorException {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      String toReturn = null;

      if (!getCurrentInstanceName().equals(creatorId)) {
        if (!entities_.getEntities(AbstractSubSystemType.class).containsKey(creatorId)) {
          throw new HypervisorException(
              "Unable to find closest gateway for unknown node [" + creatorId + "]");
        } else if (!pointToPoint_) {
          toReturn = integPlatform_;
        } else {
          toReturn = creatorId;
        }
      }

      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String findOperationAddressGateway(final String creatorId) throws HypervisorException {
    // The nested findGateway call takes the read lock again on the same thread, which the
    // reentrant read lock allows.
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      final String findGateway = findGateway(creatorId);
      String toReturn = null;
      // A null gateway means the creator is the current instance, so null is returned rather than
      // an endpoint.
      if (findGateway != null) {
        AbstractSubSystemType subsystem =
            (AbstractSubSystemType) entities_.getEntity(findGateway);

        // The gateway must exist as an entity and declare an operation responder endpoint, or the
        // lookup fails.
        if (subsystem == null || subsystem.getOperationResponderEndpoint() == null) {
          throw new HypervisorException("Unable to find a gateway for service [" + creatorId + "]");
        } else {
          toReturn = subsystem.getOperationResponderEndpoint();
        }
      }
      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String findNotificationAddressGateway(final String creatorId) throws HypervisorException {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      final String findGateway = findGateway(creatorId);
      String toReturn = null;
      if (findGateway != null) {
        AbstractSubSystemType subsystem =
            (AbstractSubSystemType) entities_.getEntity(findGateway);

        // Same rule as the operation lookup, but it reads the notification producer endpoint of
        // the gateway.
        if (subsystem == null || subsystem.getNotificationProducerEndpoint() == null) {
          throw new HypervisorException("Unable to find a gateway for service [" + creatorId + "]");
        } else {
          toReturn = subsystem.getNotificationProducerEndpoint();
        }
      }
      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public AbstractSubSystemType getSubSystemDescription(final String creatorId) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Returns null for an unknown id or for an entity that is not a subsystem.
      return entities_.getEntities(AbstractSubSystemType.class).get(creatorId);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Set<String> getAreas() {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Area ids, taken from the keys of the area entity map.
      return entities_.getEntities(AreaType.class).keySet();
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Map<String, String> findNotifGatewayPerCreatorForEntity(final String entityId)
      throws HypervisorException {
    // The result holds at most one entry, keyed by the gateway of the entity's creator. The map is
    // filled under the lock but returned after it is released.
    final Map<String, String> toReturn = new HashMap<String, String>();
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      final AbstractConfiguredEntityType creator = getEntityCreator(entityId);
      enrichCreatorIdGatewayAddress(creator.getId(), toReturn);
    } finally {
      readLock.unlock();
    }
    return toReturn;
  }

  @Override
  public String findNotificationAddressGatewayForEntity(final String entityId)
      throws HypervisorException {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Resolves the creator subsystem of the entity, then its notification endpoint, which is
      // null when that creator is the current instance.
      final AbstractConfiguredEntityType creator = getEntityCreator(entityId);
      final String creatorId = creator.getId();
      return findNotificationAddressGateway(creatorId);
    } finally {
      readLock.unlock();
    }
  }

  /**
   * Gets the creator of the notifications of an entity identified by its id.
   * 
   * @param entityId the entity id
   * @return the creator
   * @throws HypervisorException in case of not creator found
   */
  private AbstractConfiguredEntityType getEntityCreator(final String entityId)
      throws HypervisorException {
    // Takes no lock of its own; every caller already holds the read lock. When several subsystems
    // are mapped to the entity, the first in the collection's iteration order is chosen.
    final Collection<AbstractConfiguredEntityType> applications =
        mapping_.<AbstractConfiguredEntityType, AbstractSubSystemType>getIdToIdMapping(
            AbstractConfiguredEntityType.class, AbstractSubSystemType.class).get(entityId);
    if (applications.isEmpty()) {
      throw new HypervisorException(
          "Unable to find the notification application associated to entity [" + entityId + "]");
    }
    final AbstractConfiguredEntityType creator = applications.iterator().next();
    if (creator == null) {
      throw new HypervisorException(
          "Unable to find the notification application associated to entity [" + entityId + "]");
    }
    return creator;
  }

  @Override
  public String findOperationAddressGatewayForEntity(final String entityId)
      throws HypervisorException {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Same creator resolution as getEntityCreator, with operation-specific error messages,
      // followed by the operation endpoint lookup.
      final Collection<AbstractConfiguredEntityType> applications =
          mapping_.<AbstractConfiguredEntityType, AbstractSubSystemType>getIdToIdMapping(
              AbstractConfiguredEntityType.class, AbstractSubSystemType.class).get(entityId);
      if (applications.isEmpty()) {
        throw new HypervisorException(
            "Unable to find the operation application associated to entity [" + entityId + "]");
      }
      final AbstractConfiguredEntityType creator = applications.iterator().next();
      if (creator == null) {
        throw new HypervisorException(
            "Unable to find the operation application associated to entity [" + entityId + "]");
      }
      return findOperationAddressGateway(creator.getId());
    } finally {
      readLock.unlock();

    }
  }

  @Override
  public Map<String, AbstractConfiguredEntityType> getEntitiesAsMap() {
    // All configured entities, keyed by identifier.
    return getEntitiesAsMap(AbstractConfiguredEntityType.class);
  }

  @Override
  public <T extends AbstractConfiguredEntityType> Map<String, T> getEntitiesAsMap(
      final Class<T> clazz) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      return entities_.getEntities(clazz);
    } finally {
      readLock.unlock();

    }
  }

  @Override
  public AbstractConfiguredEntityType getEntity(final String entityIdentifier) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      return entities_.getEntity(entityIdentifier);
    } finally {
      readLock.unlock();

    }
  }

  @Override
  public Set<String> findNotificationAddressGatewaysForEntityType(final Class<?> entityType)
      throws HypervisorException {
    // Turns the class into its statuses name through PublicNaming and delegates to the
    // string-based lookup.
    return findNotificationAddressGatewaysForEntityType(PublicNaming
        .getEntityStatusesName(entityType));
  }

  @Override
  public Map<String, String> findNotifGatewayPerCreatorForEntityType(final String entityType)
      throws HypervisorException {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      final Map<String, String> toReturn = new LinkedHashMap<String, String>();
      // Fetched before the emptiness check below, but only used in the second branch.
      final Collection<Class<? extends AbstractSubSystemType>> serviceTypes = mapping_
          .getEntityTypeToServiceTypeMappings().get(entityType);
      // When no entity-type-to-service-type relation is configured at all, the type-to-id mapping
      // is used instead. Otherwise every configured service of each service type mapped to the
      // entity type is a creator.
      if (mapping_.getEntityTypeToServiceTypeMappings().isEmpty()) {
        // old case we still do not forbid it!
        final Multimap<String, String> typeToIdMapping =
            mapping_.getTypeToIdMapping(AbstractConfiguredEntityType.class,
                AbstractSubSystemType.class);
        // An entity type missing from the type-to-id mapping has no notification creator and is
        // rejected.
        if (typeToIdMapping.containsKey(entityType)) {
          Collection<String> results = typeToIdMapping.get(entityType);
          for (String string : results) {
            enrichCreatorIdGatewayAddress(string, toReturn);

          }
        } else {
          throw new HypervisorException(
              "Unable to find the notification application associated to entity type ["
                  + entityType + "]");
        }
      } else {
        // When type relations exist but none cover this entity type, the type is not managed and
        // is rejected.
        if (serviceTypes.isEmpty()) {
          // Not managed entity type
          throw new HypervisorException(
              "Unable to find the notification application associated to entity type ["
                  + entityType + "]");
        }
        for (Class<? extends AbstractSubSystemType> serviceType : serviceTypes) {
          // Creators that share a gateway collapse into one entry, since the map is keyed by
          // gateway id. For example, S2 and S3 behind platform IL give a single IL entry. The
          // LinkedHashMap keeps the order in which gateways were first met.
          for (AbstractSubSystemType service : entities_.getEntities(serviceType).values()) {
            enrichCreatorIdGatewayAddress(service.getId(), toReturn);
          }
        }

      }
      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  /**
   * Enrich the creator id gateway address.
   * 
   * @param creatorId the creator id
   * @param toModify the map to modify
   * @throws HypervisorException if no gateway can be found
   */
  private void enrichCreatorIdGatewayAddress(final String creatorId, final Map<String, String> toModify)
      throws HypervisorException {
    // Key is the creator's gateway, value is that gateway's notification address. In
    // point-to-point mode the gateway is the creator itself, so its own endpoint is used.
    String serviceIdGateway = findGateway(creatorId);
    if (serviceIdGateway != null) {
      toModify.put(serviceIdGateway, findNotificationAddressGateway(serviceIdGateway));
    } else {
      // The gateway is null only when the creator is the current instance.
      // findNotificationAddressGateway then returns null too, so the entry is the current instance
      // mapped to null.
      toModify.put(creatorId, findNotificationAddressGateway(creatorId));
    }
  }

  @Override
  public Set<String> findNotificationAddressGatewaysForEntityType(final String entityType)
      throws HypervisorException {
    final Set<String> toReturn = new HashSet<String>();
    Map<String, String> gatewayPerCreatorId = findNotifGatewayPerCreatorForEntityType(entityType);
    // Collecting the values into a set removes duplicate addresses. A null address from the
    // current instance's entry is kept as one element.
    toReturn.addAll(gatewayPerCreatorId.values());
    return toReturn;
  }

  @Override
  public Set<AbstractConfiguredEntityType> getEntitiesInArea(final String area) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Returns null when the area id is not a declared area; otherwise the entities mapped to
      // that area.
      return entities_.getEntities(AreaType.class).get(area) != null ? mapping_
          .<AreaType, AbstractConfiguredEntityType>getIdToIdMapping(AreaType.class,
              AbstractConfiguredEntityType.class).get(area) : null;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Set<AreaType> getEntityAreas(final String entityIdentifier) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      Set<AreaType> toReturn = null;
      Collection<AbstractConfiguredEntityType> areas =
          mapping_.<AbstractConfiguredEntityType, AreaType>getIdToIdMapping(
              AbstractConfiguredEntityType.class, AreaType.class).get(entityIdentifier);
      // Returns null rather than an empty set when the entity belongs to no area.
      if (areas != null && !areas.isEmpty()) {
        toReturn = new HashSet<AreaType>();
        for (AbstractConfiguredEntityType area : areas) {
          toReturn.add((AreaType) area);
        }
      }
      return toReturn;
    } finally {
      readLock.unlock();

    }
  }

  @Override
  public Set<String> getAvailableOperationsForEntityType(
      final Class<? extends AbstractEntityStatusesType> entityType) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      final Set<String> toReturn = new HashSet<String>();
      // Collect the operations of the entity type and of all its super types
      Class<? extends AbstractEntityStatusesType> type = entityType;
      // Walks up from the given type and stops before AbstractEntityStatusesType, merging the
      // operations mapped at each level. For example, C extends B extends
      // AbstractEntityStatusesType yields the operations of C and of B. The null check also covers
      // a null argument.
      while ((type != null) && !AbstractEntityStatusesType.class.equals(type)) {
        Class<? extends AbstractEntityStatusesType> t =
            (Class<? extends AbstractEntityStatusesType>) type.getSuperclass();

        for (Class<? extends AbstractOperationRequestType> operation : mapping_
            .getOperationTypeToEntityTypeMappings().get(type)) {
          // Operations are reported by fully qualified class name.
          toReturn.add(operation.getName());
        }
        type = t;
      }
      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Collection<String> getServicesProvider(
      final Class<? extends AbstractOperationRequestType> operationClass) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // The first lookup uses the direct mapping from the operation class name to service ids.
      Collection<String> result =
          mapping_.<AbstractOperationRequestType, AbstractSubSystemType>getTypeToIdMapping(
              AbstractOperationRequestType.class, AbstractSubSystemType.class).get(
              operationClass.getName());
      // With no direct provider, each entity type whose operations include this class is turned
      // into its configured service class. The ids of all entities of that class are then added as
      // providers.
      if (result.isEmpty()) {
        // Fall back on the operation to entity type mappings
        for (Entry<Class<? extends AbstractEntityStatusesType>, Class<? extends AbstractOperationRequestType>> entry : mapping_
            .getOperationTypeToEntityTypeMappings().entries()) {
          if (entry.getValue().equals(operationClass)) {
            Class<? extends AbstractConfiguredEntityType> serviceClazz =
                (Class<? extends AbstractConfiguredEntityType>) entities_.getSupportedTypes()
                    .get(ConfigurationTools.getConfiguredClassName(entry.getKey()));
            result.addAll(entities_.getEntities(serviceClazz).keySet());
          }
        }
      }
      return result;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Set<AbstractConfiguredEntityType> getOwnedEntities() {
    // Entities mapped to the current instance, as used in the reload log message.
    return getEntitiesFromService(getCurrentInstanceName());
  }

  @Override
  public Set<AbstractConfiguredEntityType> getEntitiesFromService(final String serviceIdentifier) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      return mapping_.<AbstractSubSystemType, AbstractConfiguredEntityType>getIdToIdMapping(
          AbstractSubSystemType.class, AbstractConfiguredEntityType.class).get(serviceIdentifier);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public AbstractServiceType getServiceOwner(final String entityId) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      Set<AbstractConfiguredEntityType> owner =
          mapping_.<AbstractConfiguredEntityType, AbstractSubSystemType>getIdToIdMapping(
              AbstractConfiguredEntityType.class, AbstractSubSystemType.class).get(entityId);
      // An owner is returned only when exactly one subsystem is mapped to the entity; with none or
      // several, the result is null.
      return (AbstractServiceType) (owner.size() == 1 ? owner.iterator().next() : null);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String getServiceIdentifier(final Class<? extends AbstractSubSystemType> serviceType) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // mySite_ is read under the read lock, so the site matches the entities in use. In a
      // mono-site deployment it is null, which selects the first service of the type.
      return getServiceIdentifierFromSite(serviceType, mySite_);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String getServiceIdentifierFromSite(
      final Class<? extends AbstractSubSystemType> serviceType, final String siteId) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      String toReturn = null;
      final Map<String, ? extends AbstractSubSystemType> services =
          entities_.getEntities(serviceType);
      // With a site, the first service of the type whose id the site lists is returned, in the
      // map's iteration order. An unknown site id only logs a warning and gives null.
      if (siteId != null) {
        final PhysicalSystemType site =
            (PhysicalSystemType) entities_.getEntity(siteId);
        if (site != null) {
          for (AbstractSubSystemType service : services.values()) {
            if (site.getServiceIds().contains(service.getId())) {
              toReturn = service.getId();
              break;
            }
          }
        } else {
          LOGGER.warn("Site [{}] is not defined in the current configuration", siteId);
        }
      } else if (!services.isEmpty()) {
        // Without a site, any service of the type qualifies, so the first key of the map is
        // returned; null when none is configured.
        toReturn = services.keySet().iterator().next();
      }
      return toReturn;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String getServiceIdentifierInSameSite(
      final Class<? extends AbstractSubSystemType> serviceType, final String serviceId) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // A service on no site yields a null site, so the lookup falls back to the first service of
      // the type anywhere.
      return getServiceIdentifierFromSite(serviceType, getSiteIdentifier(serviceId));
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public String getSiteIdentifier(final String serviceId) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      String siteId = null;
      final Map<String, PhysicalSystemType> sites =
          entities_.getEntities(PhysicalSystemType.class);
      // The first site listing the service wins.
      for (PhysicalSystemType site : sites.values()) {
        if (site.getServiceIds().contains(serviceId)) {
          siteId = site.getId();
          break;
        }
      }
      // Without a site, the id is still checked: an existing entity that is not a service throws
      // IllegalArgumentException. An unknown id, or a service on no site, gives null. For example,
      // an area id on no site throws.
      if (siteId == null) {
        AbstractConfiguredEntityType service = entities_.getEntity(serviceId);
        if (service != null && !(service instanceof AbstractSubSystemType)) {
          throw new IllegalArgumentException(serviceId + " is not a service, it is a "
              + service.getClass().getSimpleName());
        }
      }
      return siteId;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public HashMultimap<String, AbstractConfiguredEntityType> getMapping(final String fileName) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // Relations read from the named mapping file, keyed by the source identifier.
      return mapping_.<AbstractConfiguredEntityType>getIdToIdMapping(fileName);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public HashMultimap<String, AbstractConfiguredEntityType> getReversedMapping(
      final String fileName) {
    final Lock readLock = lock_.readLock();
    readLock.lock();
    try {
      // The same file's relations, keyed the other way round.
      return mapping_.<AbstractConfiguredEntityType>getReversedIdToIdMapping(fileName);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Stops the watcher if the object is collected without an explicit shutdown.
      shutdown();
    } finally {
      super.finalize();
    }
  }

  @Override
  public void shutdown() {
    // Clearing the field after the interrupt makes repeated calls, such as one from finalize after
    // an explicit shutdown, do nothing.
    if (watcher_ != null) {
      // Stop the directory watcher thread.
      watcher_.interrupt();
      watcher_ = null;
    }
    // Dropping the listeners means a reload still in progress notifies nobody.
    listeners_.clear();
  }

  @Override
  public void addListener(final IConfigurationListener listener) {
    // A listener registered once a configuration is published is called at once with firstTime
    // true, so it never misses the initial state. Since the constructor returns only after a
    // successful load, this holds for every listener added after construction.
    if (listeners_.add(listener)) {
      if (entities_ != null && mapping_ != null) {
        listener.afterReload(true);
      }
    } else {
      LOGGER.warn("Listener [{}] is already registered", listener);
    }
  }

  @Override
  public void removeListener(final IConfigurationListener listener) {
    // Removing an unregistered listener only logs a warning.
    if (!listeners_.remove(listener)) {
      LOGGER.warn("Trying to remove an unknown listener [{}]", listener);
    }
  }

  @Override
  public Set<Class<? extends AbstractConfiguredEntityType>> getSupportedConfigurationClasses() {
    // Returns a new set built from the supported types of the current entities, read without the
    // lock.
    return new HashSet<Class<? extends AbstractConfiguredEntityType>>(entities_
        .getSupportedTypes().values());
  }

  @Override
  public Class<? extends AbstractConfiguredEntityType> getConfiguredClass(final String className) {
    // Looks the class up by name among the supported types of the current entities, without taking
    // the lock.
    return entities_.getSupportedTypes().get(className);
  }

}

package com.galtador.hv.common.configuration.api;

import com.google.common.collect.HashMultimap;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.service.configuration.AbstractServiceType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Configuration interface for internal usage. Not part of the API.
 */
public interface IConfiguration
{
    /**
     * Returns a name representing the current sub-system instance.
     *
     * @return name of the current instance
     */
    String getCurrentInstanceName();

    /**
     * Finds an address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} default local
     * configuration. Not part of the API.
     *
     * @param gatewayAddress gateway address
     * @return address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType}
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching
     *                             the requested address
     */
    String findGateway(String gatewayAddress) throws HypervisorException;

    /**
     * Finds an address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType}
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for operations.
     *
     * @param serviceName service name
     * @return address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for operations
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching
     *                             the requested address for operations
     */
    String findOperationAddressGateway(String serviceName) throws HypervisorException;

    /**
     * Finds an address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType}
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for notifications.
     *
     * @param gatewayAddress gateway address
     * @return address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for notifications
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching
     *                             the requested address for notifications
     */
    String findNotificationAddressGateway(String gatewayAddress) throws HypervisorException;

    /**
     * Finds an address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType}
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for operations.
     *
     * @param entityName entity name
     * @return address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for operations
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching
     *                             the requested address for operations
     */
    String findOperationAddressGatewayForEntity(String entityName) throws HypervisorException;

    /**
     * Finds an address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType}
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for notifications.
     *
     * @param entityName entity name
     * @return address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for notifications
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching
     *                             the requested address for notifications
     */
    String findNotificationAddressGatewayForEntity(String entityName) throws HypervisorException;

    /**
     * Finds all address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} notification in
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for a particular entity type.
     *
     * @param type entity type
     * @return a set of address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for notifications
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching the
     *                             requested address for notifications
     */
    Set<String> findNotificationAddressGatewaysForEntityType(Class<?> type) throws HypervisorException;

    /**
     * Finds all address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} notification in
     * {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} mapping section for a particular entity type.
     *
     * @param entityType entity type
     * @return a set of address in {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} for notifications
     * @throws HypervisorException if there is no {@link com.galtador.hv.data_v1.system.configuration.GatewayAddressType} matching the
     *                             requested address for notifications
     */
    Set<String> findNotificationAddressGatewaysForEntityType(String entityType) throws HypervisorException;

    /**
     * Returns the description of the subsystem identified by 'subSystemIdentifier' id, or null if the subSystem id is not
     * found.
     *
     * @param subSystemIdentifier identifier of the sub-system
     * @return the subsystem description
     */
    AbstractSubSystemType getSubSystemDescription(String subSystemIdentifier);

    /**
     * Returns the set of areas names.
     *
     * @return the set of area names
     */
    Set<String> getAreas();

    /**
     * Returns a map [entity, configuration] containing all entities.
     * 
     * @return map containing all entities
     */
    Map<String, AbstractConfiguredEntityType> getEntitiesAsMap();

    /**
     * Gets the entity if ID is known in the list of areas.
     *
     * @param entityName entity name
     * @return the configured entity if found, null otherwise
     */
    AbstractConfiguredEntityType getEntity(String entityName);

    /**
     * Returns a map [entity identifier, configuration (of specific configuration class instance)] for all
     * entities of the given class.
     *
     * @param entityClass the class of the entities
     * @param <T> the actual type of entities to read
     * @return a map containing all entities of the given class
     */
    <T extends AbstractConfiguredEntityType> Map<String, T> getEntitiesAsMap(Class<T> entityClass);

    /**
     * Returns the list of entities in an area.
     *
     * @param areaName area name
     * @return the list of entities in area
     */
    Set<AbstractConfiguredEntityType> getEntitiesInArea(String areaName);

    /**
     * Gets the entities owned by this sub-system instance.
     *
     * @return entities list owned by the current subsystem instance
     */
    Set<AbstractConfiguredEntityType> getOwnedEntities();

    /**
     * Returns a set of entities associated with a service identifier.
     *
     * @param serviceIdentifier service identifier
     * @return entities associated with serviceIdentifier
     */
    Set<AbstractConfiguredEntityType> getEntitiesFromService(String serviceIdentifier);

    /**
     * Gets the Hypervisor service containing an entity.
     *
     * @param entityId entity identifier
     * @return the service of the given entity identifier
     */
    AbstractServiceType getServiceOwner(String entityId);

    /**
     * Returns a mapping of two types of entities A and B mapping A to B (supplied as key and values).
     *
     * @param mapId the map identifier
     * @return the mapping
     */
    HashMultimap<String, AbstractConfiguredEntityType> getMapping(String mapId);

    /**
     * Returns a reversed mapping of two types of entities B and A mapping B to A (supplied as key and values).
     *
     * @param mapId the map identifier
     * @return the reversed mapping
     */
    HashMultimap<String, AbstractConfiguredEntityType> getReversedMapping(String mapId);

    /**
     * Returns the areas of an entity.
     *
     * @param entityId entity identifier
     * @return Set of areas for entity
     */
    Set<AreaType> getEntityAreas(String entityId);

    /**
     * Returns available operations for entity given its status class.
     *
     * @param status the entity status class
     * @return the available operation for given status
     */
    Set<String> getAvailableOperationsForEntityType(Class<? extends AbstractEntityStatusesType> status);

    /**
     * Returns the data_v1 supporting configuration.
     *
     * @return a set containing the data_v1 supporting configuration for data_v1
     */
    Set<Class<? extends AbstractConfiguredEntityType>> getSupportedConfigurationClasses();

    /**
     * Add a listener which gets notified when a configuration specific event occurs.
     *
     * @param listener the listener to add
     */
    void addListener(IConfigurationListener listener);

    /**
     * Remove a listener which was previously registered.
     *
     * @param listener the listener to remove
     */
    void removeListener(IConfigurationListener listener);

    /**
     * Shutdown the configuration module.
     */
    void shutdown();

    /**
     * Collect the notification address by creator for an entity
     *
     * @param entityName The name of the entity
     * @return a map with the creator name as key and its notif address as value for the given entity
     * @throws HypervisorException if no notification addresses are found
     */
    Map<String, String> findNotifGatewayPerCreatorForEntity(String entityName) throws HypervisorException;

    /**
     * Collect the address by creator for an entity type
     *
     * @param entityTypeName the entity type name
     * @return a map with the creator name as key and its notif address as value for the given entity type
     * @throws HypervisorException if no notification addresses are found
     */
    Map<String, String> findNotifGatewayPerCreatorForEntityType(String entityTypeName) throws HypervisorException;

    /**
     * Gets the services providing a given operation.
     *
     * @param operation the operation request class.
     * @return the identifiers of the services.
     */
    Collection<String> getServicesProvider(Class<? extends AbstractOperationRequestType> operation);

    /**
     * Gets the class of a given entity in configuration
     * 
     * @param entityId the identifier of the entity.
     * @return the class of the configured entity.
     */
    Class<? extends AbstractConfiguredEntityType> getConfiguredClass(String entityId);

    /**
     * Gets the identifier of the service specified by parameter serviceType.
     * 
     * @param serviceType the type of the service.
     * @return the actual identifier of the specified service or null if it does not exist.
     */
    String getServiceIdentifier(Class<? extends AbstractSubSystemType> serviceType);

    /**
     * Gets the identifier of the service of the given type (parameter serviceType) available in the given site.
     * 
     * @param serviceType the type of the service.
     * @param localSiteId the local site where the service is being queried for.
     * @return the actual identifier of the specified service or null if it does not exist in the given site.
     */
    String getServiceIdentifierFromSite(Class<? extends AbstractSubSystemType> serviceType, String localSiteId);

    /**
     * Gets the identifier of the service of the given type (parameter serviceType) that is in the same site as the
     * given entity (parameter entityId).
     * 
     * @param serviceType the type of the service.
     * @param entityId identifier of an entity from the same site as the requested service.
     * @return the actual identifier of the specified service or null if the service does not exist in the same site as
     *         the given entity.
     */
    String getServiceIdentifierInSameSite(Class<? extends AbstractSubSystemType> serviceType, String entityId);

    /**
     * Gets the identifier of the site for the given identifier.
     * 
     * @param entityId the identifier to look up the site for.
     * @return the site identifier, or null if it is not found.
     */
    String getSiteIdentifier(String entityId);
}

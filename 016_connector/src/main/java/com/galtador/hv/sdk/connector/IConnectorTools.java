package com.galtador.hv.sdk.connector;

import com.galtador.hv.cachelayer.cluster.RecoverableCacheManager;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.sdk.connector.configuration.generated.ConnectorConfiguration;
import com.galtador.hv.sdk.connector.storage.StorageManager;

import java.net.URL;

/**
 * Interface dedicated to give access to some tools inside the SDK connector.
 */
public interface IConnectorTools {

    /**
     * Gets the data helper.
     * 
     * @return the data helper
     */
    IDataHelper getDataHelper();

    /**
     * Gets the operation helper.
     * 
     * @return the operation helper
     */
    IOperationHelper getOperationHelper();

    /**
     * Gets the launcher configuration.
     * 
     * @return the System configuration from start up
     */
    IConfiguration getSystemConfiguration();

    /**
     * Gets the connector configuration.
     * 
     * @return the connector configuration object
     */
    ConnectorConfiguration getConnectorConfiguration();

    /**
     * Gets the notification tools.
     * 
     * @return the notification tools
     */
    IConnectorNotificationTools getNotificationTools();

    /**
     * Gets the monitoring tool.
     * 
     * @return the monitoring tool
     */
    IMonitoring getMonitoringTool();

    /**
     * Return the url for the Quartz configuration file.
     * 
     * @return the url for the Quartz configuration file
     */
    URL getQuartzConfigurationFileUrl();

    /**
     * Retrieve a distributed map reference from the current distributed PersistentCacheManager instance. If the
     * distributed map does not exist with the provided name, then a new one is automatically created.
     * 
     * @param <K> the type of the map key
     * @param <V> the type of the map value
     * 
     * @param name the distributed map name
     * 
     * @return the distributed map reference
     */
    <K, V> IMapFacade<K, V> getMap(final String name);

    /**
     * Retrieve a reference on the recoverable cache manager to be used. If none exists at the hazelcast level this
     * method give the reference on the transient cache manager
     * 
     * @param <K> the type of key
     * @param <V> the type of value
     * 
     * @return the recoverable cache manager
     */
    <K, V> RecoverableCacheManager<K, V> getRecoverableCacheManager();

    /**
     * Retrieve the entity type for a given equipment object ID
     * 
     * @param equipmentId the equipment object ID
     * 
     * @return the corresponding equipment type
     * @throws HypervisorException if the given equipment ID is invalid
     */
    String getEquipmentTypeFromId(final String equipmentId) throws HypervisorException;

    /**
     * Retrieve Hypervisor storage manager.
     * 
     * @return the storage manager
     */
    StorageManager getStorageManager();

    /**
     * Helper to know whether the current host is the master one.
     * 
     * @return true if the current host is the master one
     */
    boolean isMaster();

    /**
     * Helper to know whether the current host is the master one at the launch of it
     * 
     * @return true if the Hypervisor currently launched is master at this startup
     */
    boolean isMasterAtStartup();

}

package com.galtador.hv.sdk.connector;

import com.galtador.hv.cachelayer.cluster.RecoverableCacheManager;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.monitoring.Deployer;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.manager.ConnectionMonitor;
import com.galtador.hv.connection.monitoring.receiver.DefaultReceiver;
import com.galtador.hv.connection.monitoring.receiver.INotificationReceiver;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data.tools.helper.operation.OperationHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.historization.EntityHistoDataType;
import com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.histo.operation.SearchResponse;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorianSearchRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorizeDataRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorianSearchResponderCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorizeDataResponderCallback;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationListConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.INotificationProducerCallback;
import com.galtador.hv.sdk.connector.api.operation.requester.IOperationRequesterCallback;
import com.galtador.hv.sdk.connector.api.operation.responder.IOperationResponderCallback;
import com.galtador.hv.sdk.connector.configuration.Loader;
import com.galtador.hv.sdk.connector.configuration.generated.ConnectorConfiguration;
import com.galtador.hv.sdk.connector.configuration.generated.MonitoringSettingsType;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.MonitorReceiver;
import com.galtador.hv.sdk.connector.notification.NotificationManager;
import com.galtador.hv.sdk.connector.operation.OperationManager;
import com.galtador.hv.sdk.connector.storage.StorageManager;
import com.galtador.hv.sdk.connector.utils.ExceptionUtils;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade over the configuration loader, storage, operation and notification managers. Construction
 * loads the configuration and builds the components, start() opens the managers and connection
 * monitoring, and stop() releases everything. Most public methods dereference these components
 * without a null check. They are valid only between construction and stop(), and only for the
 * services the configuration enables.
 */
public class Connector implements IConnectorOperationService, IConnectorSubscriptionService,
        IConnectorHistorizationService, IConnectorTools {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(Connector.class);

    /** Component to analyze configuration and create connector */
    private Loader configurationLoader_ = null;

    /** Component to monitor performances on critical methods */
    private IMonitoring monitoring_ = null;

    /** Component to broker Operation WS request and response */
    private OperationManager operationManager_ = null;

    /** Component to broker Notification WS Request and response */
    private NotificationManager notificationManager_ = null;

    /** Shared cache for data storage */
    private StorageManager storageManager_ = null;

    /** helpers */
    private IDataHelper dataHelper_ = null;
    private IOperationHelper operationHelper_ = null;

    /**
     * Connection monitoring
     */
    private INotificationReceiver monitorNotifReceiver_;
    private ConnectionMonitor connectionMonitor_;
	private boolean isMasterAtStartup_;

    /**
     * Init the connector to exchange on MC thanks to WS.
     *
     * @param connectorConfFile The XML file describing connector
     * configuration. In this configuration file you can retrieve
     * configuration for operation pattern, notification pattern and
     * historization capabilities.
     *
     * @param systemConfDirectory directory of TCI system configuration
     * (System XSD, description, broker configuration, plugin configuration,
     * ...) API assume that Cache framework configuration is a file located in
     * this repository.
     *
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     * @deprecated Use {@link #Connector(String, String, String, boolean)}.
     * The parameter {@code systemConfDirectory} takes now 2 roles:
     * <ul>
     *     <li>defines the directory for the system configuration files;</li>
     *     <li> defines the directory to find local files (generated or provided elements)</li>
     * </ul>
     */
    @Deprecated
    public Connector(final String connectorConfFile, final String systemConfDirectory)
            throws HypervisorException {
        // Chains through the three-directory constructor, so autostart is true and one directory
        // serves both local and system files.
        this(connectorConfFile, systemConfDirectory, systemConfDirectory);
    }


    /**
     * Init the connector to exchange on MC thanks to WS. The service is started if {@code autostart} is set.
     *
     * @param connectorConfFile The XML file describing connector
     * configuration. In this configuration file you can retrieve
     * configuration for operation pattern, notification pattern and
     * historization capabilities.
     *
     * @param systemConfDirectory directory of TCI system configuration
     * (System XSD, description, broker configuration, plugin configuration,
     * ...) API assume that Cache framework configuration is a file located in
     * this repository.
     *
     * @param autostart Indicates if the service start automatically
     *
     * @throws HypervisorException Configuration error with HV system -
     * Error on internal/non standard errors
     */
    public Connector(final String connectorConfFile,
                     final String systemConfDirectory,
                     final boolean autostart)
            throws HypervisorException {
        // The same directory is passed for local files and system configuration.
        this(connectorConfFile, systemConfDirectory, systemConfDirectory, autostart);
    }

    /**
     * Init the connector to exchange on MC thanks to WS.
     *
     * @param connectorConfFile The XML file describing connector
     * configuration. In this configuration file you can retrieve
     * configuration for operation pattern, notification pattern and
     * historization capabilities.
     *
     * @param localPropertiesDirectory directory of TCI generated configuration
     * (example: cache configuration: uuid.ref)
     *
     * @param systemConfDirectory directory of TCI system configuration
     * (System XSD, description, broker configuration, plugin configuration,
     * ...) API assume that Cache framework configuration is a file located in
     * this repository.
     *
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     * @deprecated Use {@link #Connector(String, String, String, boolean)}.
     * The parameter {@code systemConfDirectory} takes now 2 roles:
     * <ul>
     *     <li>defines the directory for the system configuration files;</li>
     *     <li> defines the directory to find local files (generated or provided elements)</li>
     * </ul>
     */
    @Deprecated
    public Connector(final String connectorConfFile,
                     final String localPropertiesDirectory,
                     final String systemConfDirectory)
            throws HypervisorException {
        // The deprecated three-directory form always starts the connector.
        this(connectorConfFile, localPropertiesDirectory, systemConfDirectory, true);
    }


    /**
     * Init the connector to exchange on MC thanks to WS.
     *
     * @param connectorConfFile The XML file describing connector
     * configuration. In this configuration file you can retrieve
     * configuration for operation pattern, notification pattern and
     * historization capabilities.
     *
     * @param localPropertiesDirectory directory of TCI generated configuration
     * (example: cache configuration: uuid.ref)
     *
     * @param systemConfDirectory directory of TCI system configuration
     * (System XSD, description, broker configuration, plugin configuration,
     * ...) API assume that Cache framework configuration is a file located in
     * this repository.
     *
     * @param autostart Indicates if the service start automatically
     *
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public Connector(final String connectorConfFile, final String localPropertiesDirectory,
                     final String systemConfDirectory, final boolean autostart)
            throws HypervisorException {
        // Create an instance of connector with given parameters
        createConnector(connectorConfFile, localPropertiesDirectory, systemConfDirectory);
        if(autostart) {
            start();
        }
        // Slave nodes register the operation fallback handler here, and master nodes register it
        // in start(), so each node type gets it through one path. The master path runs only when
        // start() runs. For a slave it happens even with autostart false, after start() if
        // autostart is true. storageManager_ is set whenever operationManager_ is, because
        // createConnector builds the storage manager first and throws if either step fails.
        if(!isMasterAtStartup_ && operationManager_ != null) {
            storageManager_.getRecoverableCacheManager().addListener(operationManager_.createFallbackHandler());
        }

    }
    
    /**
     * Stop the connector and release its components.
     */
    public final void stop() {
        
        // Teardown roughly reverses creation. Monitoring and the managers stop before the storage
        // manager they were built on, and the configuration loader stops last because every other
        // component was built from it. Each step logs its own failure and lets the rest continue.
        LOGGER.info("SDK - Stop the connector [{}]", this);

        // stop monitoring tool
        stopInternalMonitoring();

        // stop Connection Monitoring
        stopConnectionMonitoring();

        // stop connector services
        stopOperationBroker();
        stopNotificationBroker();
        // CXF keeps the Jetty engine (port and threads) of a stopped endpoint until its bus shuts down
        final Bus bus = BusFactory.getDefaultBus(false);
        if (bus != null) {
            bus.shutdown(true);
        }
        stopStorageManager();
        stopMBeanManger();

        // stop Configuration Loader
        stopConfigurationLoader();

        // After stop() the helper getters return null.
        operationHelper_ = null;
        dataHelper_ = null;
        
        LOGGER.info("SDK - Connector stopped !");
    }
    
    /**
     * Stop the configuration loader
     */
    private void stopConfigurationLoader() {
        if (configurationLoader_ != null) {
            try {
                configurationLoader_.shutdown();
                // The field is cleared only after a successful shutdown. If shutdown throws, the
                // loader stays referenced, so a later stop() tries again.
                configurationLoader_ = null;
            } catch (Exception e) {
                LOGGER.error("SDK - Error while stopping configuration", e);
            }
        }
    }
    
    /**
     * Stop the MBean Manager
     */
    private void stopMBeanManger() {
        try {
            // Called unconditionally because the MBean manager is reached statically, not through
            // a field. It runs even if nothing was registered, and errors are only logged.
            MBeanManager.stop();
        } catch (Exception e) {
            LOGGER.error("SDK - Error while stopping MBean manager", e);
        }
    }
    
    /**
     * Stop the storage manager
     */
    private void stopStorageManager() {
        if (storageManager_ != null) {
            try {
                storageManager_.stop();
                // Cleared only on success, so a storage manager that failed to stop is retried by
                // a later stop(). Until then getMap and isMaster still reach it.
                storageManager_ = null;
            } catch (Exception e) {
                LOGGER.error("SDK - Error while stopping storage manager", e);
            }
        }
    }
    
    /**
     * Stop the notification manager
     */
    private void stopNotificationBroker() {
        if (notificationManager_ != null) {
            try {
                notificationManager_.stop();
                notificationManager_ = null;
            } catch (Exception e) {
                LOGGER.error("SDK - Error while stopping notification manager", e);
            }
        }
    }
    
    /**
     * Stop the operation broker
     */
    private void stopOperationBroker() {
        if (operationManager_ != null) {
            try {
                operationManager_.stop();
                // Cleared only on success. A failed stop leaves operationManager_ set, and
                // stopWebServer and start() will still see it.
                operationManager_ = null;
            } catch (Exception e) {
                LOGGER.error("SDK - Error while stopping operation manager", e);
            }
        }
    }
    
    /**
     * Stop the connection monitoring
     */
    private void stopConnectionMonitoring() {
        if (connectionMonitor_ != null) {
            try {
                connectionMonitor_.shutdown();
                // Cleared only on success. Because the field is nulled, startConnectionMonitoring
                // can create a new monitor after a clean stop.
                connectionMonitor_ = null;
            } catch (Exception e) {
                LOGGER.error("SDK - Error while stopping connection monitoring tool", e);
            }
        }
    }
    
    /**
     * Stop the internal monitoring
     */
    private void stopInternalMonitoring() {
        if (monitoring_ != null) {
            try {
                Deployer.undeploy(monitoring_);
                // Cleared only on success. getMonitoringTool returns null after a clean stop.
                monitoring_ = null;
            } catch (Exception e) {
                // Do not throw an exception in case of monitoring
                LOGGER.error("SDK - Error while stopping monitoring tool", e);
            }
        }
    }

    /**
     * Add an Operation plug-in on the broker operation. Plug-in cannot be
     * null and implements {@link IOperationResponderResolver}.
     *
     * @param plugin - The operation plug-in.
     * @throws HypervisorException if the operation service is not enabled or the plug-in is null
     */
    public final void addEntityPlugin(
            final IOperationResponderResolver<? extends AbstractOperationRequestType> plugin) throws HypervisorException {

        // operationManager_ is created exactly when the operation service is enabled, so this flag
        // guards the call below.
        if (configurationLoader_.isOperationServiceEnabled()) {
            if (plugin == null) {
                throw new HypervisorException("Cannot add new operation plug-in: plug-in is null");
            } else {
                operationManager_.addEntityPlugin(plugin);
            }
        } else {
            throw new HypervisorException(
                    "Operation mode is not enabled: cannot add an operation plug-in");
        }

    }

    /**
     * Add a Notification plug-in on accept subscribe and publish of
     * information. The plug-in implements {@link IPluginNB}.
     *
     * @param entityClass - The class of entity published by the plugin.
     * @param plugin - The plug-in.
     * @throws HypervisorException if the notification service is not enabled or on internal issues
     */
    public final void addEntityPlugin(
            final Class<? extends AbstractEntityStatusesType> entityClass, final IPluginNB plugin)
            throws HypervisorException {
        // notificationManager_ exists exactly when the notification service is enabled, so this
        // flag guards the delegation. No null check is made on entityClass or plugin here.
        if (configurationLoader_.isNotificationServiceEnabled()) {

            notificationManager_.addEntityPlugin(entityClass, plugin);

        } else {
            throw new HypervisorException(
                    "Notification mode is not enabled: cannot add an notification plug-in");
        }
    }
    
    /**
     * Add a Notification plug-in on accept subscribe and publish of
     * information, for the entity type expected by the plug-in.
     *
     * @param plugin - The plug-in.
     * @throws HypervisorException if the notification service is not enabled or on internal issues
     *
     * @see IPluginNB#getExpectedEntityTypeClass()
     */
    public final void addEntityPlugin(final IPluginNB plugin)
            throws HypervisorException {
        // The plugin must not be null. A null plugin raises NullPointerException here rather than
        // the HypervisorException thrown by the operation-plugin overload.
        addEntityPlugin((plugin).getExpectedEntityTypeClass(), plugin);
    }

    /**
     * Get a helper for Business entities
     *
     * @return The helper for Business entities
     */
    @Override
    public final IDataHelper getDataHelper() {
        return dataHelper_;
    }

    /**
     * Get a helper for Operation messages
     *
     * @return Helper for Operation messages
     */
    @Override
    public final IOperationHelper getOperationHelper() {
        return operationHelper_;
    }

    /**
     * Get the instance of the system configuration
     *
     * @return The system configuration instance.
     */
    @Override
    public final IConfiguration getSystemConfiguration() {
        return configurationLoader_.getSystemConfiguration();
    }

    /**
     * Get the instance of the connector configuration. Unmarshalled XML objects
     * are defined in package <b>com.galtador.hv.sdk.connector.configuration.generated</b>.
     *
     * @return The instance of the connector configuration.
     */
    @Override
    public final ConnectorConfiguration getConnectorConfiguration() {
        return configurationLoader_.getConnectorConfiguration();
    }
    
    /**
     * Return the shared map for the given name:
     * 
     * @param <K>
     *            The type of the key associated with the map
     * @param <V>
     *            The type of the data associated with the map
     * @param name
     *            The name of the map to return. It is configured into
     *            ConnectorConfiguration.xml. You need to ask for map of
     *            one entity published or subscribed with connector.
     * @return The corresponding map wrapped into a facade for type safety and
     *         data retrieve.
     */
    @Override
    public final <K, V> IMapFacade<K, V> getMap(final String name) {
        // Fails once stop() has cleared the storage manager.
        return storageManager_.getMap(name);
    }

    /**
     * Returns a recoverable cache manager that serves shared maps in a cluster
     * so that master and slave maps are accessible.
     * 
     * @param <K>
     *            The type of the key associated with the map
     * @param <V>
     *            The type of the data associated with the map
     * @return An instance of the recoverable cache manager.
     */
    @Override
    public final <K, V> RecoverableCacheManager<K, V> getRecoverableCacheManager() {
        return storageManager_.getRecoverableCacheManager();
    }

    /**
     * reports whether the current node is elected as cluster master node at the
     * time of the call.
     *
     * @return true if the current node is the cluster master as defined in the
     *         cluster by the recoverable resources, false otherwise (slave).
     */
	@Override
	public final boolean isMaster() {
		// This is a live query, unlike isMasterAtStartup. The result can change after a failover
		// while the connector is running.
		return storageManager_
				.getRecoverableCacheManager()
				.isMaster();
	}

    /**
     * reports whether the current node was elected as the cluster master at startup.
     * @return true if the current node is the cluster master as defined by the
     *         recoverable resources upon connector instance startup,
     *         returns false otherwise.
     */
    @Override
    public final boolean isMasterAtStartup() {
        return isMasterAtStartup_;
    }

    @Override
    public final URL getQuartzConfigurationFileUrl() {
        URL fileURL = null;
        // get the file from configuration
        String fileName = configurationLoader_.getQuartzConfigurationFile();
        // A null or empty file name returns null without any lookup. A name that cannot be found
        // also ends as null.
        if (fileName != null && !fileName.isEmpty()) {
            // look up the file with the context class loader
            fileURL = Thread.currentThread().getContextClassLoader().getResource(fileName);
            // The second lookup prefixes the platform separator, so the name tried depends on the
            // operating system.
            if (fileURL == null) {
                // retry with a leading separator
                fileURL = Thread.currentThread().getContextClassLoader()
                        .getResource(File.separator + fileName);
            }
        }
        return fileURL;
    }
    
    @Override
    public final String getEquipmentTypeFromId(final String id) throws HypervisorException {
        // The id must name an equipment. Any other entity type fails this cast with
        // ClassCastException, not HypervisorException.
        AbstractEquipmentType equipment = (AbstractEquipmentType) getSystemConfiguration().getEntity(id);
        return equipment.getClass().getName();
    }

    @Override
    public final IConnectorNotificationTools getNotificationTools() {
        // Returns null when the notification service is disabled or after stop().
        return notificationManager_;
    }

    @Override
    public final IMonitoring getMonitoringTool() {
        // Returns null when benchmarking is disabled, when deployment failed, or after a clean
        // stop.
        return monitoring_;
    }
    
    // Callback definition methods:
    // ----------------------------

    /**
     * Notify that the operation request with the given correlation ID timed out.
     *
     * @param correlationID  - correlation ID of the timed out request
     */
    public final void onOperationRequestTimeout(final UUID correlationID) {
        // No permission check. operationManager_ must exist, which means the operation service
        // must be enabled.
        operationManager_.onOperationRequestTimeout(correlationID);
    }
    
    /**
     * Add a callback to be executed when operation request message is received.
     * The same callback will be called for all requests to the connector except in case
     * of specific callback for the request (see {@link #setOnOperationRequestCallback(Class, IOperationResponderCallback)}).
     *
     * @param callback the callback
     * @throws HypervisorException in case of null callback or if operation request reception is not allowed.
     */
    public final void setOnOperationRequestCallback(final IOperationResponderCallback callback) throws HypervisorException {
        // Permission is checked before null-ness, so a disabled mode is reported even for a null
        // callback.
        checkOperationRequestReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnOperationRequestCallback(callback);
    }
    
    /**
     * Add a callback to be executed when operation request message of the given type is received.
     *
     * @param operationTypeHandledClass the type of operation request handled by the callback
     * @param callback the callback
     * @throws HypervisorException in case of null callback or if operation request reception is not allowed.
     */
    public final void setOnOperationRequestCallback(final Class<? extends AbstractOperationRequestType> operationTypeHandledClass,
            final IOperationResponderCallback callback) throws HypervisorException {
        checkOperationRequestReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnOperationRequestCallback(operationTypeHandledClass, callback);
    }
    
    /**
     * Add a callback to be executed when operation response message is received.
     * This callback will be called for all responses to the connector, except in case
     * of specific callback for the response (see {@link #setOnOperationResponseCallback(Class, IOperationRequesterCallback)}).
     *
     * @param callback the callback
     * @throws HypervisorException in case of null callback or if operation response reception is not allowed
     */
    public final void setOnOperationResponseCallback(final IOperationRequesterCallback callback) throws HypervisorException {
        checkOperationResponseReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnOperationResponseCallback(callback);
    }
    
    /**
     * Add a callback to be executed when operation response message of the given type is received.
     *
     * @param operationTypeHandledClass the type of operation response handled by the callback
     * @param callback the callback
     * @throws HypervisorException in case of null callback or if operation response reception is not allowed
     */
    public final void setOnOperationResponseCallback(final Class<? extends AbstractOperationResponseType> operationTypeHandledClass,
            final IOperationRequesterCallback callback) throws HypervisorException {
        checkOperationResponseReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnOperationResponseCallback(operationTypeHandledClass, callback);
    }
 
    
    /**
     * Add a callback to be executed when a HistorianSearchRequest is received.
     *
     * @param callback the callback
     * @throws HypervisorException in case of null callback or if operation request reception is not allowed.
     */
    public final void setOnHistorianSearchRequestCallback(final IHistorianSearchResponderCallback callback) throws HypervisorException {
        checkOperationRequestReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnHistorianSearchRequestCallback(callback);
    }
    
    /**
     * Add a callback to be executed when a historian SearchResponse is received.
     *
     * @param callback the {@link IHistorianSearchRequesterCallback}
     * @throws HypervisorException in case of null callback or if operation response reception is not allowed
     */
    public final void setOnHistorianSearchResponseCallback(final IHistorianSearchRequesterCallback callback) throws HypervisorException {
        checkOperationResponseReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnHistorianSearchResponseCallback(callback);
    }
    
    /**
     * Add a callback to be executed when an HistorizeRequest is received.
     *
     * @param callback the {@link IHistorizeDataResponderCallback}
     * @throws HypervisorException in case of null callback or if operation request reception is not allowed.
     */
    public final void setOnHistorizeDataRequestCallback(final IHistorizeDataResponderCallback callback) throws HypervisorException {
        checkOperationRequestReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnHistorizeDataRequestCallback(callback);
    }
    
    /**
     * Add a callback to be executed when an HistorizeResponse is received.
     *
     * @param callback the {@link IHistorizeDataRequesterCallback}
     * @throws HypervisorException in case of null callback or if operation response reception is not allowed
     */
    public final void setOnHistorizeDataResponseCallback(final IHistorizeDataRequesterCallback callback) throws HypervisorException {
        checkOperationResponseReceptionAllowed();
        checkCallback(callback);
        operationManager_.setOnHistorizeDataResponseCallback(callback);
    }
    
    /**
     * Add a callback to be executed when subscription message is received for any sender.
     * This callback will be called for all subscriptions to the connector, except in case
     * of specific callback (see {@link #setOnSubscriptionCallback(String, INotificationProducerCallback)}).
     *
     * @param callback the {@link INotificationProducerCallback}
     * @throws HypervisorException in case of null callback or if subscription message reception is not allowed
     */
    public final void setOnSubscriptionCallback(final INotificationProducerCallback callback) throws HypervisorException {
        checkSubscriptionReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnSubscriptionCallback(callback);
    }
    
    /**
     * Add a callback to be executed when subscription message is received
     * for the given topic expression.
     *
     * @param topicExpressionHandled the topic expression handled by this callback
     * @param callback the {@link INotificationProducerCallback}
     * @throws HypervisorException in case of null callback or if subscription message reception is not allowed
     */
    public final void setOnSubscriptionCallback(final String topicExpressionHandled, final INotificationProducerCallback callback)
            throws HypervisorException {
        checkSubscriptionReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnSubscriptionCallback(topicExpressionHandled, callback);
    }
    
    /**
     * Add a callback to be executed when a NotifyMessage is received.
     * This callback will be called for any notification, except in case of specific callback
     * (see {@link #setOnNotificationCallback(Class, INotificationConsumerCallback)}).
     * 
     * @param callback the {@link INotificationConsumerCallback}
     * @throws HypervisorException in case of null callback or if notification message reception is not allowed
     */
    public final void setOnNotificationCallback(final INotificationConsumerCallback callback) throws HypervisorException {
        checkNotificationReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnNotificationCallback(callback);
    }
    
    /**
     * Add a callback for a NotifyMessage of the specified entity type.
     *
     * @param entityTypeHandledClass
     *            The type of entity for which we receive notify messages with this callback.
     * @param callback
     *            the {@link INotificationConsumerCallback}
     * @throws HypervisorException
     *             in case of null callback or if notification message reception is not allowed
     */
    public final void setOnNotificationCallback(
            final Class<? extends AbstractEntityStatusesType> entityTypeHandledClass,
            final INotificationConsumerCallback callback) throws HypervisorException {
        checkNotificationReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnNotificationCallback(entityTypeHandledClass, callback);
    }
    
    /**
     * Add a callback to be executed when list of entities are received thanks to a NotifyListMessage.
     * This callback will be called for any notification list, except in case of specific callback
     * (see {@link #setOnNotificationListCallback(Class, INotificationListConsumerCallback)}).
     * 
     * @param callback the {@link INotificationListConsumerCallback}
     * @throws HypervisorException in case of null callback or if notification message reception is not allowed
     */
    public final void setOnNotificationListCallback(final INotificationListConsumerCallback callback) throws HypervisorException {
        checkNotificationReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnNotificationListCallback(callback);
    }
    
    /**
     * Add a callback for an NotifyListMessage of the specified entity type.
     *
     * @param entityTypeHandledClass
     *            The type of entity for which we receive NotifyList messages with this callback.
     * @param callback
     *            the {@link INotificationListConsumerCallback}
     * @throws HypervisorException
     *             in case of null callback or if notification message reception is not allowed
     */
    public final void setOnNotificationListCallback(
            final Class<? extends AbstractEntityStatusesType> entityTypeHandledClass,
            final INotificationListConsumerCallback callback) throws HypervisorException {
        checkNotificationReceptionAllowed();
        checkCallback(callback);
        notificationManager_.setOnNotificationListCallback(entityTypeHandledClass, callback);
    }
    
    // Operation Request methods:
    // --------------------------

    /**
     * Send a new operation request. A callback for operation responses must have been set.
     *
     * @param correlationID The ID use to correlate operation request and
     * operation response.
     * @param operationRequest A specific operation request.
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public final void requestOperation(final UUID correlationID,
            final AbstractOperationRequestType operationRequest)
            throws HypervisorException {
        checkOperationRequestSendingAllowed();
        // Order matters: the permission is checked first, then the response callback lookup. A
        // refused or unanswerable request is rejected before anything is sent. The lookup key is
        // the base response class.
        checkOperationResponseCallbackExist(AbstractOperationResponseType.class);
        operationManager_.requestOperation(correlationID, operationRequest);
    }

    /**
     * Send a new operation request.
     *
     * @param operationRequest A specific operation request.
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public final void requestOperation(
            final AbstractOperationRequestType operationRequest) throws HypervisorException {
        // No callback check here, unlike the correlation-ID overload. A response to this request
        // may have no callback.
        checkOperationRequestSendingAllowed();
        operationManager_.requestOperation(operationRequest);
    }

    /**
     * Send a new operation request without waiting for a response.
     *
     * @param operationRequest A specific operation request
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public final void fireAndForgetOperation(AbstractOperationRequestType operationRequest) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        operationManager_.fireAndForgetOperation(operationRequest);
    }

    /**
     * This method queries the Historian connector to retrieve results of a given {@link SearchRequest}.
     * <p/>
     * A callback for {@link SearchResponse} <b>MUST</b> be set before calling this method.
     *
     * @param correlationID
     *            User defined ID used to keep data between one request and its response.
     * @param request
     *            request bean.
     * @param histoServiceId <code>null</code> to use the common historian service, otherwise send the request to the dedicated
     *            Historian connector specified by this id.
     * @throws HypervisorException
     *             technical or Hypervisor mismatch issue.
     */
    public final void searchInHistorian(final UUID correlationID, final SearchRequest request, final String histoServiceId) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        // Requires a SearchResponse callback before sending, as the method description demands.
        checkOperationResponseCallbackExist(SearchResponse.class);
        operationManager_.searchInHistorian(correlationID, request, histoServiceId);
    }

    /**
     * Wrapper of {@link #searchInHistorian(UUID, SearchRequest, String)} with <code>null</code> histoServiceId.
     */
    public final void searchInHistorian(final UUID correlationID, final SearchRequest request) throws HypervisorException {
        // A null service id selects the common historian service.
        searchInHistorian(correlationID, request, null);
    }

    /**
     * This method sends an historization request.
     *
     * @param historizationRequest
     *            The historization request
     * @throws HypervisorException
     *             Configuration error with HV system - Error on internal/non standard errors.
     */
    public final void requestHistorizeDataOperation(HistorizeRequest historizationRequest) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        operationManager_.requestHistorizeDataOperation(historizationRequest);
    }

    /**
     * Same as {@link #requestHistorizeDataOperation(com.galtador.hv.data_v1.histo.operation.HistorizeRequest)} with a dedicated Historian service.
     * @param historizationRequest the {@link HistorizeRequest}
     * @param histoServiceId the Historian service ID
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public final void requestHistorizeDataOperation(HistorizeRequest historizationRequest, String histoServiceId) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        operationManager_.requestHistorizeDataOperation(historizationRequest, histoServiceId);
    }
    
    /**
     * Same as {@link #requestHistorizeDataOperation(HistorizeRequest)} but the correlation id can be specified.<br>
     * <p>
     * A callback for {@link HistorizeResponse} must have been set.
     *
     * @param correlationID
     *            The correlation id
     * @param historizationRequest
     *            The historization request
     * @throws HypervisorException
     *             Configuration error with HV system - Error on internal/non standard errors.
     */
    public final void requestHistorizeDataOperation(final UUID correlationID,
                                                    final HistorizeRequest historizationRequest) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        // The correlation-ID variants require a HistorizeResponse callback. The variants without a
        // correlation ID do not.
        checkOperationResponseCallbackExist(HistorizeResponse.class);
        operationManager_.requestHistorizeDataOperation(correlationID, historizationRequest);
    }

    /**
     * Same as {@link #requestHistorizeDataOperation(UUID, HistorizeRequest)} with a dedicated Historian service.
     * @param correlationID the correlation id
     * @param historizationRequest the {@link HistorizeRequest}
     * @param histoServiceId the Historian service ID
     * @throws HypervisorException Configuration error with HV system - Error on internal/non standard errors
     */
    public final void requestHistorizeDataOperation(final UUID correlationID,
                                                    final HistorizeRequest historizationRequest,
                                                    final String histoServiceId) throws HypervisorException {
        checkOperationRequestSendingAllowed();
        checkOperationResponseCallbackExist(HistorizeResponse.class);
        operationManager_.requestHistorizeDataOperation(correlationID, historizationRequest, histoServiceId);
    }
    
    /**
     * Send an operation historization request for the given operation request and response status
     * 
     * @param request
     *            The operation request built by the connector
     * @param entityType
     *            The entity type
     * @param responseStatus
     *            The operation response status
     * @return the historization request ID
     * @throws HypervisorException
     *             in case of internal error
     */
    public final UUID historizeOperation(final AbstractOperationRequestType request,
            final String entityType, final ResponseStatusTypeEnum responseStatus)
            throws HypervisorException {
        // The historize methods make no permission check and delegate directly. They need an
        // operation manager, so the operation service must be enabled.
        return operationManager_.historizeOperation(request, entityType, responseStatus);
    }

    /**
     * Same as {@link #historizeOperation(AbstractOperationRequestType, String, com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum)}
     * with a dedicated Historian service.
     */
    public final UUID historizeOperation(final AbstractOperationRequestType request,
            final String entityType, final ResponseStatusTypeEnum responseStatus, String histoServiceId)
            throws HypervisorException {
        return operationManager_.historizeOperation(request, entityType, responseStatus, histoServiceId);
    }

    /**
     * Send an operation historization request for the given operation request and response
     *
     * @param request
     *            The operation request built by the connector
     * @param entityType
     *            The entity type
     * @param response
     *            The operation response
     * @return the historization request ID
     * @throws HypervisorException
     *             in case of internal error
     */
    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType, final AbstractOperationResponseType response)
            throws HypervisorException {
        return operationManager_.historizeOperation(request, entityType, response);
    }

    /**
     * Same as {@link #historizeOperation(AbstractOperationRequestType, String, com.galtador.hv.data_v1.operation.AbstractOperationResponseType)} with a dedicated Historian service.
     */
    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType, final AbstractOperationResponseType response, String histoServiceId)
            throws HypervisorException {
        return operationManager_.historizeOperation(request, entityType, response, histoServiceId);
    }

    /**
     * Send an historization entity request for the given entity Status
     *
     * @param operatorId
     *            The operator identifier
     * @param entityStatus
     *            The entity status
     * @return the historization request ID
     * @throws HypervisorException
     *             in case of internal error
     */
    public final UUID historizeEntity(final String operatorId,
            final AbstractEntityStatusesType entityStatus) throws HypervisorException {
        return operationManager_.historizeEntity(operatorId, entityStatus);
    }

    /**
     * Same as {@link #historizeEntity(String, com.galtador.hv.data_v1.entity.AbstractEntityStatusesType)}
     * with a dedicated Historian service.
     */
    public final UUID historizeEntity(final String operatorId,
            final AbstractEntityStatusesType entityStatus, String histoServiceId) throws HypervisorException {
        return operationManager_.historizeEntity(operatorId, entityStatus, histoServiceId);
    }
    
    
    /**
     * Historize any kind of {@link AbstractHistoDataType}.<br>
     * 
     * @param operatorId
     *            The operator identifier
     * @param histoDataType
     *            The {@link AbstractHistoDataType} with fields is filled with data to historize
     * 
     * @return the historization request ID
     * @throws HypervisorException
     *             in case of internal error
     */
    public UUID historizeHistoData(final String operatorId,
            final AbstractHistoDataType histoDataType) throws HypervisorException{
        return operationManager_.historizeHistoData(operatorId, histoDataType);
    }

    /**
     * Same as {@link #historizeHistoData(String, com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType)}
     * with a dedicated Historian service.
     */
    public UUID historizeHistoData(final String operatorId,
                       final AbstractHistoDataType histoDataType,
                       String histoServiceId) throws HypervisorException{
        return operationManager_.historizeHistoData(operatorId, histoDataType, histoServiceId);
    }

    /**
     * Historize a transient entity.
     *
     * @param operatorId the operator identifier
     * @param entityHistoData the entity historization data
     * @return the historization request ID
     * @throws HypervisorException in case of internal error
     */
    public UUID historizeTransientEntity(String operatorId, EntityHistoDataType entityHistoData) throws HypervisorException {
        return operationManager_.historizeTransientEntity(operatorId, entityHistoData);
    }

    /**
     * Same as {@link #historizeTransientEntity(String, com.galtador.hv.data_v1.entity.historization.EntityHistoDataType)}
     * with a dedicated Historian service.
     */
    public UUID historizeTransientEntity(String operatorId, EntityHistoDataType entityHistoData, String histoServiceId) throws HypervisorException {
        return operationManager_.historizeTransientEntity(operatorId, entityHistoData, histoServiceId);
    }

    /**
     * Return an operation response to an initial operation request received by the connector.
     * 
     * @param correlationID
     *            Correlation ID used for operation transaction.
     * @param operationResponse
     *            Operation response bean.
     * @throws HypervisorException
     *             Configuration error with HV system - Error on internal/non standard errors.
     */
    public final void respondOperation(final UUID correlationID, final AbstractOperationResponseType operationResponse)
            throws HypervisorException {
        checkOperationResponseSendingAllowed();
        operationManager_.respondOperation(correlationID, operationResponse);
    }

    /**
     * Return an historian search response to a historian request received by the connector.
     *
     * @param correlationID
     *            Correlation ID used for operation transaction.
     * @param historianResponse
     *            Search response bean.
     * @throws HypervisorException
     *             Configuration error with HV system - Error on internal/non standard errors.
     */
    public final void respondHistorianSearch(final UUID correlationID, final SearchResponse historianResponse) throws HypervisorException {
        checkOperationResponseSendingAllowed();
        operationManager_.respondHistorianSearch(correlationID, historianResponse);
    }

    /**
     * Return an historization response to a historization request received by the connector.
     */
    public final void respondHistorizeDataOperation(final UUID correlationID, final HistorizeResponse response) throws HypervisorException {
        checkOperationResponseSendingAllowed();
        operationManager_.respondHistorizeDataOperation(correlationID, response);
    }

    /**
     * Start the subscriptions defined in the connector configuration.
     *
     * @return The identifiers of the started subscriptions.
     * @throws HypervisorException
     *             if subscription sending is not enabled or in case of technical issue
     */
	public final List<UUID> startConfigurationSubscriptions()
			throws HypervisorException {
		// The check precedes delegation, so nothing is started when subscription sending is
		// disabled.
		checkSubscriptionSendingAllowed();
		return notificationManager_.startConfigurationSubscriptions();
	}

    /**
     * Start a subscription with the given filter.
     * 
     * @param filter
     *            {@link FilterType} of this subscription.
     * @return an identifier for this subscription.
     * @throws HypervisorException
     *             if subscription sending is not enabled or in case of technical issue
     */
	public final UUID startSubscription(final FilterType filter)
			throws HypervisorException {
		checkSubscriptionSendingAllowed();
		return notificationManager_.startSubscription(filter);
	}

    /**
     * Stop the given subscription.
     *
     * @param subscriptionID the subscription identifier
     * @throws HypervisorException if neither subscription nor notification sending is enabled or in case of technical issue
     */
    public final void stopSubscription(final UUID subscriptionID) throws HypervisorException {
        // Stopping is allowed if either subscription sending or notification sending is enabled,
        // which is wider than the single checks used by the other subscription methods.
        if (configurationLoader_.isSubscriptionSendingEnabled() || configurationLoader_.isNotificationSendingEnabled()) {
            notificationManager_.stopSubscription(subscriptionID);
        } else {
            throw new HypervisorException(
                    "Stopping subscription is not enabled: stop subscription on subscription ["
                            + subscriptionID + "] cannot be sent");
        }
    }

    /**
     * Send the given notification list for the given subscription.
     * 
     * @param subscriptionID the subscription identifier
     * @param notificationList the {@link NotificationList} instance
     * @throws HypervisorException in case of technical issue or if notification sending is not enabled
     */
	public final void sendNotification(final UUID subscriptionID,
			final NotificationList notificationList) throws HypervisorException {
		// Nothing is sent when notification sending is disabled. The check comes before the
		// delegation.
		checkNotificationSendingAllowed();
		notificationManager_
				.sendNotification(subscriptionID, notificationList);

	}

    /**
     * Send the given notification list.
     *
     * @param notificationList the {@link NotificationList} instance
     * @throws HypervisorException in case of technical issue or if notification sending is not enabled
     */
	public final void sendNotification(final NotificationList notificationList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendNotification(notificationList);

	}

	/**
     * Send an insert notification of the given entities for the given subscription.
     * 
     * @param subscriptionID
     *            the subscription identifier
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to create.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendInsertNotification(final UUID subscriptionID,
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendInsertNotification(subscriptionID, entityList);

	}

    /**
     * Send an insert notification of the given entities.
     * 
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to create.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendInsertNotification(
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendInsertNotification(entityList);

	}

    /**
     * Send an update notification of the given entities for the given subscription.
     * 
     * @param subscriptionID
     *            the subscription identifier
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to update.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendUpdateNotification(final UUID subscriptionID,
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendUpdateNotification(subscriptionID, entityList);

	}

    /**
     * Send an update notification of the given entities.
     * 
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to update.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendUpdateNotification(
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendUpdateNotification(entityList);

	}

    /**
     * Send a raw update notification of the given entities for the given subscription.
     * Notification sending permission is not checked.
     *
     * @param subscriptionID the subscription identifier
     * @param entityList the entity list
     * @throws HypervisorException in case of technical issue
     */
    public final void sendUpdateRawNotification(final UUID subscriptionID,
                                                  final List<? extends AbstractEntityStatusesType> entityList)
            throws HypervisorException {
        // Unlike sendUpdateNotification, no sending permission is checked here. Only the
        // notification manager must exist.
        notificationManager_.sendUpdateRawNotification(subscriptionID, entityList);
    }

    /**
     * Send a raw update notification of the given entities.
     * Notification sending permission is not checked.
     *
     * @param entityList the entity list
     * @throws HypervisorException in case of technical issue
     */
    public final void sendUpdateRawNotification(final List<? extends AbstractEntityStatusesType> entityList)
            throws HypervisorException {
        notificationManager_.sendUpdateRawNotification(entityList);
    }

    /**
     * Send a delete notification of the given entities for the given subscription.
     * 
     * @param subscriptionID
     *            the subscription identifier
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to delete.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendDeleteNotification(final UUID subscriptionID,
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendDeleteNotification(subscriptionID, entityList);
	}

    /**
     * Send a delete notification of the given entities.
     * 
     * @param entityList
     *            list of {@link AbstractEntityStatusesType} to delete.
     * @throws HypervisorException
     *             in case of technical issue or if notification sending is not enabled
     */
	public final void sendDeleteNotification(
			final List<? extends AbstractEntityStatusesType> entityList)
			throws HypervisorException {
		checkNotificationSendingAllowed();
		notificationManager_.sendDeleteNotification(entityList);

	}

    /**
     * Create an instance of connector with following given parameters
     * 
     * @param connectorConfFile
     *            The XML file describing connector configuration. In this configuration file you can retrieve configuration for operation pattern,
     *            notification pattern and historization capabilities.
     * @param localPropertiesDirectory
     *            directory of TCI generated configuration (example: cache configuration: uuid.ref)
     * @param systemConfDirectory
     *            directory of TCI system configuration (System configuration, description, broker configuration, plugin configuration, ...) API assume that
     *            Cache framework configuration is a file located in this repository.
     * @throws HypervisorException
     *             Configuration error with HV system - Error on internal/non standard errors
     */
    private void createConnector(final String connectorConfFile, final String localPropertiesDirectory, final String systemConfDirectory)
            throws HypervisorException {


        // Log versions
        logVersions();

        // Log files and folders set by user
        if (LOGGER.isInfoEnabled()) {
            LOGGER.debug("SDK - Try to create a new instance of connector...");
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("SDK - Configuration files and folders:\n");
            strBuilder.append("    . connector configuration file: [" + connectorConfFile + "]\n");
            strBuilder.append("    . system configuration folder: [" + systemConfDirectory + "]\n");
            strBuilder.append("    . local file folder: [" + localPropertiesDirectory + "]\n");
            LOGGER.info(strBuilder.toString());
        }

        // helpers
        dataHelper_ = new DataHelper();
        operationHelper_ = new OperationHelper();
        LOGGER.debug("SDK - Helpers created");

        // load configuration
        configurationLoader_ = new Loader(connectorConfFile, localPropertiesDirectory,
                systemConfDirectory, dataHelper_, operationHelper_);
        LOGGER.debug("SDK - Configuration valid and loaded");

        // Internal benchmark
        // ------------------

        if (configurationLoader_.isBenchMarkEnabled()) {
            LOGGER.debug("SDK - Configure and start monitoring tool");
            try {
                long jvmCheckPeriod = configurationLoader_.getBenchmarkConfiguration()
                    .getJvmCheckPeriod();
                long publicationPeriod = configurationLoader_.getBenchmarkConfiguration()
                    .getPublicationPeriod();
                boolean isIncrementalPublication = configurationLoader_.getBenchmarkConfiguration()
                    .isIsIncrementalPublication();

                monitoring_ = Deployer.deploy(publicationPeriod, isIncrementalPublication,
                    jvmCheckPeriod);

            } catch (Exception e) {
                // Do not throw an exception in case of monitoring
                LOGGER.error("SDK - Error while starting monitoring tool", e);
            }
        }

        // Check that at least one service of operation or notification is enable
        // ----------------------------------------------------------------------

        if (!configurationLoader_.isOperationServiceEnabled()
                && !configurationLoader_.isNotificationServiceEnabled()) {
            // Thrown before any storage or manager is created, so a configuration with both modes
            // set to NONE is rejected early. Only the monitoring tool and the loader built so far
            // are released: stop() would also shut the JVM-wide CXF bus and MBeans down.
            stopInternalMonitoring();
            stopConfigurationLoader();
            throw new HypervisorException(
                    "Operation and notification runtime mode are both set to NONE: enable at least one");
        }

        // Create operation manager and notification manager
        // -------------------------------------------------

        try {

            // Storage manager
            storageManager_ = new StorageManager(configurationLoader_);
            LOGGER.debug("SDK - Shared cache for data storage created");

            if (configurationLoader_.isOperationServiceEnabled()) {
                LOGGER.trace("SDK - Try to create an operation manager");
                // operationManager_ stays null when the operation service is disabled. Methods
                // that delegate to it without a permission check then fail on the null.
                operationManager_ = new OperationManager(configurationLoader_, storageManager_,
                        monitoring_);
            } else {
                LOGGER.debug("SDK - No implementation of the operation pattern: don't create operation message manager");
            }

            // remember whether this node is the cluster master at startup
			isMasterAtStartup_ = storageManager_
					.getRecoverableCacheManager()
					.isMaster();
			// This is read after the storage manager exists and before the notification manager is
			// built, because the NotificationManager constructor takes the value. It stays fixed
			// for the life of the connector, while isMaster() queries the current cluster state on
			// every call.
			LOGGER.info("SDK - is the current node elected as master at startup ? [{}]", isMasterAtStartup_);

            // Create the notification manager
            if (configurationLoader_.isNotificationServiceEnabled()) {
                LOGGER.trace("SDK - Try to create a notification manager");
                // notificationManager_ stays null when the notification service is disabled.
                // getNotificationTools then returns null, and startConnectionMonitoring falls back
                // to DefaultReceiver.
                notificationManager_ = new NotificationManager(configurationLoader_, dataHelper_, storageManager_,
                        monitoring_, isMasterAtStartup_);
            } else {
                LOGGER.debug("SDK - No implementation of the notification pattern: don't create notification message manager");
            }

            // This only reports the setting. The monitor itself is created later, in
            // startConnectionMonitoring.
            if (configurationLoader_.getConnectorConfiguration().getMonitoringSettings() != null) {
                LOGGER.info("SDK - Connection Monitoring is ENABLED");
            } else {
                LOGGER.info("SDK - Connection Monitoring is DISABLED");
            }

            LOGGER.info("SDK - Instance of the connector INITIALIZED");

        } catch (Exception e) {
            // Any failure while building storage or the managers tears down whatever was already
            // created. This works because every stop helper skips null fields. The connector is
            // then unusable, and the cause is rethrown wrapped as a HypervisorException.
            stop();
            throw ExceptionUtils.getHypervisorException("Error when creating the connector", e, LOGGER);
        }
    }
    
    /**
     * Log version of current interface (SDK) and caller by name walking in the stack-trace
     */
    private static void logVersions() {
        // Find caller interface name
        String callerClassName = "";
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // Starts at 1 to skip the getStackTrace frame itself. The first frame whose class is not
        // Connector is taken as the caller, so the chained constructors and createConnector are
        // passed over.
        for (int i = 1; i < stackTrace.length; i++) {
            final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[i];
            final String className = stackTraceElement.getClassName();
            if (!Connector.class.getName().equals(className)) {
                callerClassName = stackTraceElement.getClassName();
                break;
            }
        }

        // Log caller, connector and common library versions
        String version = Package.getPackage(callerClassName.substring(0, callerClassName.lastIndexOf(46))).getImplementationVersion();
        LOGGER.info("running versions : [{}:{}], [Connector:{}], [Common:{}]",
                callerClassName.substring(callerClassName.lastIndexOf(46) + 1), version,
                Connector.class.getPackage().getImplementationVersion(),
                HypervisorException.class.getPackage().getImplementationVersion());
    }

    /**
     * Stop the web servers of the operation and notification managers, then register
     * with the recoverable cache manager.
     */
    public void stopWebServer() throws HypervisorException {
        // Stops the web servers first, then registers with the recoverable cache manager. Any
        // exception, including a HypervisorException, is wrapped in a new HypervisorException. The
        // storage manager must not have been stopped.
        try {
            if (operationManager_ != null) {
                operationManager_.stopWebServer();
            }
            if (notificationManager_ != null) {
                notificationManager_.stopWebServer();
            }

            // register with the recoverable cache manager
            storageManager_.getRecoverableCacheManager().register();

        } catch (Exception he) {
            throw new HypervisorException(he);
        }
    }

    /**
     * Start the operation and notification managers and the connection monitoring.
     * The connector is stopped if the startup fails.
     */
    public final void start() throws HypervisorException {

        try {
            // start the managers
            if (operationManager_ != null) {
                operationManager_.start();
            	// Only the master-at-startup node registers the fallback handler when it starts.
            	// Slaves get it in the constructor instead. Each call to start() on a master adds
            	// the listener again.
            	if(isMasterAtStartup_) {
                    storageManager_.getRecoverableCacheManager().addListener(operationManager_.createFallbackHandler());
                }
            }

            if (notificationManager_ != null) {
                notificationManager_.start();
            }

            startConnectionMonitoring();

            LOGGER.info("SDK - Instance of the connector STARTED");

        } catch (HypervisorException hex) {
            // A failed start stops the whole connector, including storage and the configuration
            // loader, before rethrowing. The instance cannot simply be started again afterwards.
            // When autostart is set, the constructor itself throws here and never reaches the
            // fallback registration.
            stop();
            throw hex;
        } catch (RuntimeException e) {
            stop();
            LOGGER.error("SDK - Unexpected connector startup error", e);
            throw e;
        }
    }

    /**
     * Create the connection monitoring components if monitoring settings are configured.
     *
     * @throws HeartBeatInitException monitoring start-up errors
     */
	public final void startConnectionMonitoring() throws HeartBeatInitException {
        // If not already started
        if (connectionMonitor_ == null) {

            // The null check on connectionMonitor_ makes repeated calls a no-op while a monitor
            // exists. When settings are absent, only a warning is logged and nothing is thrown.
            final MonitoringSettingsType monitoringSettings =
                configurationLoader_.getConnectorConfiguration().getMonitoringSettings();

            if (monitoringSettings != null) {

                String monitoringXmlFilename = monitoringSettings.getMonitoringXmlFilename();
                String localFilename = monitoringSettings.getLocalFilename();

				// Monitoring events go through the notification manager when one exists. Otherwise
				// DefaultReceiver is used, which is the only choice for an operation-only
				// connector.
				monitorNotifReceiver_ = (notificationManager_ != null) ? new MonitorReceiver(notificationManager_)
                    : new DefaultReceiver();

                // The connection monitor shares the connector's cache container instead of
                // creating its own, so the storage manager must still be running.
                ICacheContainer cacheContainer = storageManager_.getCacheContainer();
                connectionMonitor_ = new ConnectionMonitor(cacheContainer, monitoringXmlFilename,
                    localFilename, monitorNotifReceiver_);
                LOGGER.info("SDK - Connection Monitoring STARTED");
            } else {
                LOGGER.warn("SDK - Connection Monitoring startup error (monitoring settings are missing).");
            }
        }
    }

    /**
     * Check that the callback is not null
     *
     * @param callback the callback to check
     * @throws HypervisorException in case of null callback
     */
    private static void checkCallback(final Object callback) throws HypervisorException {
        // Takes Object so a single check serves every callback interface.
        if (callback == null) {
            throw new HypervisorException("Callback cannot be set because it is null");
        }
    }

    /**
     * Check that a Callback for operation response is defined.
     */
    private void checkOperationResponseCallbackExist(Class<? extends AbstractOperationResponseType> response)
            throws HypervisorException {
        if (operationManager_.getOperationResponseCallback(response) == null) {
            throw new HypervisorException(
                    "Set a callback to receive operation responses [" + response.getName() + "] first");
        }
    }

    /**
     * Check if we allow notification sending
     *
     * @throws HypervisorException if sending notification is not allowed
     */
    private void checkNotificationSendingAllowed() throws HypervisorException {
        if (!configurationLoader_.isNotificationSendingEnabled()) {
            throw new HypervisorException("Sending of notification is not enabled: notification cannot be sent");
        }
    }

    /**
     * Guards the setting of notification and notification-list callbacks. It throws when
     * notification reception is disabled in the configuration.
     */
    private void checkNotificationReceptionAllowed() throws HypervisorException {
        if (!configurationLoader_.isNotificationReceptionEnabled()) {
            throw new HypervisorException("Reception of notification is not enabled: callback cannot be set");
        }
    }

    /**
     * Check if we allow subscription message sending
     *
     * @throws HypervisorException if sending subscription message is not allowed
     */
    private void checkSubscriptionSendingAllowed() throws HypervisorException {
        if (!configurationLoader_.isSubscriptionSendingEnabled()) {
            throw new HypervisorException("Sending of subscription messages is not enabled: message cannot be sent");
        }
    }
    
    /**
     * Check if we allow subscription message reception
     * 
     * @throws HypervisorException
     *             if receiving subscription message is not allowed
     */
    private void checkSubscriptionReceptionAllowed() throws HypervisorException {
        if (!configurationLoader_.isSubscriptionReceptionEnabled()) {
            throw new HypervisorException("Reception of subscription messages is not enabled: callback cannot be set");
        }
    }

    /**
     * Check if we allow operation request sending
     *
     * @throws HypervisorException if sending operation request is not allowed
     */
    private void checkOperationRequestSendingAllowed() throws HypervisorException {
        if (!configurationLoader_.isOperationRequestSendingEnabled()) {
            throw new HypervisorException("Sending of operation request is not allowed: operation request cannot be sent");
        }
    }
    
    /**
     * Check if we allow operation request reception
     *
     * @throws HypervisorException if receiving operation request is not allowed
     */
    private void checkOperationRequestReceptionAllowed() throws HypervisorException {
        if (!configurationLoader_.isOperationRequestReceptionEnabled()) {
            throw new HypervisorException("Reception of operation request is not allowed: callback cannot be set");
        }
    }

    /**
     * Check if we allow operation response sending
     *
     * @throws HypervisorException if sending operation response is not allowed
     */
    private void checkOperationResponseSendingAllowed() throws HypervisorException {
        if (!configurationLoader_.isOperationResponseSendingEnabled()) {
            throw new HypervisorException("Sending of operation response is not allowed: operation response cannot be sent");
        }
    }
    
    /**
     * Check if we allow operation response reception
     * 
     * @throws HypervisorException
     *             if receiving operation response is not allowed
     */
    private void checkOperationResponseReceptionAllowed() throws HypervisorException {
        if (!configurationLoader_.isOperationResponseReceptionEnabled()) {
            throw new HypervisorException("Reception of operation response is not allowed: callback cannot be set");
        }
    }

    /**
     * This method provide the storage manager which encapsulates all cache
     * functions and provides the SDK facade to the cache manager. The returned
     * storage manager allows to get cache container.
     * 
     * @return The storage manager.
     */
    @Override
    public StorageManager getStorageManager() {
        // Null after a successful stop().
        return storageManager_;
    }

}

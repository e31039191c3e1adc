package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.manager.IEntityManager;
import com.galtador.hv.data.tools.helper.AttributeFactory;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.alarm.attribute.AlarmPriorityEnum;
import com.galtador.hv.data_v1.alarm.attribute.PriorityAttributeType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.CoordinatesAttributeType;
import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.DoubleAttributeType;
import com.galtador.hv.data_v1.attribute.FloatAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.LongAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.attribute.UriAttributeType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType;
import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.data_v1.procedure.ActivityType;
import com.galtador.hv.data_v1.process.AbstractBusinessProcessType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;
import com.galtador.hv.sdk.connector.IConnectorNotificationTools;
import com.galtador.hv.sdk.connector.IConnectorSubscriptionService;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationListConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.INotificationProducerCallback;
import com.galtador.hv.sdk.connector.configuration.Loader;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationCleanUpModeEnum;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationConfigurationType;
import com.galtador.hv.sdk.connector.configuration.generated.SubscriptionType;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationProducerMBeanImpl;
import com.galtador.hv.sdk.connector.storage.StorageManager;
import com.galtador.hv.sdk.connector.utils.ExceptionUtils;
import com.galtador.hv.sdk.connector.utils.QueryUtils;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerLinker;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommProducerLinker;
import com.galtador.hv.subscriptionmanager.core.communication.SubCommManager;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.plugin.PluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.ConfigurationConfigurable;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.ConfigurationTransient;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBActivity;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBConnection;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBEqpt;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBEvent;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBProcess;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBSubSystem;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * This class is responsible for the management of the notifications and subscriptions of the connector.
 * <P>
 * It uses the SubCommMSG layer (<i>Subscription communication library</i>) to handle the web
 * services interactions with the outside world.
 * <P>
 * This class uses also the {@link WSNotificationServer} class to allow the receipt of Web Services
 * messages related to the subscription.
 * <P>
 * It uses the {@link NotificationProducerMsgInterceptor} and the {@link NotificationConsumerMsgInterceptor}
 * as internal interlocutors to manage the web services messages.
 *
 */
public final class NotificationManager implements IConnectorSubscriptionService, IConnectorNotificationTools
{
    /**
     * Default number of retries when unreachable
     */
    private static final int DEFAULT_MAX_NUM_RETRIES = 3;

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationManager.class);

    /**
     * Loader containing the configuration of the whole connector.
     */
    private Loader configurationLoader_ = null;

    /**
     * Notification broker, a.k.a subscription manager
     */
    private ISubCommManager notificationBroker_ = null;

    /**
     * Helper to manipulate the data model.
     */
    private final IDataHelper dataHelper_;

    /**
     * Cache manager provided by the connector
     */
    private final StorageManager storageManager_;

    /**
     * Web server used to receive the notifications
     */
    private WSNotificationServer notificationServer_ = null;

    /**
     * Broker configuration (subscription engine DTO)
     * (volatile)
     */
    private volatile ISubscriptionConfiguration brokerConfiguration_ = null;

    /**
     * Mapper of the subscription and notification callbacks.
     */
    private final NotificationCallbackMapper callbackMapper_ = new NotificationCallbackMapper();

    /**
     * Container for the plugins
     */
    private PluginListContainer pluginContainer_ = null;

    /**
     * Tool object to manage notification elements.
     */
    private final ConnectorNotificationTools notificationTools_ ;

    /**
     * Duration of the internal subscriptions started by the connector.
     * It is set to 100 years.
     */
    private static final Duration INFINITE_SUBSCRIPTION_DURATION = DateUtils.createDuration(TimeUnit.DAYS.toMillis(36500));

    /**
     * Plug-in map, per entity type class
     */
    private final Map<Class<? extends AbstractEntityStatusesType>, IPluginNB> pluginMap_ = new HashMap<Class<? extends AbstractEntityStatusesType>, IPluginNB>();

    /**
     * Plug-in set per FROM expression in subscription queries
     */
    private final Map<String, IPluginNB> pluginPerFromExpression_ = new LinkedHashMap<String, IPluginNB>() ;

    /**
     * Plug-in set per entity type
     */
    private final Map<String, IPluginNB> pluginPerEntityType_ = new LinkedHashMap<String, IPluginNB>() ;

    /**
     * JMX Monitoring
     */
    private final IMonitoring monitoring_;

    /**
     * JMX Mbean for user notifications
     */
    private NotificationProducerMBeanImpl notificationProducerMBean_;

    /**
     * Flag to signal if connector was master on startup
     */
    private boolean isMasterAtStartup_;

    /**
     * Constructor of the class
     * @param aConfigurationLoader configuration loader
     * @param dataHelper data helper
     * @param storageManager storage manager
     * @param monitoring Monitoring
     * @param isMasterAtStartup true if master
     * @throws HypervisorException on error
     */
    public NotificationManager(final Loader aConfigurationLoader, final IDataHelper dataHelper, final StorageManager storageManager, final IMonitoring monitoring, final boolean isMasterAtStartup) throws HypervisorException
    {
        // Construction order matters. The broker configuration, tools and plug-in container come
        // first, then plug-ins are added, then the linkers, the broker and the server that depends
        // on the broker.
        try
        {
            this.configurationLoader_ = aConfigurationLoader;
            this.dataHelper_ = dataHelper;
            this.storageManager_ = storageManager;
            this.isMasterAtStartup_ = isMasterAtStartup;

            // The broker configuration must be built before any addEntityPlugin call, because each
            // plug-in is initialized with brokerConfiguration_.
            this.brokerConfiguration_ = getBrokerConfiguration(aConfigurationLoader);

            this.notificationTools_ = new ConnectorNotificationTools(this.dataHelper_) ;

            // The container must exist before the plug-ins are added below, since checkPlugin and
            // addEntityPlugin both dereference it.
            this.pluginContainer_ = new PluginListContainer(dataHelper) ;

            this.monitoring_ = monitoring;

            // Create JMX Mbeans
            if ( aConfigurationLoader.isBenchMarkEnabled() )
            {
                String creatorId = this.configurationLoader_.getSystemConfiguration().getCurrentInstanceName();
                MBeanManager.registerNotificationProducerMBean(creatorId);
                MBeanManager.registerNotificationConsumerMBean(creatorId);
                // The MBean is only fetched when benchmarking is enabled. monitorNotificationList
                // checks the same flag before using it.
                this.notificationProducerMBean_ = MBeanManager.getNotificationProducerMBean();
            }

            //
            // Creation of plug-ins
            //
            IConfiguration sysConf = aConfigurationLoader.getSystemConfiguration() ;
            // Plug-in alarm
            this.addEntityPlugin(new PluginNBAlarm(new ConfigurationTransient(sysConf, dataHelper, AbstractAlarmType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in connection
            this.addEntityPlugin(new PluginNBConnection(new ConfigurationTransient(sysConf, dataHelper, ConnectionType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in eqpt
            this.addEntityPlugin(new PluginNBEqpt(new ConfigurationConfigurable(sysConf, this.dataHelper_, AbstractEquipmentType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in event
            this.addEntityPlugin(new PluginNBEvent(new ConfigurationTransient(sysConf, dataHelper, AbstractEventType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in subsystem
            this.addEntityPlugin(new PluginNBSubSystem(new ConfigurationConfigurable(sysConf, this.dataHelper_, AbstractSubSystemType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in activity
            this.addEntityPlugin(new PluginNBActivity(new ConfigurationTransient(sysConf, dataHelper, ActivityType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            // Plug-in process
            this.addEntityPlugin(new PluginNBProcess(new ConfigurationTransient(sysConf, dataHelper, AbstractBusinessProcessType.class, aConfigurationLoader.getPluginExecutionMode()))) ;
            
            Integer notifMaxRetries = aConfigurationLoader.getConnectorConfiguration().getNotificationConfiguration().getNotificationMaxNumberOfRetries() ;
            // A missing value in the configuration falls back to DEFAULT_MAX_NUM_RETRIES, which is
            // 3.
            int maxNumberOfRetries = notifMaxRetries != null ? notifMaxRetries.intValue() : DEFAULT_MAX_NUM_RETRIES ;
            
            // Create the interlocutor responsible of the management of the received web services messages
            NotificationConsumer consumerMsgInterceptor = new NotificationConsumerMsgInterceptor(this.dataHelper_.getDOMConverterHelper(), this.callbackMapper_, this.configurationLoader_.isBenchMarkEnabled()) ;
            // Listener used by the broker to communicate with the consumers
            ISubCommConsumerLinker clientToConsumerLinker = new ClientToNotificationConsumerLinker(this.configurationLoader_.getSubscriptionReplyToUrl(), consumerMsgInterceptor, this.dataHelper_, this.configurationLoader_.isBenchMarkEnabled(), this.monitoring_, maxNumberOfRetries);
            // The interceptor stays null when subscription reception is disabled, and it is passed
            // to the producer linker as null.
            NotificationProducerMsgInterceptor interceptor = null;
            if ( aConfigurationLoader.isSubscriptionReceptionEnabled() )
            {
                LOGGER.debug("SDK - Create end point producer to manage subscription identifiers");
                // This calls getBrokerConfiguration again and so builds a second
                // SubscriptionConfiguration object, distinct from brokerConfiguration_.
                interceptor = new NotificationProducerMsgInterceptor(this.getBrokerConfiguration(aConfigurationLoader), this.configurationLoader_.getSystemConfiguration().getCurrentInstanceName(), this.callbackMapper_, storageManager);
            }
            // Create the listener used to manage the production of subscription to remote entities managers
            ISubCommProducerLinker clientToProducerLinker = new ClientToNotificationProducerLinker(this.configurationLoader_.getNotificationServerUrl(), interceptor, this.configurationLoader_.isBenchMarkEnabled(), this.monitoring_, maxNumberOfRetries) ;
            // Create the subscription manager (a.k.a. broker)
            LOGGER.debug("SDK - Create notification broker");
            // All plug-ins have been added to pluginContainer_ before the broker receives it.
            this.notificationBroker_ = new SubCommManager(storageManager.getCacheContainer(), this.pluginContainer_, clientToProducerLinker, new NoActionConsumerHandler(), clientToConsumerLinker, null, this.brokerConfiguration_, monitoring, false);
            // Create the web service server used to receive SubCommMSG
            this.notificationServer_ = new WSNotificationServer(this.configurationLoader_.isNotificationReceptionEnabled(), aConfigurationLoader.isSubscriptionReceptionEnabled(), this.notificationBroker_, dataHelper, aConfigurationLoader.isWSValidationEnabled(), aConfigurationLoader.isBenchMarkEnabled(), this.monitoring_);
            LOGGER.debug("SDK - Notification manager created with its broker instance");
        }
        catch (RuntimeException e_)
        {
            // stop() checks each member for null before use, so it can run here even when
            // construction failed partway.
            this.stop();
            throw ExceptionUtils.getHypervisorException("Unable to create the notification manager", e_, LOGGER);
        }
    }

    /**
     * Start the local web service used for subscription and the broker
     * @throws HypervisorException on error
     */
    public void start() throws HypervisorException
    {
        // Cleanup of current stored subscriptions when master at startup
        if (isMasterAtStartup())
        {
                    // Stored subscriptions are cleared before the web server and broker start, so
                    // nothing received after startup is removed by this.
                    LOGGER.info("SDK - Enforcing cleanup of subscription on master startup");
                    this.notificationBroker_.getSubscriptionConsumerManager().clearAllSubscription();
        }
        else
        {
            LOGGER.info("SDK - No clean up of subscription (not master on startup)");
        }

        // Start the web server
        LOGGER.info("SDK - Starting Web Server to allow reception of WS messages");
        // The server was created in the constructor but only begins accepting messages here.
        this.notificationServer_.start(this.configurationLoader_.getNotificationServerUrl());
        // Start the broker
        LOGGER.info("SDK - Starting Notification Broker Scheduler");
        // The broker is started after the web server.
        this.notificationBroker_.start();

        LOGGER.info("SDK - Notification manager started");
    }

    /**
     * Tells if the connector was master on startup
     * @return a boolean
     */
    public boolean isMasterAtStartup()
    {
        return this.isMasterAtStartup_;
    }

    /**
     * Method called to stop the subscription management and in particular the broker.
     */
    public void stop()
    {
        LOGGER.info("SDK - Stop the notification manager");

        // The callback mapper is stopped first, before the server and broker are torn down.
        this.callbackMapper_.stop();

        // Stop the web service server
        this.stopWebServer();
        // The field is cleared after stopping, so a later stopWebServer call does nothing.
        this.notificationServer_ = null;

        // The container is null if construction failed early or stop() already ran.
        if ( this.pluginContainer_ != null )
        {
            this.pluginContainer_.shutdown();
            this.pluginContainer_ = null;
        }
        // Shutdown the broker
        if ( this.notificationBroker_ != null )
        {
            this.notificationBroker_.shutdown();
            this.notificationBroker_ = null;
        }

        // Reset the configuration (used for subscription)
        this.configurationLoader_ = null;
        // After stop(), methods that read the loader or broker cannot be used again; the instance
        // is not restartable.
        this.brokerConfiguration_ = null;
    }

    /**
     * Method to stop the web server.
     */
    public void stopWebServer()
    {
        // Stop the web service server
        if ( this.notificationServer_ != null )
        {
            // The null check also covers calls made after stop(), or when construction failed
            // before the server was created.
            this.notificationServer_.stop();
        }
    }

    /**
     * Method used to create a new {@link EntityNotificationElementType} element.
     * @param notificationType <b>mandatory</b> type of the notification
     * @param entity <b>mandatory</b> entity object updated
     * @return the notification
     * @throws HypervisorException on error
     */
    @Override
    public EntityNotificationElementType createNotificationElement(final ElementModificationType notificationType, final AbstractEntityStatusesType entity) throws HypervisorException
    {
        return this.notificationTools_.createNotificationElement(notificationType, entity);
    }

    /** {@inheritDoc} */
    @Override
    public BooleanAttributeType createBooleanAttribute(final boolean value)
    {
        return AttributeFactory.createBooleanAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public IntAttributeType createIntAttribute(final int value)
    {
        return AttributeFactory.createIntAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public LongAttributeType createLongAttribute(final long value)
    {
        return AttributeFactory.createLongAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public StringAttributeType createStringAttribute(final String value)
    {
        return AttributeFactory.createStringAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public DoubleAttributeType createDoubleAttribute(final double value)
    {
        return AttributeFactory.createDoubleAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public FloatAttributeType createFloatAttribute(final float value)
    {
        return AttributeFactory.createFloatAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public DateTimeAttributeType createDateTimeAttribute(final XMLGregorianCalendar value)
    {
        return AttributeFactory.createDateTimeAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public UriAttributeType createUriAttribute(final String value)
    {
        return AttributeFactory.createUriAttribute(value) ;
    }
    
    /** {@inheritDoc} */
    @Override
    public CoordinatesAttributeType createCoordinateAttribute(final double x, final double y)
    {
        return AttributeFactory.createCoordinateAttribute(x, y) ;
    }

    /** {@inheritDoc} */
    @Override
    public MapStringByStringAttributeType createMapStringByStringAttribute()
    {
        return AttributeFactory.createMapStringByStringAttribute() ;
    }

    /** {@inheritDoc} */
    @Override
    public MapStringByStringAttributeType createMapStringByStringAttribute(final Map<String, String> map)
    {
        return AttributeFactory.createMapStringByStringAttribute(map) ;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, String> getMapFromMapStringByStringAttribute(final MapStringByStringAttributeType attribute)
    {
        return AttributeFactory.getMapFromMapStringByStringAttribute(attribute);
    }

    /** {@inheritDoc} */
    @Override
    public PriorityAttributeType createPriorityAttribute(final AlarmPriorityEnum value)
    {
        return ConnectorNotificationTools.createPriorityAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public StateAttributeType createStateAttribute(final String value)
    {
        return ConnectorNotificationTools.createStateAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public ConnectionStateAttributeType createConnectionStatusAttribute(final String value)
    {
        return ConnectorNotificationTools.createConnectionStatusAttribute(value) ;
    }

    /** {@inheritDoc} */
    @Override
    public void putInMap(final MapStringByStringAttributeType attribute, final String key, final String value) throws HypervisorException
    {
        ConnectorNotificationTools.putInMap(attribute, key, value) ;
    }

    /**
     * Deep clone an entity; after that, both entity will have different references
     * @param entity entity to clone
     * @return entity clone
     * @throws HypervisorException on error
     */
    @Override
    public AbstractEntityStatusesType cloneEntity(final AbstractEntityStatusesType entity) throws HypervisorException
    {
        return this.notificationTools_.cloneEntity(entity);
    }

    /**
     * Add a Plugin on reception of notifications concerning the managed entity type.
     * @param plugin plug-in object associated with the class
     * @throws HypervisorException on error
     */
    public void addEntityPlugin(final IPluginNB plugin) throws HypervisorException
    {
        // The plug-in's own expected entity class becomes the lookup key in pluginMap_.
        this.addEntityPlugin(plugin.getExpectedEntityTypeClass(), plugin);
    }

    /** {@inheritDoc} */
    @Override
    public IPluginNB getPluginPerPluginId(final String pluginId)
    {
        // Returns null once stop() has cleared the container.
        return (this.pluginContainer_ != null) ? this.pluginContainer_.getPlugin(pluginId) : null;
    }

    /** {@inheritDoc} */
    @Override
    public IPluginNB getPluginPerEntityType(final String entityType)
    {
        return this.pluginPerEntityType_.get(entityType) ;
    }

    /**
     * Add a Plugin on reception of notifications concerning the managed entity type.
     * @param entityClass managed entity type
     * @param plugin plug-in object associated with the class
     * @throws HypervisorException on error
     */
    public void addEntityPlugin(final Class<? extends AbstractEntityStatusesType> entityClass, final IPluginNB plugin) throws HypervisorException
    {
        // checkPlugin runs first, so a rejected plug-in is never initialized or registered.
        checkPlugin(entityClass, plugin);
        // Plug-ins are initialized with the shared cache container and the broker configuration
        // built in the constructor.
        plugin.initializePlugin(this.storageManager_.getCacheContainer(), this.dataHelper_, this.brokerConfiguration_) ;

        this.pluginContainer_.addPlugin(plugin);

        // pluginMap_ is keyed by the exact class. checkPlugin allows only one plug-in per class,
        // but does not compare superclasses.
        this.pluginMap_.put(entityClass, plugin);
        // A later plug-in with the same FROM expression replaces the earlier entry in this map.
        this.pluginPerFromExpression_.put(plugin.getFromExpression(), plugin) ;

        Set<String> listEntityTypes = plugin.getListEntityTypes() ;
        if (listEntityTypes != null)
        {
            for (String entityType : listEntityTypes)
            {
                // An entity type may belong to only one plug-in; a second claim raises an
                // exception.
                IPluginNB pluginNBOld = this.pluginPerEntityType_.put(entityType, plugin) ;
                if (pluginNBOld != null)
                {
                    throw new HypervisorException("Entity type [ " + entityType + " ]" +
                                                  " is managed by 2 plug-ins : [" + plugin.getPluginIdentifier() + "] and [ " + pluginNBOld.getPluginIdentifier() + " ]") ;
                }
            }
        }
    }

    /**
     * Check the plug-in before adding it.
     * @param entityClass managed entity type
     * @param plugin plug-in object associated with the class
     * @throws HypervisorException if not compliant
     */
    private void checkPlugin(final Class<? extends AbstractEntityStatusesType> entityClass, final IPluginNB plugin) throws HypervisorException
    {
        // The null check must come before getPluginIdentifier is called below.
        if (plugin == null)
        {
            throw new HypervisorException("Entity plug-in to add is null");
        }
        String pluginId = plugin.getPluginIdentifier();

        if (entityClass == null)
        {
            throw new HypervisorException("No entity class associated with plug-in [" + pluginId + "]");
        }
        // A plug-in identifier may be registered only once in the container.
        if (this.pluginContainer_.getPluginNB(pluginId ) != null)
        {
            throw new HypervisorException("Entity plug-in [" + pluginId + "]");
        }
        if (this.pluginMap_.containsKey(entityClass))
        {
            throw new HypervisorException("Entity plug-in already set for entity [" + entityClass.getName() + "]");
        }
    }

    /**
     * Allows to get the managed callback associated with a given entity class (if exists).
     * @param entityClass class of the entities for which the callback is requested
     * @return the corresponding callback (null if the class is not handled)
     */
    public Object getNotificationCallback(final Class<? extends AbstractEntityStatusesType> entityClass)
    {
        return this.callbackMapper_.getNotificationCallback(entityClass);
    }

    /** {@inheritDoc} */
    public List<UUID> startConfigurationSubscriptions() throws HypervisorException
    {
        // Only successfully started subscriptions are added, in configuration file order.
        List<UUID> subscriptionIdList = new ArrayList<UUID>();

        // (1) Retrieve the subscriptions from the configuration
        NotificationConfigurationType notificationConf = this.configurationLoader_.getNotificationConfiguration();
        // A missing or empty startup section returns an empty list; nothing is started.
        if ( (notificationConf.getStartupSubscriptions() == null) || (notificationConf.getStartupSubscriptions().getSubscription().isEmpty()) )
        {
            LOGGER.info("No subscription defined in the connector configuration file to process");
        }
        else
        {
            // (2) Start all defined subscriptions
            for ( SubscriptionType subscription : notificationConf.getStartupSubscriptions().getSubscription() )
            {
                // Each subscription has its own try block, so one failing entry does not prevent
                // the others.
                try
                {
                    // Unmarshall the QueryList
                    QueryList queryList = QueryTools.unmarshal((Node) subscription.getAny());
                    // A subscription whose content unmarshals to null is skipped without any log
                    // message.
                    if ( queryList != null )
                    {
                        // Processing errors are caught here so the failing query list can be
                        // dumped; parsing errors fall through to the outer catch.
                        try
                        {
                            // Check that all queries are on one entity and get its topic expression
                            String topicExpression = checkQueryList(queryList);

                            // Create the filter expected by the startSubscription() method
                            FilterType filter = WSNotificationTools.createFilterFromQueryList(queryList, topicExpression);

                            // Start the subscription
                            subscriptionIdList.add(startSubscriptionWithDuration(filter, INFINITE_SUBSCRIPTION_DURATION));
                        }
                        catch (Exception e_)
                        {
                            StringBuilder strBuilder = new StringBuilder();
                            for ( QueryType query : queryList.getQuery() )
                            {
                                strBuilder.append(QueryTools.dumpQuery(query));
                            }
                            LOGGER.error("SDK - Error when processing startup subscription:\n {}", strBuilder.toString(), e_);
                        }
                    }
                }
                catch (Exception e_)
                {
                    // Only the exception message is logged for parsing errors, not the stack
                    // trace.
                    LOGGER.error("SDK - Error when parsing the startup subscriptions defined in configuration file: {}", e_.getMessage());
                }
            }

            // The logged order matches the order of the returned list.
            LOGGER.debug("SDK - Startup subscription identifiers (configuration file order): {}", subscriptionIdList);
        }
        return subscriptionIdList;
    }

    /** {@inheritDoc} */
    public UUID startSubscription(final FilterType filter) throws HypervisorException
    {
        // Subscriptions started through this method use the 36500-day duration, just like the
        // startup ones.
        UUID subscription = null;
        try
        {
            subscription = startSubscriptionWithDuration(filter, INFINITE_SUBSCRIPTION_DURATION);
        }
        catch (HypervisorException e_)
        {
            throw ExceptionUtils.getHypervisorException("Unable to start the subscription", e_, LOGGER);
        }

        return subscription;
    }

    /** {@inheritDoc} */
    public void stopSubscription(final UUID subscriptionId) throws HypervisorException
    {
        LOGGER.debug("SDK - Stop subscription with identifier [{}]", subscriptionId);

        try
        {
            // subscriptionId must not be null, because toString() is called on it both here and in
            // the catch block.
            this.notificationBroker_.getSubscriptionConsumerManager().unsubscribeRequest(WSNotificationTools.createUnsubscribe(subscriptionId.toString()), UnsubscribeSourceType.INTERNAL);
        }
        catch (Exception exc_)
        {
            throw new HypervisorException("Error when trying to stop subscription with identifier [" + subscriptionId.toString() + "]");
        }
    }

    /** {@inheritDoc} */
    public void sendNotification(final UUID subscriptionId, final NotificationList notificationList) throws HypervisorException
    {
        // The subscription identifier is not used; the list is routed through the broker like any
        // other notification.
        sendNotification(notificationList);
    }

    /**
     * Implement monitoring for notifications
     * @param notificationList notifications to monitor
     */
    private void monitorNotificationList(final NotificationList notificationList)
    {
        // Counting only happens when benchmarking is enabled. Modification types other than the
        // four listed are not counted.
        if ( this.configurationLoader_.isBenchMarkEnabled() )
        {
            for ( EntityNotificationElementType element : notificationList.getEntityNotificationElement() )
            {
                if(element.getModificationType() == ElementModificationType.UPDATE )
                {
                    this.notificationProducerMBean_.incrementNbUserUpdateSent();
                }
                else if(element.getModificationType() == ElementModificationType.UPDATE_RAW )
                {
                    this.notificationProducerMBean_.incrementNbUserUpRawSent();
                }
                else if(element.getModificationType() == ElementModificationType.INSERT )
                {
                    this.notificationProducerMBean_.incrementNbUserInsertSent();
                }
                else if(element.getModificationType() == ElementModificationType.DELETE )
                {
                    this.notificationProducerMBean_.incrementNbUserDeleteSent();
                }
            }
        }
    }

    /** {@inheritDoc} */
    public void sendNotification(final NotificationList notificationList) throws HypervisorException
    {
        // Monitoring runs before the send, so notifications are counted even if the send then
        // fails.
        monitorNotificationList(notificationList);

        try
        {
            // An empty list yields a null class and is rejected with an exception.
            Class<? extends AbstractEntityStatusesType> entityClass = getEntityClass(notificationList);
            if (entityClass == null)
            {
                throw new HypervisorException("Error, no entity handled for the given list of notifications");
            }

            // Plug-in lookup uses the same assignability rule as getPlugin.
            IPluginNB plugin = getPlugin(entityClass) ;
            if (plugin == null)
            {
                throw new HypervisorException("Error, no plug-in found to handle notifications of ["+ entityClass.getName() + "]");
            }

            // The broker merges the notifications into its data and forwards them to consumers
            // using the MERGE_TRANSIT policy.
            this.notificationBroker_.getSubscriptionNotifyManager().mergeDMAndSendNotifyToConsumers(cleanNotificationList(notificationList), plugin, UpdateDmPolicy.MERGE_TRANSIT);
        }
        catch (Exception e_)
        {
            throw ExceptionUtils.getHypervisorException("Error when sending notification list", e_, LOGGER);
        }
    }

    /** {@inheritDoc} */
    public void sendInsertNotification(final UUID subscriptionID, final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        sendInsertNotification(entityList);
    }

    /** {@inheritDoc} */
    public void sendInsertNotification(final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        // entityList must not be null, since it is iterated directly.
        NotificationList notificationList = getNotifListFromEntityList(entityList, ElementModificationType.INSERT);
        // An empty result is not sent, so an empty entity list is a no-op rather than an error.
        if ( (notificationList != null) && (!notificationList.getEntityNotificationElement().isEmpty()))
        {
            sendNotification(notificationList) ;
        }
    }

    /** {@inheritDoc} */
    public void sendUpdateNotification(final UUID subscriptionID, final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        sendUpdateNotification(entityList);
    }

    /** {@inheritDoc} */
    public void sendUpdateNotification(final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        NotificationList notificationList = getNotifListFromEntityList(entityList, ElementModificationType.UPDATE);
        if ( (notificationList != null) && (!notificationList.getEntityNotificationElement().isEmpty()))
        {
            sendNotification(notificationList) ;
        }
    }

    /** {@inheritDoc} */
    public void sendUpdateRawNotification(final UUID subscriptionID, final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        sendUpdateRawNotification(entityList) ;
    }

    /** {@inheritDoc} */
    public void sendUpdateRawNotification(final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        NotificationList notificationList = getNotifListFromEntityList(entityList, ElementModificationType.UPDATE_RAW);
        if ( (notificationList != null) && (!notificationList.getEntityNotificationElement().isEmpty()))
        {
            sendNotification(notificationList) ;
        }
    }

    /** {@inheritDoc} */
    public void sendDeleteNotification(final UUID subscriptionID, final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        sendDeleteNotification(entityList);
    }

    /** {@inheritDoc} */
    public void sendDeleteNotification(final List<? extends AbstractEntityStatusesType> entityList) throws HypervisorException
    {
        NotificationList notificationList = getNotifListFromEntityList(entityList,ElementModificationType.DELETE);
        if ( (notificationList != null) && (!notificationList.getEntityNotificationElement().isEmpty()))
        {
            sendNotification(notificationList) ;
        }
    }

    /** {@inheritDoc} */
    public void setOnSubscriptionCallback(final INotificationProducerCallback callback) throws HypervisorException
    {
        // The topic expression "*" registers the callback for subscriptions on any topic.
        this.callbackMapper_.setSubscriptionCallback("*", callback);
    }

    /** {@inheritDoc} */
    public void setOnSubscriptionCallback(final String topicExpression, final INotificationProducerCallback callback) throws HypervisorException
    {
        this.callbackMapper_.setSubscriptionCallback(topicExpression, callback);
    }

    /** {@inheritDoc} */
    public void setOnNotificationCallback(final INotificationConsumerCallback callback) throws HypervisorException
    {
        // Registering under AbstractEntityStatusesType makes this callback the one for the root
        // entity type.
        this.callbackMapper_.addNotificationCallback(AbstractEntityStatusesType.class, callback);
    }

    /** {@inheritDoc} */
    public void setOnNotificationCallback(final Class<? extends AbstractEntityStatusesType> handledEntityType, final INotificationConsumerCallback callback) throws HypervisorException
    {
        this.callbackMapper_.addNotificationCallback(handledEntityType, callback) ;
    }

    /** {@inheritDoc} */
    public void setOnNotificationListCallback(final INotificationListConsumerCallback callback) throws HypervisorException
    {
        this.callbackMapper_.addNotificationCallback(AbstractEntityStatusesType.class, callback);
    }

    /** {@inheritDoc} */
    public void setOnNotificationListCallback(final Class<? extends AbstractEntityStatusesType> handledEntityType, final INotificationListConsumerCallback callback) throws HypervisorException
    {
        this.callbackMapper_.addNotificationCallback(handledEntityType, callback) ;
    }

    /**
     * Convenient method for starting the subscription with a given duration.
     *
     * @param filter the subscription filter
     * @param period the period
     * @return the subscription identifier if the operation succeeded
     * @throws HypervisorException on error
     */
    private UUID startSubscriptionWithDuration(final FilterType filter, final Duration period) throws HypervisorException
    {
        // The query dump is only built when debug logging is on.
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug("SDK - Process susbcription:\n{}", QueryUtils.dumpQueryList(QueryCoreTools.getQueryList(filter)));
        }
        // Termination time is the current time plus the given period; for example, now plus 36500
        // days, about 100 years.
        XMLGregorianCalendar currentDate = DateUtils.getCurrentXMLGregorianCalendar() ;
        currentDate.add(period) ;

        try
        {
            LOGGER.debug("SDK - Create a subscription message with an expected termination time {}", currentDate);
            Subscribe subscribeMsg = WSNotificationTools.createSubscribe(this.configurationLoader_.getSubscriptionReplyToUrl(), filter, currentDate);

            SubscribeResponse response = this.notificationBroker_.getSubscriptionConsumerManager().subscribeRequest(subscribeMsg, SubscribeSourceType.INTERNAL);
            // The reference is parsed as a UUID because getBrokerConfiguration sets
            // setUseUuidForSubscriptionId(true). A reference that does not parse throws
            // IllegalArgumentException, which the catch below turns into a HypervisorException.
            return UUID.fromString(WSNotificationTools.getSubscriptionIdentifier(response.getSubscriptionReference()));
        }
        catch (Exception e_)
        {
            throw ExceptionUtils.getHypervisorException("Error when trying to start the subscription", e_, LOGGER);
        }
    }

    /**
     * Verify the validity of the query list (all queries on one entity).
     * @param queryList query list
     * @return corresponding topic expression to the fromExpression
     * @throws HypervisorException if an entity is not supported or the queries are not on one and only one entity
     */
    private String checkQueryList(final QueryList queryList) throws HypervisorException
    {
        // The sets collapse duplicates, so several queries on one entity count as one.
        Set<String> entityList = new HashSet<String>();
        Set<String> topicExpressionList = new HashSet<String>();

        for ( QueryType query : queryList.getQuery() )
        {
            String fromExpression = query.getFromClause().getName();
            entityList.add(fromExpression);

            // Get plug-in associated with this from expression
            IPluginNB pluginNB = this.pluginPerFromExpression_.get(fromExpression) ;
            if (pluginNB != null)
            {
                topicExpressionList.add(pluginNB.getTopicExpression());
            }
            else
            {
                // Every FROM name must belong to a registered plug-in; the first unknown name
                // aborts the whole list.
                throw new HypervisorException("Entity [" + fromExpression + "] is not supported in startup subscriptions: create your subscription programmatically");
            }
        }

        // An empty query list also fails here, since its size is 0. Queries on two different
        // entities give size 2 and are rejected.
        if ( entityList.size() != 1 )
        {
            throw new HypervisorException("Query list shall contains queries on one and only one entity: " + entityList + " " + QueryUtils.dumpQueryList(queryList));
        }
        else
        {
            // Exactly one FROM name maps to exactly one plug-in, so the set holds a single topic
            // expression. For example, two queries that both read from one entity give entityList
            // of size 1 and one topic.
            return topicExpressionList.iterator().next();
        }
    }

    /**
     * Method used to retrieve the SubscriptionManager Configuration from a Loader
     *
     * @param configurationLoader,
     *            the configuration Loader.
     * @return the configuration (subscription management engine DTO)
     */
    private ISubscriptionConfiguration getBrokerConfiguration(final Loader configurationLoader)
    {
        // The result is a broker-type configuration built only from the loader; it has no side
        // effects other than logging.
        SubscriptionConfiguration subscriptionConfiguration = new SubscriptionConfiguration() ;

        // Cache configuration
        subscriptionConfiguration.setEhcacheFilename(configurationLoader.getSharedCacheConfigurationFile());
        // Quartz configuration (for scheduling subscription renew)
        subscriptionConfiguration.setQuartzFilename(configurationLoader.getQuartzConfigurationFile());
        // Consumer and producer reference URIs
        subscriptionConfiguration.setConsumerReferenceUri(configurationLoader.getSubscriptionReplyToUrl());
        // Consumer and producer references both use the subscription reply-to URL.
        subscriptionConfiguration.setProducerReferenceUri(configurationLoader.getSubscriptionReplyToUrl());

        // The ID of the subscription management node
        String brokerNodeId = configurationLoader.getSystemConfiguration().getCurrentInstanceName() ;
        subscriptionConfiguration.setBrokerNodeId(brokerNodeId);
        // Example: an instance named node1 gets the data manager node ID node1-DATA.
        subscriptionConfiguration.setBusinessDataManagerNodeId(subscriptionConfiguration.getBrokerNodeId() + "-DATA") ;

        // For the broker
        subscriptionConfiguration.setSubscriptionNodeType(SubscriptionNodeType.BROKER);
        subscriptionConfiguration.setCheckAuthorizedConsumerAddressURI(false);

        // Number of threads associated with the consumer or producer dispatcher.
        subscriptionConfiguration.setExecutorServiceNbThreads(configurationLoader.getSubscriptionWorkers());
        // The queue length is only set when the notification configuration and its value are both
        // present; otherwise the SubscriptionConfiguration default stays.
        if ( configurationLoader.getNotificationConfiguration() != null )
        {
            Integer value = configurationLoader.getNotificationConfiguration().getInternalSubscriptionWorkersQueueLength();
            if ( value != null )
            {
                subscriptionConfiguration.setExecutorServiceMaxQueueSize(value);
            }
        }
        // Durations and renew settings of the internal subscriptions
        subscriptionConfiguration.setSubscriptionConsumerDefaultDuration((int)configurationLoader.getInternalSubscriptionDuration());
        subscriptionConfiguration.setSubscriptionProducerDefaultDuration((int)configurationLoader.getInternalSubscriptionDuration());
        subscriptionConfiguration.setMinimumDelayProducerBeforeRenew((int)configurationLoader.getInternalSubscriptionThresholdFromTermination());
        subscriptionConfiguration.setIntervalCheckSubscriptionProducerToRenew((int)configurationLoader.getRenewPoolingPeriod());

        // Use UUID for generating the subscription references
        subscriptionConfiguration.setUseUuidForSubscriptionId(true);

        // See computeCleanUpMode; the result is SUBSCRIPTION_FAILURE unless the configuration
        // names another known mode.
        CleanUpMode cleanUpMode = computeCleanUpMode(configurationLoader);
        subscriptionConfiguration.setInvalidationMode(cleanUpMode);

        // Max size of the notification batches
        subscriptionConfiguration.setNotifyMaxBatchSize(configurationLoader.getMaxNotifyBatchSize());

        // Dump configuration
        if ( LOGGER.isTraceEnabled() )
        {
            // The dump is only built when trace logging is on, which avoids the string
            // concatenation otherwise.
            StringBuilder stringBuilder = new StringBuilder();
            // For debug
            stringBuilder.append("\n==== BROKER CONF ====\n");
            stringBuilder.append("  * Data node ID " + subscriptionConfiguration.getBusinessDataManagerNodeId() + "\n");
            stringBuilder.append("  * Nb threads " + subscriptionConfiguration.getExecutorServiceNbThreads() + "\n");
            stringBuilder.append("  * Cache conf file " + subscriptionConfiguration.getEhcacheFilename() + "\n");
            stringBuilder.append("  * Quartz conf file " + subscriptionConfiguration.getQuartzFilename() + "\n");
            stringBuilder.append("  * Consumer ref " + subscriptionConfiguration.getConsumerReferenceUri() + "\n");
            stringBuilder.append("  * Producer ref " + subscriptionConfiguration.getProducerReferenceUri() + "\n");
            stringBuilder.append("  * Consumer default duration " + subscriptionConfiguration.getSubscriptionConsumerDefaultDuration() + "\n");
            stringBuilder.append("  * Producer default duration " + subscriptionConfiguration.getSubscriptionProducerDefaultDuration() + "\n");
            stringBuilder.append("  * Delay before renew " + subscriptionConfiguration.getMinimumDelayProducerBeforeRenew() + "\n");
            stringBuilder.append("  * Interval renew check " + subscriptionConfiguration.getIntervalCheckSubscriptionProducerToRenew() + "\n");
            stringBuilder.append("  * Get subscription status period " + subscriptionConfiguration.getIntervalCheckProducerSendGetStatus() + "\n");
            stringBuilder.append("========\n");
            LOGGER.trace("SDK - Broker configuration: {}", stringBuilder.toString());
            LOGGER.trace("SDK - Full broker configuration:\n{}", subscriptionConfiguration.toString());
        }

        return subscriptionConfiguration;
    }

    /**
     * Compute clean up mode
     * @param confLoader configuration loader
     * @return clean up mode
     */
    private static CleanUpMode computeCleanUpMode(final Loader confLoader)
    {
        NotificationConfigurationType notificationConfiguration = confLoader.getNotificationConfiguration();

        NotificationCleanUpModeEnum notificationCleanUpMode = notificationConfiguration != null ? notificationConfiguration.getNotificationCleanUpMode() : null;

        // This default applies when the notification configuration is absent or names no clean-up
        // mode.
        CleanUpMode cleanUpMode = CleanUpMode.SUBSCRIPTION_FAILURE;
        if ( notificationCleanUpMode != null )
        {
            switch (notificationCleanUpMode)
            {
               case SUBSCRIPTION_FAILURE:
               {
                   cleanUpMode = CleanUpMode.SUBSCRIPTION_FAILURE;
                   break;
               }
               case SUBSCRIPTION_REMOVAL:
               {
                   cleanUpMode = CleanUpMode.SUBSCRIPTION_REMOVAL;
                   break;
               }
               case SCHEDULED_TIMER:
               {
                   cleanUpMode = CleanUpMode.SCHEDULED_TIMER;
                    break;
               }
               // Any enum value not listed above also falls back to SUBSCRIPTION_FAILURE.
               default:
               {
                    cleanUpMode = CleanUpMode.SUBSCRIPTION_FAILURE;
                    break;
               }
            }
        }
        LOGGER.info("SDK - Clean-Up Mode is [{}]", cleanUpMode);
        return cleanUpMode ;
    }

    /**
     * Getter on the entity class from a notification list (class of the first element's entity).
     * @param notificationList concerned notification list
     * @return associated entity class, null if the list is empty
     */
    private static Class<? extends AbstractEntityStatusesType> getEntityClass(final NotificationList notificationList)
    {
        // Only the first element decides the entity class. The whole list is then handed to the
        // one plug-in chosen for that class.
        Class<? extends AbstractEntityStatusesType> entityClass = null ;
        for (EntityNotificationElementType notif : notificationList.getEntityNotificationElement())
        {
            // This is the runtime class of the entity, not a declared type. A null entity in the
            // first element throws NullPointerException here.
            entityClass = notif.getEntity().getClass() ;
            break ;
        }

        return entityClass ;
    }

    /** {@inheritDoc} */
    @Override
    public IPluginNB getPlugin(final Class<? extends AbstractEntityStatusesType> entityClass)
    {
        IPluginNB plugin = null ;

        // A null class gives a null plug-in rather than an exception.
        if (entityClass != null)
        {
            Map.Entry<Class<? extends AbstractEntityStatusesType>, IPluginNB> entry ;

            Iterator<Map.Entry<Class<? extends AbstractEntityStatusesType>, IPluginNB>> iter ;
            for (iter = this.pluginMap_.entrySet().iterator() ; iter.hasNext() ; )
            {
                entry = iter.next() ;
                // Matching uses isAssignableFrom, so a plug-in registered for a base class also
                // serves its subclasses. If more than one registered class were a supertype of
                // entityClass, the result would depend on HashMap iteration order, which is
                // unspecified.
                if (entry.getKey().isAssignableFrom(entityClass))
                {
                    plugin = entry.getValue() ;
                    break ;
                }
            }
        }

        return plugin ;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEntityPresent(final AbstractEntityStatusesType entity)
    {
        return (this.getEntityInCache(entity) != null) ;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEntityPresent(final String entityId, final IPluginNB plugin)
    {
        return (this.getEntityInCache(entityId, plugin) != null) ;
    }

    /** {@inheritDoc} */
    @Override
    public AbstractEntityStatusesType getEntityInCache(final AbstractEntityStatusesType entity)
    {
        AbstractEntityStatusesType toReturn = null ;

        // A null entity or null ID returns null without any plug-in lookup.
        if (entity != null && entity.getId() != null)
        {
            // Get associated entity in cache
            toReturn = getEntityInCacheInternal(entity.getId(), this.getPlugin(entity.getClass())) ;
        }

        return toReturn ;
    }

    /**
     * Gets an entity from ID, using a plug-in to get associated entity manager from the cache.
     *
     * @param entityId entity ID
     * @param plugin associated plug-in
     * @return the entity if present in cache, null if not found
     */
    private static AbstractEntityStatusesType getEntityInCacheInternal(final String entityId, final IPluginNB plugin)
    {
        AbstractEntityStatusesType toReturn = null ;

        // No plug-in, no entity manager, or no ID each give null, meaning "not in cache".
        IEntityManager<AbstractEntityStatusesType> entityManager = plugin != null ? plugin.getEntityManager() : null ;
        if (entityManager != null && entityId != null)
        {
            // Get associated entity in cache
            toReturn = entityManager.getEntity(entityId) ;
        }

        return toReturn ;
    }

    /** {@inheritDoc} */
    @Override
    public AbstractEntityStatusesType getEntityInCache(final String entityId, final IPluginNB plugin)
    {
        return getEntityInCacheInternal(entityId, plugin) ;
    }

    /**
     * Transforms a list of entities in a notification list of the given modification type.
     * @param entityList entity list
     * @param modificationType modification type of the notification elements
     * @return notification list
     */
    private NotificationList getNotifListFromEntityList(final List<? extends AbstractEntityStatusesType> entityList, final ElementModificationType modificationType)
    {
        NotificationList notificationList = new NotificationList() ;

        // The list is built in the same order as entityList.
        for (AbstractEntityStatusesType entity : entityList)
        {
            EntityNotificationElementType notificationElement = this.notificationTools_.createNotificationElement(modificationType, entity) ;
            // Elements for which no notification element is created are dropped from the list.
            if (notificationElement != null)
            {
                notificationList.getEntityNotificationElement().add(notificationElement) ;
            }
        }

        return notificationList ;
    }

    /**
     * Cleanup the list: the entities of <b>UPDATE_RAW</b> elements are replaced by clones.
     *
     * @param notificationList notification list
     * @return cleaned notification list
     */
    private NotificationList cleanNotificationList(final NotificationList notificationList)
    {
        for (EntityNotificationElementType notifElement : notificationList.getEntityNotificationElement())
        {
            if (notifElement.getModificationType() == ElementModificationType.UPDATE_RAW)
            {
                try
                {
                    // UPDATE_RAW entities are replaced by a deep clone, so the entity handed to
                    // the broker is not the caller's object. The list is changed in place and
                    // returned as the same instance.
                    notifElement.setEntity(this.notificationTools_.cloneEntity(notifElement.getEntity())) ;
                }
                catch (HypervisorException e_)
                {
                    // If cloning fails, the element keeps the caller's original entity and sending
                    // still goes ahead.
                    LOGGER.warn("SDK - Error when cloning UPDATE_RAW notification list", e_) ;
                }
            }
        }

        return notificationList ;
    }

}

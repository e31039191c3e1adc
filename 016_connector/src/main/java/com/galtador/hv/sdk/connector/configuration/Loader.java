/*
 * Reads and checks a connector's XML configuration, builds the system configuration it depends on,
 * and exposes the resulting settings and capability flags. The constructor runs one fixed
 * sequence. The Validator checks the files, the connector XML is unmarshalled against its XSD, and
 * the system configuration is loaded. The operation and notification sections are then read and
 * validated against that system configuration, defaults are filled in, an optional subscriptions
 * file is merged in, and the result is logged. The operation and notification runtime modes decide
 * which capability predicates return true. The one unmarshaller built for the connector file is
 * reused for the subscriptions file.
 */
package com.galtador.hv.sdk.connector.configuration;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.ConfigurationLoader;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data_v1.service.configuration.HistorizationServiceType;
import com.galtador.hv.sdk.connector.configuration.generated.BenchmarkConfigurationType;
import com.galtador.hv.sdk.connector.configuration.generated.ConnectorConfiguration;
import com.galtador.hv.sdk.connector.configuration.generated.HistorianBuffer;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationConfigurationType;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationRuntimeModeEnum;
import com.galtador.hv.sdk.connector.configuration.generated.ObjectFactory;
import com.galtador.hv.sdk.connector.configuration.generated.OperationConfigurationType;
import com.galtador.hv.sdk.connector.configuration.generated.OperationRuntimeModeEnum;
import com.galtador.hv.sdk.connector.configuration.generated.StartupSubscriptionsType;
import com.galtador.hv.sdk.connector.utils.FileUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Management of the loading and validation of the configuration
 */
public final class Loader {

    /**
     * Optional file of startup subscriptions, looked up first on the classpath and then as a path
     * relative to the working directory.
     */
    private static final String SUBSCRIPTIONS_XML = "connector_subscriptions.xml";
    private static final Logger LOGGER = LoggerFactory.getLogger(Loader.class);

    /**
     * The same XSD name is used both for the file check in the constructor and as the schema of
     * the unmarshaller.
     */
    private static final String CONNECTOR_CONF_SCHEMA = "ConnectorConfiguration.xsd";
    /**
     * Kept unless the connector configuration names a cache file that the Validator reports as
     * existing.
     */
    private static final String DEFAULT_CACHE_CONF_FILE = "DefaultEhCache.xml";
    private static final String DEFAULT_QUARTZ_CONF_FILE = "DefaultQuartz.properties";

    private static final int DEFAULT_SUBSCRIPTION_WORKERS = 10;
    /**
     * 3,600,000 ms; replaced when the notification section sets an internal subscription duration.
     */
    private static final long DEFAULT_INTERNAL_SUBSCRIPTION_DURATION = TimeUnit.HOURS.toMillis(1);
    private static final int DEFAULT_NOTIFY_MAX_BATCH_SIZE = 1000;
    /**
     * Renewal threshold is 10% of the subscription duration, and the polling period is a third of
     * that threshold.
     */
    private static final double TEN_PERCENT = 0.1;
    private static final int DIVIDED_FACTOR = 3;

    /**
     * Set only by the constructor after validation succeeds; the load steps read these paths from
     * the fields, not from parameters.
     */
    private String systemConfDirectory_ = null;
    private String localPropertiesDirectory_ = null;
    private String connectorConfFile_ = null;
    private String cacheConfFile_ = DEFAULT_CACHE_CONF_FILE;
    private String quartzConfFile_ = DEFAULT_QUARTZ_CONF_FILE;

    private int nbSubscriptionWorkers_ = DEFAULT_SUBSCRIPTION_WORKERS;
    private long internalSubscriptionDuration_ = DEFAULT_INTERNAL_SUBSCRIPTION_DURATION;
    /**
     * Relies on declaration order: the duration above is already initialised, so with the default
     * 3,600,000 ms this is 360,000 ms.
     */
    private long renewThresholdFromTermination_ = (long) (internalSubscriptionDuration_ * TEN_PERCENT);
    /**
     * Integer division: 360,000 / 3 gives a 120,000 ms default polling period.
     */
    private long renewDetectionPooling_ = renewThresholdFromTermination_ / DIVIDED_FACTOR;

    private boolean enableWSValidation_ = false;

    /**
     * Set by loadConnectorConfiguration, and altered in place afterwards by the defaults step, the
     * historian endpoint lookup and the subscription merge.
     */
    private ConnectorConfiguration connectorConf_ = null;
    /**
     * Used by the operation and notification validators and the historian endpoint lookup, so it
     * must be loaded before any of them runs.
     */
    private IConfiguration systemConfigLoader_ = null;
    private Validator validator_ = null;

    private String operationServerUrl_ = null;
    private String operationReplyToUrl_ = null;
    private String notificationServerUrl_ = null;
    private String notificationReplyToUrl_ = null;

    /**
     * A null mode means the section was absent, which disables the whole service in the capability
     * predicates below.
     */
    private OperationRuntimeModeEnum operationMode_ = null;
    private NotificationRuntimeModeEnum notificationMode_ = null;
    /**
     * Kept after loading the connector file so the subscriptions file can be unmarshalled with the
     * same context and schema.
     */
    private Unmarshaller unmarshaller_ = null;

    private IOperationHelper operationHelper_ = null;
    private IDataHelper dataHelper_ = null;

    /**
     * Default returned when the notification section gives no plugin execution mode; overwritten
     * by the getter once one is found.
     */
    private ExecutionMode pluginExcecutionMode_ = ExecutionMode.UP_TO_DATE;


    /**
     * Loading and validation of the configuration
     *
     * @param connectorConfFile: the path of the connector XML configuration
     * @param localPropertiesDirectory: the directory of the local properties
     * @param systemConfDirectory: the path of the system XML configuration
     * @param dataHelper: the data helper
     * @param operationHelper: the operation helper
     * @throws HypervisorException: if the configuration is not valid or cannot be loaded
     */
    public Loader(final String connectorConfFile, final String localPropertiesDirectory, final String systemConfDirectory, final IDataHelper dataHelper, final IOperationHelper operationHelper) throws HypervisorException {
        // Check of the existence of the configuration files and validate the global XSD using Validator
        try {
            // Any HypervisorException from the Validator or the file check is logged and rethrown
            // under a common message prefix, keeping only the original message text.
            validator_ = new Validator(connectorConfFile, systemConfDirectory);
            FileUtils.checkFile(connectorConfFile, CONNECTOR_CONF_SCHEMA);
        } catch (HypervisorException e) {
            LOGGER.error("The connector configuration is not valid: {}", e.getMessage());
            throw new HypervisorException("The connector configuration is not valid: " + e.getMessage());
        }

        // These must be assigned before loadConfiguration, because the load steps read the file
        // and directory paths from these fields.
        connectorConfFile_ = connectorConfFile;
        systemConfDirectory_ = systemConfDirectory;
        localPropertiesDirectory_ = localPropertiesDirectory;
        operationHelper_ = operationHelper;
        dataHelper_ = dataHelper;

        // Loading of the configuration
        loadConfiguration(dataHelper_, operationHelper_);
        // Default values for optional settings
        handleSpecialDefaultValues();
        // And add the properties defined in the external xml file (if exists)
        loadExternalSubscriptionConfiguration();
        // Printing the configuration
        dumpConfiguration();
    }

    /**
     * Management of null values
     */
    private void handleSpecialDefaultValues() throws HypervisorException {
        // WS validation
        if (connectorConf_.isEnableWSValidation() != null) {
            // The Boolean is unboxed only when present, so an absent element keeps the false
            // default.
            enableWSValidation_ = connectorConf_.isEnableWSValidation();
        }
        // Shared cache configuration
        if (connectorConf_.getSharedCacheConfigurationFile() != null) {
            // A named cache file must exist; if it does not, construction fails instead of quietly
            // falling back to the default file.
            if (!validator_.fileExist(connectorConf_.getSharedCacheConfigurationFile())) {
                throw new HypervisorException("The connector configuration is not valid: cache configuration file [" + connectorConf_.getSharedCacheConfigurationFile() + "] not found or not exist");
            } else {
                cacheConfFile_ = connectorConf_.getSharedCacheConfigurationFile();
            }
        }

        if (connectorConf_.getQuartzConfigurationFile() != null) {
            if (!validator_.fileExist(connectorConf_.getQuartzConfigurationFile())) {
                throw new HypervisorException("The connector configuration is not valid: quartz configuration file [" + connectorConf_.getQuartzConfigurationFile() + " not found or not exist");
            } else {
                quartzConfFile_ = connectorConf_.getQuartzConfigurationFile();
            }
        }
        
        // Incremental publication defaults to true when a benchmark section exists but leaves the
        // flag unset.
        if (connectorConf_.getBenchmarkConfiguration() != null && connectorConf_.getBenchmarkConfiguration().isIsIncrementalPublication() == null) {
            connectorConf_.getBenchmarkConfiguration().setIsIncrementalPublication(true);
        }

        // Historian buffer
        if (connectorConf_.getHistorianBuffer() == null) {
            // Inserting a disabled buffer means later readers of getHistorianBuffer never see
            // null.
            final HistorianBuffer histoConfig = new HistorianBuffer();
            histoConfig.setEnabled(false);
            connectorConf_.setHistorianBuffer(histoConfig);
        }

        // Called for its side effect: when the historian service id resolves, the resolved address
        // is written back into the connector configuration. The return value is not used.
        getGlobalHistorizationServiceEndpoint();
    }

    /**
     * @return the current connector configuration
     */
    public ConnectorConfiguration getConnectorConfiguration() {
        // Returns the live object, so changes made by later loading steps or by callers are
        // shared.
        return connectorConf_;
    }

    /**
     * @return the current notification configuration
     */
    public NotificationConfigurationType getNotificationConfiguration() {
        // Null when the XML has no notification section.
        return connectorConf_.getNotificationConfiguration();
    }

    /**
     * @return the SOAP endpoint used to receive operation requests
     */
    public String getOperationServerUrl() {
        return operationServerUrl_;
    }

    /**
     * @return the reply address used for operation requests
     */
    public String getOperationReplyToUrl() {
        return operationReplyToUrl_;
    }

    /**
     * @return the SOAP endpoint used for notification delivery
     */
    public String getNotificationServerUrl() {
        return notificationServerUrl_;
    }

    /**
     * @return the reply address used for subscriptions
     */
    public String getSubscriptionReplyToUrl() {
        return notificationReplyToUrl_;
    }

    /**
     * @return the listener mode
     */
    public ExecutionMode getPluginExecutionMode() {
        // Maps the configured value onto ExecutionMode by constant name, so both enums must share
        // names or valueOf throws IllegalArgumentException. A found value is also stored in the
        // field.
        if (connectorConf_.getNotificationConfiguration() != null && connectorConf_.getNotificationConfiguration().getPluginExecutionMode() != null) {
            pluginExcecutionMode_ = ExecutionMode.valueOf(connectorConf_.getNotificationConfiguration().getPluginExecutionMode().name());
        }
        return pluginExcecutionMode_;
    }

    /**
     * @return true if benchmark is enabled
     */
    public boolean isBenchMarkEnabled() {
        boolean enabled = false;
        if (connectorConf_.getBenchmarkConfiguration() != null && connectorConf_.getBenchmarkConfiguration().isEnabled()) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * @return the benchmark configuration
     */
    public BenchmarkConfigurationType getBenchmarkConfiguration() {
        return connectorConf_.getBenchmarkConfiguration();
    }

    /**
     * @return true if the connector is able to receive operation request
     */
    public boolean isOperationRequestReceptionEnabled() {
        // Receiving requests and sending responses (below) use the same test: true for RESPONDER
        // and for REQUESTER_AND_RESPONDER.
        final boolean enabled = (operationMode_ != null && (operationMode_ == OperationRuntimeModeEnum.RESPONDER || operationMode_ == OperationRuntimeModeEnum.REQUESTER_AND_RESPONDER));
        return enabled;
    }

    /**
     * @return true if the connector is able to send operation request(s)
     */
    public boolean isOperationRequestSendingEnabled() {
        // Sending requests and receiving responses use the same test: true for REQUESTER and for
        // REQUESTER_AND_RESPONDER.
        final boolean enabled = (operationMode_ != null && (operationMode_ == OperationRuntimeModeEnum.REQUESTER || operationMode_ == OperationRuntimeModeEnum.REQUESTER_AND_RESPONDER));
        return enabled;
    }

    /**
     * @return true if the connector is able to receive response to its operation request(s)
     */
    public boolean isOperationResponseReceptionEnabled() {
        final boolean enabled = (operationMode_ != null && (operationMode_ == OperationRuntimeModeEnum.REQUESTER || operationMode_ == OperationRuntimeModeEnum.REQUESTER_AND_RESPONDER));
        return enabled;
    }

    /**
     * @return true if the connector is able to send operation response(s)
     */
    public boolean isOperationResponseSendingEnabled() {
        final boolean enabled = (operationMode_ != null && (operationMode_ == OperationRuntimeModeEnum.RESPONDER || operationMode_ == OperationRuntimeModeEnum.REQUESTER_AND_RESPONDER));
        return enabled;
    }

    /**
     * @return true if the connector is able to receive notifications
     */
    public boolean isNotificationReceptionEnabled() {
        // Consumer side: receiving notifications and sending subscriptions are both true for
        // CONSUMER and for CONSUMER_AND_PRODUCER.
        final boolean enabled = (notificationMode_ != null && (notificationMode_ == NotificationRuntimeModeEnum.CONSUMER || notificationMode_ == NotificationRuntimeModeEnum.CONSUMER_AND_PRODUCER));
        return enabled;
    }

    /**
     * @return true if the connector is able to send subscriptions(s)
     */
    public boolean isSubscriptionSendingEnabled() {
        final boolean enabled = (notificationMode_ != null && (notificationMode_ == NotificationRuntimeModeEnum.CONSUMER || notificationMode_ == NotificationRuntimeModeEnum.CONSUMER_AND_PRODUCER));
        return enabled;
    }

    /**
     * @return true if the connector is able to receive subscription (and in conformance, can send notifications)
     */
    public boolean isSubscriptionReceptionEnabled() {
        // Producer side: receiving subscriptions and sending notifications are both true for
        // PRODUCER and for CONSUMER_AND_PRODUCER.
        final boolean enabled = (notificationMode_ != null && (notificationMode_ == NotificationRuntimeModeEnum.PRODUCER || notificationMode_ == NotificationRuntimeModeEnum.CONSUMER_AND_PRODUCER));
        return enabled;
    }

    /**
     * @return true if the connector is able to send notification(s)
     */
    public boolean isNotificationSendingEnabled() {
        final boolean enabled = (notificationMode_ != null && (notificationMode_ == NotificationRuntimeModeEnum.PRODUCER || notificationMode_ == NotificationRuntimeModeEnum.CONSUMER_AND_PRODUCER));
        return enabled;
    }

    /**
     * @return true if the connector is responsible of the notification service
     */
    public boolean isNotificationServiceEnabled() {
        // True for any configured notification mode, including producer-only or consumer-only
        // modes.
        final boolean enabled = (notificationMode_ != null);
        return enabled;
    }

    /**
     * @return true if the connector is responsible of the operation service
     */
    public boolean isOperationServiceEnabled() {
        final boolean enabled = (operationMode_ != null);
        return enabled;
    }

    /**
     * @return the global endpoint of the historization address endpoint
     */
    public String getGlobalHistorizationServiceEndpoint() {

        // Starts from the explicit address. A service id overrides it only when the id resolves to
        // a historization service with an endpoint; otherwise the explicit address, possibly null,
        // is returned.
        String historizationEndpoint = getConnectorConfiguration().getHistorianServiceAddress();
        final String historianServiceId = getConnectorConfiguration().getHistorianServiceId();

        if (historianServiceId != null) {
            final String computedAdress = getHistoEndpointFromServiceId(historianServiceId);
            if (computedAdress != null) {
                historizationEndpoint = computedAdress;
                // Writing back keeps later readers of getHistorianServiceAddress consistent with
                // the resolved value.
                getConnectorConfiguration().setHistorianServiceAddress(computedAdress);
            }
        }

        return historizationEndpoint;
    }

    /**
     * Fetch a service's endpoint from its id
     *
     * @param historianServiceId the id to fetch
     * @return the endpoint of the associated service
     */
    public String getHistoEndpointFromServiceId(final String historianServiceId) {
        String historizationEndpoint = null;

        // The cast to Object lets the compiler accept an instanceof test against
        // HistorizationServiceType. Any description of another type, or a missing one, yields
        // null.
        if (getSystemConfiguration().getSubSystemDescription(historianServiceId) != null
                && (Object) getSystemConfiguration().getSubSystemDescription(historianServiceId) instanceof HistorizationServiceType) {
            historizationEndpoint = getSystemConfiguration().getSubSystemDescription(historianServiceId).getOperationResponderEndpoint();
        }
        return historizationEndpoint;
    }

    /**
     * @return the IDataHelper object
     */
    public IDataHelper getDataHelper() {
        return dataHelper_;
    }

    /**
     * @return the IOperationHelper object
     */
    public IOperationHelper getOperationHelper() {
        return operationHelper_;
    }

    /**
     * @return the current system configuration
     */
    public IConfiguration getSystemConfiguration() {
        return systemConfigLoader_;
    }

    /**
     * @return the cache configuration file
     */
    public String getSharedCacheConfigurationFile() {
        return cacheConfFile_;
    }

    /**
     * @return the quartz configuration file
     */
    public String getQuartzConfigurationFile() {
        return quartzConfFile_;
    }

    /**
     * @return the internal subscription duration
     */
    public long getInternalSubscriptionDuration() {
        return internalSubscriptionDuration_;
    }

    /**
     * @return the threshold for automatic renew subscription from the termination date
     */
    public long getInternalSubscriptionThresholdFromTermination() {
        return renewThresholdFromTermination_;
    }

    /**
     * @return the period of pooling for check renew subscription to be sent
     */
    public long getRenewPoolingPeriod() {
        return renewDetectionPooling_;
    }

    /**
     * @return the number of worker threads to handle internal subscription
     */
    public int getSubscriptionWorkers() {
        return nbSubscriptionWorkers_;
    }

    /**
     * @return true if WS validation is enabled
     */
    public boolean isWSValidationEnabled() {
        return enableWSValidation_;
    }

    public int getMaxNotifyBatchSize() {
        // Assumes the notification section is present; getNotificationConfiguration is
        // dereferenced without a null check.
        final BigInteger batchSize = connectorConf_.getNotificationConfiguration().getInternalBatchSize();
        // Example: an unset internal batch size gives 1000, and a configured 250 gives 250.
        return batchSize != null ? batchSize.intValue() : DEFAULT_NOTIFY_MAX_BATCH_SIZE;
    }

    /**
     * Initialize an unmarshaller for the ObjectFactory class
     *
     * @param xsdName      the name of the XSD schema
     * @param objectFactory the class of the object factory
     * @return the unmarshaller object (null if issue raises)
     */
    public static Unmarshaller createUnmarshaller(final String xsdName, final Class<?> objectFactory) {
        // Returns null instead of throwing on any failure, after logging it, so callers must test
        // the result as loadConnectorConfiguration does.
        Unmarshaller unmarshaller = null;
        try {
            final JAXBContext context = JAXBContext.newInstance(objectFactory);
            unmarshaller = context.createUnmarshaller();
            // With the schema attached, unmarshalling rejects documents that do not conform to the
            // XSD.
            unmarshaller.setSchema(getSchema(xsdName));

        } catch (Exception e) {
            LOGGER.error("Cannot create the unmarshaller", e);

        }
        return unmarshaller;
    }

    public static Schema getSchema(final String xsdName) throws SAXException {
        // The XSD is resolved only from the context class loader, not from the file system.
        final InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(xsdName);
        final Source streamSource = new StreamSource(inputStream);
        // Creates a factory for the W3C XML Schema language, the form the connector XSD is written
        // in.
        final SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        try {
            return schemaFactory.newSchema(streamSource);
        } finally {
            try {
                // A failure to close, or a missing XSD, is ignored here: newSchema has reported it.
                inputStream.close();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Loading of the configuration
     *
     * @throws HypervisorException
     */
    private void loadConfiguration(final IDataHelper dataHelper, final IOperationHelper operationHelper) throws HypervisorException {
        // Order matters: later steps read connectorConf_, and both section loaders validate
        // against systemConfigLoader_, so these two loads must come first.
        loadConnectorConfiguration();
        loadSystemConfiguration(dataHelper, operationHelper);

        loadOperationConfiguration(connectorConf_.getOperationConfiguration());
        loadNotificationConfiguration(connectorConf_.getNotificationConfiguration());
    }

    /**
     * Loading of the connector configuration
     *
     * @throws HypervisorException
     */
    private void loadConnectorConfiguration() throws HypervisorException {
        try {
            // Failure here is reported only as a null return, which is turned into an exception
            // below.
            unmarshaller_ = createUnmarshaller(CONNECTOR_CONF_SCHEMA, ObjectFactory.class);
            if (unmarshaller_ == null) {
                throw new HypervisorException("Unable to parse connector configuration from file [" + connectorConfFile_ + "]");
            }

            // The configuration path is tried as a classpath resource first and only then as an
            // ordinary file path.
            InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(connectorConfFile_);
            try {
                if (stream == null) {// try to load it as classic file
                    try {
                        stream = new FileInputStream(connectorConfFile_);
                    } catch (FileNotFoundException e) {
                        throw new HypervisorException("Unable to read connector configuration from file [" + connectorConfFile_ + "]");
                    }
                }

                // Unmarshalling runs with schema validation, so a document that does not match the
                // XSD fails here with a JAXBException.
                connectorConf_ = (ConnectorConfiguration) unmarshaller_.unmarshal(stream);
            } finally {
                // The finally block closes whichever stream was opened, from the classpath or from
                // the file system.
                if (stream != null) {
                    stream.close();
                }
            }

            if (connectorConf_ == null) {
                throw new HypervisorException("Unable to read connector configuration from file [" + connectorConfFile_ + "]");
            }
        } catch (Exception e) {
            // Every failure, including the HypervisorExceptions thrown above, is rewrapped. For
            // example, a missing file reads "Unable to load ...: Unable to read connector
            // configuration from file [...]".
            throw new HypervisorException("Unable to load connector configuration from file [" + connectorConfFile_ + "]: " + e.getMessage());
        }
    }

    /**
     * Loading of the system configuration
     *
     * @throws HypervisorException
     */
    private void loadSystemConfiguration(final IDataHelper dataHelper, final IOperationHelper operationHelper) throws HypervisorException {
        try {
            // Any exception from ConfigurationLoader construction is logged with its stack trace
            // and turned into a HypervisorException that names the system directory.
            systemConfigLoader_ = new ConfigurationLoader(localPropertiesDirectory_, systemConfDirectory_, dataHelper, operationHelper);
        } catch (Exception e) {
            LOGGER.error("SDK - Error when loading system configuration:", e);
            throw new HypervisorException("Unable to load the system configuration from file [" + systemConfDirectory_ + "]: " + e.getMessage());
        }
    }

    /**
     * Management of the operation mode configuration.
     */
    private void loadOperationConfiguration(final OperationConfigurationType conf) throws HypervisorException {
        // An absent operation section leaves the mode null, and isOperationServiceEnabled then
        // reports false.
        if (conf != null) {
            operationMode_ = conf.getOperationRuntimeMode();
            operationReplyToUrl_ = conf.getOperationReplyToAddress();
            operationServerUrl_ = conf.getOperationServerAddress();

            try {
                // Unlike the notification section, the values are read into the fields before
                // validation, and validation sees the raw reply-to address.
                validator_.validateOperationConfiguration(operationMode_, systemConfigLoader_, operationReplyToUrl_);
            } catch (HypervisorException e) {
                throw new HypervisorException("The connector configuration is not valid: " + e.getMessage());
            }

            // Default values
            if (operationReplyToUrl_ == null && operationMode_ == OperationRuntimeModeEnum.RESPONDER) {
                // A responder-only connector with no reply-to address replies from its server
                // address. For example, mode RESPONDER with only a server URL set gives a reply-to
                // equal to that URL.
                operationReplyToUrl_ = operationServerUrl_;
            }
        }
    }

    /**
     * Management of the notification mode configuration.
     */
    private void loadNotificationConfiguration(final NotificationConfigurationType conf) throws HypervisorException {
        if (conf != null) {
            try {
                // Validation runs before any field is read, so an invalid section leaves the
                // notification fields untouched.
                validator_.validateNotificationConfiguration(conf, systemConfigLoader_);
            } catch (HypervisorException e) {
                throw new HypervisorException("The connector configuration is not valid: " + e.getMessage());
            }

            notificationMode_ = conf.getNotificationRuntimeMode();
            notificationReplyToUrl_ = conf.getSubscriptionReplyToAddress();
            notificationServerUrl_ = conf.getNotificationServerAddress();

            if (conf.getInternalSubscriptionWorkers() != null) {
                // Only the worker count read here replaces the default of 10; no range is enforced
                // by this code.
                nbSubscriptionWorkers_ = conf.getInternalSubscriptionWorkers().intValue();
            }
            if (conf.getInternalSubscriptionDuration() != null) {
                internalSubscriptionDuration_ = conf.getInternalSubscriptionDuration().longValue();
                // Both derived values are recalculated from the new duration. For example, 600,000
                // ms gives a 60,000 ms threshold and a 20,000 ms polling period, while 100 ms
                // gives 10 and then 3 after truncation.
                renewThresholdFromTermination_ = (long) (internalSubscriptionDuration_ * TEN_PERCENT);
                renewDetectionPooling_ = renewThresholdFromTermination_ / DIVIDED_FACTOR;
            }
        }
    }

    /**
     * Logs the current configuration
     */
    private void dumpConfiguration() {
        // The report is built only when info logging is on, which avoids the string work
        // otherwise.
        if (LOGGER.isInfoEnabled()) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Connector configuration:\n");
            stringBuilder.append("    . configuration file: [" + connectorConfFile_ + "]\n");
            stringBuilder.append("    . system configuration: [" + systemConfDirectory_ + "]\n");
            stringBuilder.append("    . cache configuration file [" + cacheConfFile_ + "]\n");
            stringBuilder.append("    . quartz configuration file [" + quartzConfFile_ + "]\n");

            stringBuilder.append("    . benchmark enabled [" + isBenchMarkEnabled() + "]\n");
            // Benchmark details are logged only when the benchmark section is present and enabled.
            if (isBenchMarkEnabled()) {
                stringBuilder.append("        . Jvm check period [" + getBenchmarkConfiguration().getJvmCheckPeriod() + "]\n");
                stringBuilder.append("        . Publication period [" + getBenchmarkConfiguration().getPublicationPeriod() + "]\n");
                stringBuilder.append("        . Incremental publication [" + getBenchmarkConfiguration().isIsIncrementalPublication() + "]\n");
            }

            if (isNotificationServiceEnabled()) {
                stringBuilder.append("    . subscription settings:\n");
                stringBuilder.append("        . runtime mode [" + notificationMode_ + "]\n");
                stringBuilder.append("        . WS server address: [" + notificationServerUrl_ + "]\n");
                // Reads the reply-to from the raw configuration; for notifications this equals the
                // stored field.
                stringBuilder.append("        . reply-to address: [" + connectorConf_.getNotificationConfiguration().getSubscriptionReplyToAddress() + "]\n");
                stringBuilder.append("        . " + nbSubscriptionWorkers_ + " threads\n");
                stringBuilder.append("        . duration of internal subscriptions: " + internalSubscriptionDuration_ + "ms\n");
                stringBuilder.append("        . threshold from termination date: " + renewThresholdFromTermination_ + "ms\n");
                stringBuilder.append("        . pooling period to check renew sending: " + renewDetectionPooling_ + "ms\n");
            } else {
                stringBuilder.append("    . subscription capability disabled\n");
            }

            if (isOperationServiceEnabled()) {
                stringBuilder.append("    . operation settings:\n");
                stringBuilder.append("        . runtime mode [" + operationMode_ + "]\n");
                stringBuilder.append("        . WS server address: [" + operationServerUrl_ + "]\n");
                // Shows the raw configured reply-to, so the fallback to the server address for
                // responders does not appear here and the value may print as null.
                stringBuilder.append("        . reply-to address: [" + connectorConf_.getOperationConfiguration().getOperationReplyToAddress() + "]\n");
            } else {
                stringBuilder.append("    . operation capability disabled\n");
            }
            LOGGER.info("SDK - \n\n{}\n", stringBuilder.toString());
        }
    }

    /**
     * Loading of an external XML containing prototype of subscription
     */
    private void loadExternalSubscriptionConfiguration() {

        // Runs after the defaults step, so the merge sees the final notification section.
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(SUBSCRIPTIONS_XML);
        try {
            if (stream == null) { // try to load it as classic file
                // A missing file raises FileNotFoundException, which only produces a debug message
                // because the file is optional.
                stream = new FileInputStream(SUBSCRIPTIONS_XML);
            }

            // Reuses the connector unmarshaller, so the subscriptions document must conform to the
            // connector XSD and unmarshal to a JAXBElement wrapping the subscriptions type.
            final JAXBElement<StartupSubscriptionsType> subscriptionsall = (JAXBElement<StartupSubscriptionsType>) unmarshaller_.unmarshal(stream);
            final StartupSubscriptionsType subscriptions = subscriptionsall.getValue();
            final StartupSubscriptionsType orig = getNotificationConfiguration().getStartupSubscriptions();
            // With no startup subscriptions in the main file, the external set is used as it
            // stands.
            if (orig == null) {
                getNotificationConfiguration().setStartupSubscriptions(subscriptions);
            } else {
                // The external entries are appended after the existing ones; duplicates are not
                // removed.
                orig.getSubscription().addAll(subscriptions.getSubscription());
            }

        } catch (FileNotFoundException e) {
            LOGGER.debug("connector_subscriptions.xml file is not defined");

        } catch (JAXBException e) {
            LOGGER.error("Configuration issue in connector_subscriptions.xml, [{}]", e);
            // A parse or schema error is logged and ignored, so the connector still starts with
            // only the subscriptions from the main file.
            return;

        } catch (RuntimeException e) {
            // Other runtime failures are only warned about. These include a wrong root type or an
            // absent notification section making getNotificationConfiguration return null.
            LOGGER.warn("Configuration issue in connector_subscriptions.xml, [{}]", e);
            return;

        } finally {
            // The finally block still runs after the early returns above, so the stream is closed
            // on every path where one was opened.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    LOGGER.error("Unable to perform the processing", e);
                }
            }
        }
    }

    public void shutdown() {
        // Delegates to the system configuration created during construction, which is non-null
        // once the constructor has completed.
        systemConfigLoader_.shutdown();
    }
}

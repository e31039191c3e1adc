package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.cachelayer.cluster.IAvailabilityListener;
import com.galtador.hv.cachelayer.cluster.IClusterListener;
import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.execution.NamedThreadFactory;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.operation.broker.OperationBroker;
import com.galtador.hv.common.operation.broker.OperationStorage;
import com.galtador.hv.common.operation.resolver.OperationResponderResolverPluginRepository;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.dss.DssCreateProcessResolver;
import com.galtador.hv.common.operation.resolver.dss.DssGetProcessTypesResolver;
import com.galtador.hv.common.operation.resolver.entity.ConfiguredEntityOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.entity.TransientEntityOperationResponderResolver;
import com.galtador.hv.common.operation.transformer.OperationTransformerPluginRepository;
import com.galtador.hv.common.security.CryptoHelper;
import com.galtador.hv.common.security.CryptoUtils;
import com.galtador.hv.common.storage.ChronologicalFileManager;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.alarm.historization.AlarmHistoDataType;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.entity.historization.EntityHistoDataType;
import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.data_v1.event.historization.EventHistoDataType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;
import com.galtador.hv.data_v1.histo.operation.OperationHistoDataType;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.histo.operation.SearchResponse;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.IConnectorHistorizationService;
import com.galtador.hv.sdk.connector.IConnectorOperationService;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorianSearchRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorizeDataRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorianSearchResponderCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorizeDataResponderCallback;
import com.galtador.hv.sdk.connector.api.operation.requester.IOperationRequesterCallback;
import com.galtador.hv.sdk.connector.api.operation.responder.IOperationResponderCallback;
import com.galtador.hv.sdk.connector.configuration.Loader;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.OperationRequesterMBeanImpl;
import com.galtador.hv.sdk.connector.monitoring.OperationResponderMBeanImpl;
import com.galtador.hv.sdk.connector.operation.plugin.HistorizationOperationResponderResolver;
import com.galtador.hv.sdk.connector.storage.StorageManager;
import com.galtador.hv.sdk.connector.utils.ExceptionUtils;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseMessageHolderType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends operation requests and responses on the bus through the operation broker, and handles historization requests.
 */
public final class OperationManager implements IConnectorOperationService, IConnectorHistorizationService {

    /** Default max number of retries **/
    private static final int DEFAULT_MAX_NUM_RETRIES = 1;

    /** Class logger **/
    private static final Logger LOGGER = LoggerFactory.getLogger(OperationManager.class);

    private OperationResponderResolverPluginRepository responderPluginRepo_ = null;

    /** Reference to the operation broker **/
    private OperationBroker operationBroker_ = null;

    /** Reference to the operation agent callback mapper **/
    private final OperationCallbackMapper operationCallbackMapper_ = new OperationCallbackMapper();

    // Web services management

    /** Reference to the web service operation server **/
    private WSOperationServer operationServer_ = null;

    /** Load of configuration **/
    protected Loader configurationLoader_ = null;

    private OperationStorage operationStorage_ = null;

    /** The monitoring API implementation. */
    private final IMonitoring monitoring_;

    /** MBeans dedicated to monitoring operations */
    private OperationRequesterMBeanImpl operationRequesterMBean_;
    private OperationResponderMBeanImpl operationResponderMBean_;

    /**
     * Persists the historization requests that could not be sent
     */
    protected final ChronologicalFileManager persistencyManager_;
    /** Timer used to retry to send historized messages. */
    private ScheduledExecutorService hisResendTimer_;
    protected volatile boolean allowHistoCall_ = true;

    /** Intercepts operation requests and keeps track of their correlation ids. */
    private final OperationRequestInterceptor requestInterceptor_;

    private ExecutorService fireAndForget_;

    /**
     * Creates the operation manager and its broker.
     *
     * @param configurationLoader
     *            Configuration loader
     * @param storageManager
     *            the storage manager
     * @param monitoring
     *            The monitoring API. <i>Can not be null</i>.
     * @throws HypervisorException
     *             the HyperVisor exception
     */
    public OperationManager(final Loader configurationLoader, final StorageManager storageManager, final IMonitoring monitoring)
            throws HypervisorException {
        super();
        hisResendTimer_ = Executors.newScheduledThreadPool(1, new NamedThreadFactory("historisation-resend-timer"));
        this.fireAndForget_ = Executors.newSingleThreadExecutor();
        try {
            this.configurationLoader_ = configurationLoader;
            this.monitoring_ = monitoring;

            // Retrieve plug-in: configured and transient entities
            IConfiguration systemConfiguration = configurationLoader_.getSystemConfiguration();
            if (configurationLoader.isBenchMarkEnabled()) {
                String creatorId = systemConfiguration.getCurrentInstanceName();
                MBeanManager.registerOperationRequesterMBean(creatorId);
                MBeanManager.registerOperationResponderMBean(creatorId);
                operationRequesterMBean_ = MBeanManager.getOperationRequesterMBean();
                operationResponderMBean_ = MBeanManager.getOperationResponderMBean();
            }
            ConfiguredEntityOperationResponderResolver configuredEntityPlugin = new ConfiguredEntityOperationResponderResolver(systemConfiguration);
            TransientEntityOperationResponderResolver transientEntityPlugin = new TransientEntityOperationResponderResolver(systemConfiguration);
            // ALWAYS use the following plug-in to treat the historization operation requests
            HistorizationOperationResponderResolver histoPlugin = new HistorizationOperationResponderResolver(configurationLoader_);

            DssCreateProcessResolver dssCreateProcessPlugin = new DssCreateProcessResolver(systemConfiguration);
            DssGetProcessTypesResolver dssGetProcessTypesPlugin = new DssGetProcessTypesResolver(systemConfiguration);

            // Create and setup the following modules:
            // - Entity Operation Responder Resolver plug ins manager (manage plug ins)
            // - The request and response interceptors
            // - The operation storage
            // - The operation broker (deals with queues and mapping operations)
            // - The web service operation server (deal with server side web services for operations)

            // Create resolver
            responderPluginRepo_ = new OperationResponderResolverPluginRepository();

            // Add default resolver plug-ins
            addEntityPlugin(configuredEntityPlugin);
            addEntityPlugin(transientEntityPlugin);
            addEntityPlugin(histoPlugin);
            addEntityPlugin(dssCreateProcessPlugin);
            addEntityPlugin(dssGetProcessTypesPlugin);

            Integer operationMaxNumberOfRetries = configurationLoader.getConnectorConfiguration().getOperationConfiguration()
                    .getOperationMaxNumberOfRetries();
            int maxNumberOfRetries = operationMaxNumberOfRetries != null ? operationMaxNumberOfRetries : DEFAULT_MAX_NUM_RETRIES;

            // create the response interceptor.
            OperationRequester responseInterceptor = new OperationResponseInterceptor(configurationLoader_.getOperationHelper(),
                                                                                      operationCallbackMapper_,
                                                                                      configurationLoader_.isBenchMarkEnabled());

            // Create the request interceptor
            requestInterceptor_ = new OperationRequestInterceptor(configurationLoader_.getOperationHelper(), operationCallbackMapper_);

            // Initialize client web service for operation request.
            ClientToOperationRequesterLinker clientToOperationRequesterLinker = new ClientToOperationRequesterLinker(this,
                                                                                                                     configurationLoader_.getOperationReplyToUrl(),
                                                                                                                     responseInterceptor,
                                                                                                                     configurationLoader_.isBenchMarkEnabled(),
                                                                                                                     monitoring_,
                                                                                                                     maxNumberOfRetries);

            // Initialize client web service for operation response.
            ClientToOperationResponderLinker clientToOperationResponderLinker = new ClientToOperationResponderLinker(this,
                                                                                                                     configurationLoader_.getOperationReplyToUrl(),
                                                                                                                     requestInterceptor_,
                                                                                                                     configurationLoader_.isBenchMarkEnabled(),
                                                                                                                     monitoring_,
                                                                                                                     maxNumberOfRetries);

            // Create the operation storage
            operationStorage_ = new OperationStorage(storageManager.getOperationStorageName(), storageManager.getMapFactory());

            // Initialize the broker
            operationBroker_ = new OperationBroker(configurationLoader_.getOperationReplyToUrl(),
                                                   responderPluginRepo_,
                                                   new OperationTransformerPluginRepository(),
                                                   clientToOperationRequesterLinker,
                                                   clientToOperationResponderLinker,
                                                   operationStorage_,
                                                   configurationLoader_.getOperationHelper());

            // The operation broker must be set because of circular references
            ((OperationResponseInterceptor)responseInterceptor).setOperationBroker(operationBroker_);

            // Initialize web service server for operations
            operationServer_ = new WSOperationServer(configurationLoader_.isOperationRequestReceptionEnabled(),
                                                     configurationLoader_.isOperationResponseReceptionEnabled(),
                                                     operationBroker_,
                                                     configurationLoader_.isWSValidationEnabled(),
                                                     configurationLoader_.isBenchMarkEnabled(),
                                                     monitoring_);

            persistencyManager_ = initializeHistorizationPersistence(configurationLoader);

            // register the fallback handler:
            storageManager.getRecoverableCacheManager().addListener(createFallbackHandler());

            hisResendTimer_.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // Forget obsolete correlation id (which might be not used anymore)
                    Set<String> ongoingOperations = operationStorage_.getOngoingOperations();
                    requestInterceptor_.getCorrelationIds().retainAll(ongoingOperations);
                }
            },
                                                   1,
                                                   1,
                                                   TimeUnit.MINUTES);

            LOGGER.debug("SDK - Operation manager created with its broker instance");
        } catch (Exception e) {
            final String message = "Error when creating the operation manager";
            stop();
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    private ChronologicalFileManager initializeHistorizationPersistence(final Loader configurationLoader) throws GeneralSecurityException,
                                                                                                         UnsupportedEncodingException {
        boolean histoEndpointDefined = false;
        if (configurationLoader.getConnectorConfiguration().getHistorianServiceAddress() != null
                || configurationLoader.getConnectorConfiguration().getHistorianServiceId() != null) {
            histoEndpointDefined = true;
        }

        ChronologicalFileManager persistencyManager = null;
        if (histoEndpointDefined && configurationLoader.getConnectorConfiguration().getHistorianBuffer().isEnabled()) {
            persistencyManager = new ChronologicalFileManager(CryptoUtils.createCipher("Blowfish",
                                                                                       "Blowfish/ECB/PKCS5Padding",
                                                                                       CryptoHelper.getKey(),
                                                                                       Cipher.ENCRYPT_MODE),
                                                              CryptoUtils.createCipher("Blowfish",
                                                                                       "Blowfish/ECB/PKCS5Padding",
                                                                                       CryptoHelper.getKey(),
                                                                                       Cipher.DECRYPT_MODE));
            hisResendTimer_.scheduleWithFixedDelay(new DelayedRequest(),
                                                   configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getResendPeriod(),
                                                   configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getResendPeriod(),
                                                   TimeUnit.MILLISECONDS);
        }
        return persistencyManager;
    }

    public IAvailabilityListener createFallbackHandler() {
        return new FallbackHandler();
    }


    /**
     * Starts operation manager (starts web service server)
     *
     * @throws HypervisorException
     */
    public void start() throws HypervisorException {
        operationServer_.start(configurationLoader_.getOperationServerUrl());
        if (hisResendTimer_.isShutdown()) {
            hisResendTimer_ = Executors.newScheduledThreadPool(1, new NamedThreadFactory("historisation-resend-timer"));
        }
        if (fireAndForget_ == null || fireAndForget_.isShutdown()) {
            fireAndForget_ = Executors.newSingleThreadExecutor();
        }
        LOGGER.info("SDK - Operation manager started");
    }

    /**
     * Stops operation manager (stops web service server)
     */
    public void stop() {
        LOGGER.info("SDK - Stop the operation manager");
        operationCallbackMapper_.stop();
        stopWebServer();
        operationServer_ = null;
        operationBroker_ = null;
        operationStorage_ = null;
        operationServer_ = null;
        configurationLoader_ = null;
        if (hisResendTimer_ != null) {
            hisResendTimer_.shutdown();
        }
        if (requestInterceptor_ != null) {
            requestInterceptor_.stop();
        }
        if (fireAndForget_ != null) {
            fireAndForget_.shutdown();
        }
        LOGGER.debug("SDK - Operation manager stopped");
    }

    /**
     * Stop the web server of the connector
     */
    public void stopWebServer() {
        if (operationServer_ != null) {
            operationServer_.stop();
        }
    }

    /**
     * Add a plug-in dealing with entity operation request
     *
     * @param plugin
     *            plug-in to add
     */
    public void addEntityPlugin(final IOperationResponderResolver<? extends AbstractOperationRequestType> plugin) throws HypervisorException {
        if (plugin == null) {
            throw new HypervisorException("Operation entity plug-in to add is null");
        } else if (responderPluginRepo_.getPlugin(plugin.getPluginIdentifier()) != null) {
            throw new HypervisorException("Operation entity plug-in ["
                    + plugin.getPluginIdentifier().getName()
                    + "] already set");
        } else {
            responderPluginRepo_.onBind(plugin, null);
        }
    }

    /* ************************************************************************************* */
    /* ** Methods called by the client or server to the broker **************************** */
    /* ************************************************************************************* */

    /**
     * Handler for operation response.
     * This method is called by successful response web service server
     *
     * @param response
     *            operation response
     */
    public void onSuccess(final OperationResponse response) {
        if (operationBroker_ != null) {
            operationBroker_.onSuccess(response);
            requestInterceptor_.getCorrelationIds().remove(WSOperationTools.getCorrelationIdentifier(WSOperationTools.getOperationReference(response)));
        }
    }

    public void onOperationRequestTimeout(final UUID correlationId) {

        try {
            // Build a fake operation reference
            OperationReferenceType fakeOperationRef = WSOperationTools.createOperationReference("http://www.vendor.example",
                                                                                                correlationId.toString());
            // Remove the operation reference in local storage
            operationStorage_.remove(fakeOperationRef);
        } catch (Exception e) {
            // Silent exception, nothing to do.
        }
    }

    /**
     * Handler for operation exception dealing with operation request.
     * This method is called by failed web service server
     *
     * @param request
     *            the operation request
     * @param exception
     *            the exception raised during operation
     */
    public void onException(final OperationRequest request, final Exception exception) {
        operationBroker_.onException(request, exception);
    }

    public void onException(final OperationResponse response, final Exception exception) {
        operationBroker_.onException(response, exception);
    }

    /**
     * Request operation. Operation will be broadcasted on the bus, and no response is expected.
     *
     * @param operationRequest
     *            operation request to execute
     * @throws HypervisorException
     */
    public void requestOperation(final AbstractOperationRequestType operationRequest) throws HypervisorException {
        // Measure
        if (configurationLoader_.isBenchMarkEnabled()) {
            operationRequesterMBean_.incrementNbUserReqNoRespSent();
        }
        // Send operation request
        sendOperationRequest(null, operationRequest);
    }

    /**
     * Fire-and-Forget implementation. Request operation. Operation will be broadcasted on the bus, asynchronously.<br/>
     * Any internal errors will be logged.
     * 
     * @param operationRequest
     *            Operation request to execute.
     * @throws HypervisorException
     */
    public void fireAndForgetOperation(final AbstractOperationRequestType operationRequest) throws HypervisorException {
        // Execute-Once.
        this.fireAndForget_.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    requestOperation(operationRequest);
                } catch (HypervisorException e) {
                    // Log any errors.
                    LOGGER.error("Error while sending operation. " + e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Request operation. Operation will be broadcasted on the bus, and a response will be assigned to the ID param.
     * This method need an optional ID; this ID will be filled in the correlation id of the operation message
     *
     * @param correlationID
     *            the correlation id of the operation to fill in operation request
     * @param operationRequest
     *            operation request to execute
     * @throws HypervisorException
     */
    public void requestOperation(final UUID correlationID, final AbstractOperationRequestType operationRequest) throws HypervisorException {
        // Measure
        if (configurationLoader_.isBenchMarkEnabled()) {
            operationRequesterMBean_.incrementNbUserReqWithRespSent();
        }
        // Send operation request
        sendOperationRequest(correlationID, operationRequest);
    }

    /**
     * Respond operation. Operation response will be broadcasted on the bus
     *
     * @param correlationID
     *            the correlation id of the operation request to respond to
     * @param operationResponse
     *            operation response
     * @throws HypervisorException
     */
    public void respondOperation(final UUID correlationID, final AbstractOperationResponseType operationResponse) throws HypervisorException {
        // Measure
        if (configurationLoader_.isBenchMarkEnabled()) {
            operationResponderMBean_.incrementNbUserRespSent();
        }
        try {
            // Create the operation response
            OperationResponse response = new OperationResponse();
            // Retrieve the operation reference into the storage
            OperationReferenceType operationReference = operationStorage_.getOperationReference(correlationID.toString());
            // If operation reference not found
            if (operationReference == null) {
                throw new HypervisorException("No request found that match with correlation id ["
                        + correlationID.toString()
                        + "]: impossible to build the response message");
            } else {
                // Set the operation reference
                response.setOperationResponseMessage(new OperationResponseMessageHolderType());
                response.getOperationResponseMessage().setOperationReference(operationReference);
                // Set the operation response
                response.getOperationResponseMessage().setMessage(new OperationResponseMessageHolderType.Message());
                response.getOperationResponseMessage().getMessage().setAny(operationResponse);
                // Send the operation response
                operationBroker_.operationResponse(response);
            }
        } catch (Exception e) {
            String message = "Error when sending operation response";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /**
     * Request historize data operation. Operation request will be broadcasted on the bus, and no response is expected.
     *
     * @param historizationRequest
     *            History request.
     * @throws HypervisorException
     */
    public void requestHistorizeDataOperation(HistorizeRequest historizationRequest) throws HypervisorException {
        requestHistorizeDataOperation(historizationRequest, null);
    }

    public void requestHistorizeDataOperation(HistorizeRequest historizationRequest, String histoServiceId) throws HypervisorException {
        try {
            if (historizationRequest.getHistorianServiceId() == null) {
                historizationRequest.setHistorianServiceId(histoServiceId);
            }
            // Send operation request.
            sendOperationRequest(null, historizationRequest);
        } catch (Exception e) {
            String message = "Error when requesting the historization of data";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /**
     * Request historize data operation. Operation will be broadcasted on the bus, and a response will be assigned to the ID param.
     *
     * @param correlationID
     *            operation ID.
     * @param historizationRequest
     *            History request.
     * @throws HypervisorException
     */
    public void requestHistorizeDataOperation(UUID correlationID, HistorizeRequest historizationRequest) throws HypervisorException {
        requestHistorizeDataOperation(correlationID, historizationRequest, null);
    }

    public void requestHistorizeDataOperation(UUID correlationID, HistorizeRequest historizationRequest, String histoServiceId) throws HypervisorException {
        requestHistorizeDataOperation(correlationID, historizationRequest, true, histoServiceId);
    }

    /**
     * Request historize data operation. Operation will be broadcasted on the bus, and a response will be assigned to the ID param.
     *
     * @param correlationID
     *            operation ID.
     * @param historizationRequest
     *            History request.
     * @throws HypervisorException
     */
    protected void requestHistorizeDataOperation(UUID correlationID, HistorizeRequest historizationRequest, boolean onFirstCall, String histoServiceId) throws HypervisorException {
        if (historizationRequest.getHistorianServiceId() == null) {
            historizationRequest.setHistorianServiceId(histoServiceId);
        }
        try {
            if (!allowHistoCall_ && onFirstCall) {
                OperationRequest req = createOperationRequest(historizationRequest, true, correlationID);
                persistencyManager_.store(configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getPath(), req);
            } else {
                // Send operation request.
                sendOperationRequest(correlationID, historizationRequest);
            }
        } catch (Exception e) {
            if (onFirstCall && persistencyManager_ != null) {
                OperationRequest req = createOperationRequest(historizationRequest, true, correlationID);
                persistencyManager_.store(configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getPath(), req);
            } else {
                String message = "Error when requesting the historization of data with correlation id [" + correlationID + "]";
                if (!onFirstCall) {
                    if (e instanceof HypervisorException) {
                        throw (HypervisorException)e;
                    } else {
                        throw new HypervisorException(message, e);
                    }
                } else {

                    throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
                }
            }
        }
    }

    /**
     * The historization of a operation. Takes a operation request and a response status, builds the matching operation response and
     * historizes both.
     * 
     * @param request
     *            The operation request.
     * @param entityType
     *            The type of the entity.
     * @param responseStatus
     *            The operation response status.
     * @return A 'universal unique identifier' (UUID) generated at request.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType,
                                   final ResponseStatusTypeEnum responseStatus) throws HypervisorException {
        return historizeOperation(request, entityType, responseStatus, null);
    }

    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType,
                                   final ResponseStatusTypeEnum responseStatus,
                                   String histoServiceId) throws HypervisorException {
        try {
            // Create a operation response
            AbstractOperationResponseType operationResponse = configurationLoader_.getOperationHelper()
                                                                                  .createOperationResponseFromRequest(request, responseStatus);
            // Forward operation request and response historization
            return historizeOperation(request, entityType, operationResponse, histoServiceId);
        } catch (HypervisorConversionException e) {
            final String message = "Operation historization: error when trying to historize operation";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /**
     * The historization of a operation. Takes a operation request and a operation response and builds a structure which is a concatenation of both.
     *
     * @param request
     *            The operation request.
     * @param entityType
     *            The type of the entity.
     * @param response
     *            The operation response.
     * @return A 'universal unique identifier' (UUID) generated at request.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType,
                                   final AbstractOperationResponseType response) throws HypervisorException {
        return historizeOperation(request, entityType, response, null);
    }

    /**
     * The historization of a operation. Takes a operation request and a operation response and builds a structure which is a concatenation of both.
     *
     * @param request
     *            The operation request.
     * @param entityType
     *            The type of the entity.
     * @param response
     *            The operation response.
     * @return A 'universal unique identifier' (UUID) generated at request.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeOperation(final AbstractOperationRequestType request,
                                   final String entityType,
                                   final AbstractOperationResponseType response,
                                   String histoServiceId) throws HypervisorException {
        try {
            // Retrieve operation data
            String operationId = request.getId();
            String creatorId = configurationLoader_.getSystemConfiguration().getCurrentInstanceName();
            // Create operation data for historization
            OperationHistoDataType operationData = new OperationHistoDataType();
            // Set operation historization data
            operationData.setEntityType(entityType);
            operationData.setServiceID(creatorId);
            operationData.setId(operationId);
            operationData.getAny().add(request);
            operationData.getAny().add(response);
            // Forward operation historization data
            UUID correlationID = historizeHistoData(request.getOperatorID(), operationData, histoServiceId);

            LOGGER.debug("SDK - Operation historization: send the request to historize operation data with correlation id [{}]", correlationID);

            // Return the correlation identifier
            return correlationID;

        } catch (Exception e) {
            final String message = "Operation historization: error when trying to historize operation";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /**
     * The historization of specific data structure. Takes specific data which extend {@link AbstractHistoDataType}.
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param histoDataType
     *            The general type for all historized data.
     * @param histoServiceId
     *            The historization service identifier. <i>Can be null</i>.
     * @return A 'universal unique identifier' (UUID) generated at request.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeHistoData(String operatorId, AbstractHistoDataType histoDataType, final String histoServiceId) throws HypervisorException {

        UUID correlationID = UUID.randomUUID();
        // Create a new historize request
        HistorizeRequest histoRequest = new HistorizeRequest();
        histoRequest.setHistorianServiceId(histoServiceId);
        histoRequest.setId(UUID.randomUUID().toString());
        histoRequest.setTimestamp(DateUtils.getCurrentTimestamp());
        histoRequest.setOperatorID(operatorId);
        histoRequest.getHistoricalData().add(histoDataType);

        // Send the request
        requestHistorizeDataOperation(correlationID, histoRequest);

        return correlationID;
    }

    /**
     * The historization of specific data structure. Takes specific data which extend {@link AbstractHistoDataType}.
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param histoDataType
     *            The general type for all historized data.
     * @return A 'universal unique identifier' (UUID) generated at request.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeHistoData(String operatorId, AbstractHistoDataType histoDataType) throws HypervisorException {
        return historizeHistoData(operatorId, histoDataType, null);
    }

    /**
     * Historize the content of a configured entity. Handles different kind of configured objects:
     * <ul>
     * <li>Alarm</li>
     * <li>Event</li>
     * <li>Other configured entities</li>
     * </ul>
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param entity
     *            The entity as {@link AbstractEntityStatusesType}.
     * 
     * @return A 'universal unique identifier' (UUID) generated at request if the historization request has been successfully sent or a new UUID
     *         generated otherwise.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeEntity(String operatorId, AbstractEntityStatusesType entity, String histoServiceId) throws HypervisorException {

        UUID correlationId = UUID.randomUUID();
        try {

            AbstractHistoDataType histoData;

            if (entity instanceof AbstractAlarmType) {
                histoData = createAlarmHistoData((AbstractAlarmType)entity);
            } else if (entity instanceof AbstractEventType) {
                histoData = createEventHistoData((AbstractEventType)entity);
            } else if (entity instanceof AbstractConfiguredEntityStatusesType) {
                EntityHistoDataType entityHisto = new EntityHistoDataType();
                histoData = entityHisto;
                Set<AreaType> areas = configurationLoader_.getSystemConfiguration().getEntityAreas(entity.getId());
                for (AreaType area : areas) {
                    entityHisto.getAreaID().add(area.getId());
                }

                entityHisto.setEntity(entity);
                entityHisto.setDate(DateUtils.getCurrentXMLGregorianCalendar());
                entityHisto.setServiceOwnerID(configurationLoader_.getSystemConfiguration().getCurrentInstanceName());
                entityHisto.setCorrelationID(entity.getId());
            } else {
                // Unsupported entity type
                throw new HypervisorException("Entity historization: Entity [" + entity.getClass().getName() + "] not yet handled");
            }

            LOGGER.debug("SDK - Send the request to historize entity [{}] of type [{}]", entity.getId(), entity.getClass().getName());

            correlationId = historizeHistoData(operatorId, histoData, histoServiceId);

        } catch (Exception e) {
            LOGGER.error("SDK - Error when historizing entity", e);
        }

        return correlationId;
    }

    /**
     * Historize the content of a configured entity. Handles different kind of configured objects:
     * <ul>
     * <li>Alarm</li>
     * <li>Event</li>
     * <li>Other configured entities</li>
     * </ul>
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param entity
     *            The entity as {@link AbstractEntityStatusesType}.
     * 
     * @return A 'universal unique identifier' (UUID) generated at request if the historization request has been successfully sent or a new UUID
     *         generated otherwise.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeEntity(String operatorId, AbstractEntityStatusesType entity) throws HypervisorException {
        return historizeEntity(operatorId, entity, null);
    }

    private AbstractHistoDataType createEventHistoData(AbstractEventType event) {

        EventHistoDataType histoData = new EventHistoDataType();
        histoData.setEntityType("?");
        histoData.setEvent(event);
        final String sourceObject = event.getSourceID() != null ? event.getSourceID().getValue() : null;
        if (sourceObject != null) {
            AbstractConfiguredEntityType sourceEntity = configurationLoader_.getSystemConfiguration().getEntity(sourceObject);
            if (sourceEntity != null) {
                histoData.setEntityType(sourceEntity.getClass().getName());
            } else {
                LOGGER.warn("SDK - Entity historization: equipment [{}] not found in the system configuration, cannot set event source equipment type in the data to historize",
                            sourceObject);
            }
        }

        return histoData;
    }

    private AlarmHistoDataType createAlarmHistoData(AbstractAlarmType alarm) {
        AlarmHistoDataType histoData = new AlarmHistoDataType();
        histoData.setEntityType("?");
        histoData.setAlarm(alarm);

        final String sourceObject = alarm.getSourceID() != null ? alarm.getSourceID().getValue() : null;
        if (sourceObject != null) {
            AbstractConfiguredEntityType sourceEntity = configurationLoader_.getSystemConfiguration().getEntity(sourceObject);
            if (sourceEntity != null) {
                histoData.setEntityType(sourceEntity.getClass().getName());
            } else {
                LOGGER.warn("SDK - Entity historization: source object [{}] not found in the system configuration, cannot set alarm source equipment type in the data to historize",
                            sourceObject);
            }
        } else {
            LOGGER.warn("SDK - Entity historization: no attribute 'sourceID' in alarm [{}] of type [{}]", alarm.getId(), alarm.getClass().getName());
        }

        return histoData;
    }

    /**
     * Historize the content of a transient entity. The data of the entity have to be built by the caller.
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param entityHistoData
     *            Histo data of the transient entity.
     * @return A 'universal unique identifier' (UUID) generated at request if the historization request has been successfully sent or a new UUID
     *         generated.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeTransientEntity(String operatorId, EntityHistoDataType entityHistoData) throws HypervisorException {
        return historizeTransientEntity(operatorId, entityHistoData, null);
    }

    /**
     * Historize the content of a transient entity. The data of the entity have to be built by the caller.
     * 
     * @param operatorId
     *            An identifier of the operator.
     * @param entityHistoData
     *            Histo data of the transient entity.
     * @return A 'universal unique identifier' (UUID) generated at request if the historization request has been successfully sent or a new UUID
     *         generated.
     * @throws HypervisorException
     *             Hypervisor trouble.
     */
    public UUID historizeTransientEntity(String operatorId, EntityHistoDataType entityHistoData, String histoServiceId) throws HypervisorException {

        UUID correlationID = UUID.randomUUID();
        try {
            correlationID = historizeHistoData(operatorId, entityHistoData, histoServiceId);
        } catch (Exception e) {
            LOGGER.error("SDK - Error when historizing entity", e);
        }
        return correlationID;
    }

    public void respondHistorizeDataOperation(UUID correlationID, HistorizeResponse historizationResponse) throws HypervisorException {
        try {
            // Send operation response.
            respondOperation(correlationID, historizationResponse);
        } catch (Exception e) {
            String message = "Error when sending the response a data historization";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    public void searchInHistorian(UUID correlationID, SearchRequest request, String histoServiceId) throws HypervisorException {
        if (request.getHistorianServiceId() == null) {
            request.setHistorianServiceId(histoServiceId);
        }
        try {
            // Send operation request.
            sendOperationRequest(correlationID, request);
        } catch (Exception e) {
            String message = "Error when requesting a search in historian with correlation id [" + correlationID + "]";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    public void searchInHistorian(UUID correlationID, SearchRequest request) throws HypervisorException {
        searchInHistorian(correlationID, request, null);
    }

    public void respondHistorianSearch(UUID correlationID, SearchResponse response) throws HypervisorException {
        try {
            // Send operation response.
            respondOperation(correlationID, response);
        } catch (Exception e) {
            String message = "Error when sending the historian search operation response";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /* ************************************************************************************* */
    /* ** Methods dealing with callbacks ************************************************** */
    /* ************************************************************************************* */

    /**
     * Set callback for handling reception of operation request.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnOperationRequestCallback(final IOperationResponderCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationRequestCallback(AbstractOperationRequestType.class, callback);
    }

    /**
     * Set callback for handling reception of a specific operation request.
     *
     * @param handledRequestType
     *            all subtypes of {@code handledRequestType} will be handled
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnOperationRequestCallback(final Class<? extends AbstractOperationRequestType> handledRequestType, final IOperationResponderCallback callback)
                                                                                                                                                               throws HypervisorException {
        operationCallbackMapper_.setOperationRequestCallback(handledRequestType, callback);
    }

    /**
     * Set callback for handling reception of operation response.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnOperationResponseCallback(final IOperationRequesterCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationResponseCallback(AbstractOperationResponseType.class, callback);
    }

    public void setOnOperationResponseCallback(final Class<? extends AbstractOperationResponseType> handledResponseType, final IOperationRequesterCallback callback)
                                                                                                                                                                    throws HypervisorException {
        operationCallbackMapper_.setOperationResponseCallback(handledResponseType, callback);

    }

    /**
     * Get the callback already registered for the response type.
     * 
     * @param responseType
     *            The type to search for.
     * @return The registered callback, or null if not previously registered.
     */
    public Object getOperationResponseCallback(final Class<? extends AbstractOperationResponseType> responseType) {
        return operationCallbackMapper_.getOperationResponseCallback(responseType);
    }

    /**
     * Set callback for handling reception of historian search request.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnHistorianSearchRequestCallback(final IHistorianSearchResponderCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationRequestCallback(SearchRequest.class, callback);
    }

    /**
     * Set callback for handling reception of historian search response.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnHistorianSearchResponseCallback(final IHistorianSearchRequesterCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationResponseCallback(SearchResponse.class, callback);
    }


    /**
     * Set callback for handling reception of historize data request.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnHistorizeDataRequestCallback(final IHistorizeDataResponderCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationRequestCallback(HistorizeRequest.class, callback);
    }

    /**
     * Set callback for handling reception of specific historize data response.
     *
     * @param callback
     *            callback to set /create
     * @throws HypervisorException
     */
    public void setOnHistorizeDataResponseCallback(final IHistorizeDataRequesterCallback callback) throws HypervisorException {
        operationCallbackMapper_.setOperationResponseCallback(HistorizeResponse.class, callback);
    }


    /* ************************************************************************************* */
    /* ** Helper methods ****************************************************************** */
    /* ************************************************************************************* */

    /**
     * Send operation request.
     *
     * @param correlationID
     *            optional ID
     * @param operationRequest
     *            the operation request to send
     * @throws HypervisorException
     */
    private void sendOperationRequest(final UUID correlationID, final AbstractOperationRequestType operationRequest) throws HypervisorException {

        UUID correlationId = correlationID;
        boolean responseExpected = true;
        try {
            if (correlationId == null) {
                correlationId = UUID.randomUUID();
                responseExpected = false;
            }

            // Create the operation request
            OperationRequest request = createOperationRequest(operationRequest, responseExpected, correlationId);

            // Give to the operation broker for forward and store the request
            operationBroker_.operationRequest(request);

        } catch (WebServiceException e) {
            final String message = "Error when requesting operation request with correlation id [" + correlationId + "]";
            throw new HypervisorException(message, e);
        } catch (Exception e) {
            final String message = "Error when requesting operation request with correlation id [" + correlationId + "]";
            throw ExceptionUtils.getHypervisorException(message, e, LOGGER);
        }
    }

    /**
     * Build the operation request to send over the bus through the broker.
     * 
     * @param operationRequest
     *            The operation to send.
     * @param responseExpected
     *            Is a response expected upon this request.
     * @param correlationId
     *            The correlation identifier to attach to the request as the header.
     * @return The built operation request.
     */
    private OperationRequest createOperationRequest(final AbstractOperationRequestType operationRequest,
                                                    final boolean responseExpected,
                                                    final UUID correlationId) {
        OperationReferenceType operationReference = WSOperationTools.createOperationReference(configurationLoader_.getOperationServerUrl(),
                                                                                              correlationId.toString());

        String replyToUrl = null;
        if (responseExpected) {
            replyToUrl = configurationLoader_.getOperationReplyToUrl();
        }
        OperationRequest request = WSOperationTools.createOperationRequest(operationReference, replyToUrl, operationRequest);
        return request;
    }

    private final class FallbackHandler implements IClusterListener {

        @Override
        public void becomingMaster() {

            Set<String> ongoingOperations = operationStorage_.getOngoingOperations();
            ongoingOperations.removeAll(requestInterceptor_.getCorrelationIds());

            for (String correlationId : ongoingOperations) {
                try {
                    requestInterceptor_.operationRequest(operationStorage_.getOperationRequest(correlationId));
                } catch (Exception e) {
                    LOGGER.error("Failure while retrying an operation after a failover", e);
                }
            }
        }

        @Override
        public void handleClusterInconsistency(String message) {
            LOGGER.error("Connector - ClusterManager has detected inconsistency [{}] \n\t"
                                 + "Restarting application recommended.",
                         message);

        }

        @Override
        public void nodeLeft(String nodeId) {
            // Nothing to do
        }

        @Override
        public void nodeJoined(String nodeId) {
            // Nothing to do
        }
    }

    final class DelayedRequest implements Runnable {

        @Override
        public void run() {
            List<File> files = persistencyManager_.getFiles(configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getPath(),
                                                            (int)configurationLoader_.getConnectorConfiguration().getHistorianBuffer().getMaxKeepNumber(),
                                                            TimeUnit.HOURS.toMillis(configurationLoader_.getConnectorConfiguration().getHistorianBuffer()
                                                                   .getMaxKeepTimeH()));
            for (File file : files) {
                try {
                    OperationRequest request = (OperationRequest)persistencyManager_.getData(file);
                    requestHistorizeDataOperation(UUID.fromString(WSOperationTools.getCorrelationIdentifier(WSOperationTools.getOperationReference(request))),
                                                  (HistorizeRequest)request.getOperationRequestMessage().getMessage().getAny(),
                                                  false,
                                                  null);
                    persistencyManager_.delete(file);
                    allowHistoCall_ = true;
                } catch (Exception e) {
                    if (e.getCause() instanceof WebServiceException) {
                        allowHistoCall_ = false;
                        break;
                    } else {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.error("issue during the retry of the message", e);
                        }
                    }
                }

            }
        }
    }

}

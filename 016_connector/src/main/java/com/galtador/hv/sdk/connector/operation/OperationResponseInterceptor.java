/*
 * Receives operation responses from the web service, turns the message payload into a response
 * object, and hands it to the user callback registered for that response class. operationResponse
 * reads the correlation id and payload, either unmarshalling a DOM node through the helper's
 * converter or taking an already typed response object, then calls processResponse. Only after
 * processResponse returns without throwing is the operation broker told of success.
 * processResponse counts SUCCESS and FAILURE statuses in the requester MBean when monitoring is
 * on, then dispatches on the callback's interface. setOperationBroker must be called before any
 * decodable response arrives, because the broker is used without a null check.
 */
package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.operation.broker.OperationBroker;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;
import com.galtador.hv.data_v1.histo.operation.SearchResponse;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorianSearchRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorizeDataRequesterCallback;
import com.galtador.hv.sdk.connector.api.operation.requester.IOperationRequesterCallback;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.OperationRequesterMBeanImpl;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Class to intercept the Operation response and call the appropriate callback interface for those who register to handle
 * this kind of response.
 * </p>
 */
public class OperationResponseInterceptor implements OperationRequester {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationResponseInterceptor.class);

    /**
     * Operation helper.
     */
    private IOperationHelper operationHelper_ = null;

    /**
     * Callback mapper.
     */
    private OperationCallbackMapper operationCallbackMapper_ = null;

    /**
     * Operation broker reference
     */
    private OperationBroker operationBroker_ = null;

    /**
     * Fixed at construction; when false, response statuses are never counted in the MBean.
     */
    private boolean isMonitoringEnabled_ = false;

    /**
     * Operation requester MBean
     */
    private final OperationRequesterMBeanImpl operationRequesterMBean_;

    /**
     * Constructor.
     *
     * @param operationHelper           operation helper to use
     * @param callbackMapper            callback mapper
     * @param isMonitoringEnabled       monitoring activation status
     */
    public OperationResponseInterceptor(final IOperationHelper operationHelper,
                                        final OperationCallbackMapper callbackMapper,
                                        final boolean isMonitoringEnabled) {
        operationHelper_ = operationHelper;
        operationCallbackMapper_ = callbackMapper;
        isMonitoringEnabled_ = isMonitoringEnabled;
        // The MBean is fetched even when monitoring is off; only its use in processResponse
        // depends on the flag.
        operationRequesterMBean_ = MBeanManager.getOperationRequesterMBean();
    }

    /**
     * Set the operation broker
     *
     * @param operationBroker operation broker
     */
    public void setOperationBroker(OperationBroker operationBroker) {
        // The constructor does not set the broker, so this call must come before operationResponse
        // handles a decodable payload, or the onSuccess call there hits a null reference.
        operationBroker_ = operationBroker;
    }

    /**
     * Operation response reception from the web service
     *
     * @param operationResponse operation response
     */
    @Override
    public OperationResponseAck operationResponse(final OperationResponse operationResponse) throws ResourceUnknownFault {

        // Get the reference to the operation
        final OperationReferenceType operationRef = WSOperationTools.getOperationReference(operationResponse);

        // Get the correlation identifier
        final String correlationId = WSOperationTools.getCorrelationIdentifier(operationRef);
        LOGGER.trace("SDK - Intercept the operation response with the correlation id [{}]: provide it to the application", correlationId);

        AbstractOperationResponseType operation = null;
        // Extract the operation ws response
        final Object any = operationResponse.getOperationResponseMessage().getMessage().getAny();

        if (any != null) {
            if (any instanceof Node) {
                try {
                    // Conversion failures are caught and only logged, so operation stays null, the
                    // message falls to the "not handled" warning and an ack is still returned.
                    operation = operationHelper_.getDOMConverter().unMarshaltoResponse((Node) any);
                } catch (final Exception e) {
                    LOGGER.error("SDK - Error when handling operation response [{}]: {}",
                            any.getClass().getName(), e.getMessage());
                }

            } else if (any instanceof AbstractOperationResponseType) {
                operation = (AbstractOperationResponseType) any;
            }

            // Check the result
            if (operation != null) {
                // UUID.fromString throws IllegalArgumentException for a correlation id not in UUID
                // form; that, or a fault from processResponse, leaves this method before the
                // broker is notified and before any ack is built.
                processResponse(UUID.fromString(correlationId), operation);
                operationBroker_.onSuccess(operationResponse);

            } else {
                LOGGER.warn("SDK - Operation response [{}] not handled", any.getClass().getName());
            }

        } else {
            LOGGER.warn("SDK - No specific part found in the operation response");
        }

        // The same ack is returned for empty, undecodable and dispatched payloads alike; only
        // exceptions on the dispatch path prevent it.
        return WSOperationTools.createOperationResponseAck();
    }

    /**
     * Process of the operation response
     *
     * @param correlationId correlation id of the response
     * @param operation     operation
     * @throws ResourceUnknownFault
     */
    private void processResponse(final UUID correlationId, final AbstractOperationResponseType operation)
            throws ResourceUnknownFault {

        // Any status other than SUCCESS or FAILURE is left uncounted, as is every status when
        // monitoring is off.
        if (isMonitoringEnabled_) {
            // Update Operation statistics - User side
            if (operation.getStatus() == ResponseStatusTypeEnum.SUCCESS) {
                operationRequesterMBean_.incrementNbUserRespSuccess();

            } else if (operation.getStatus() == ResponseStatusTypeEnum.FAILURE) {
                operationRequesterMBean_.incrementNbUserRespFailure();
            }
        }

        LOGGER.debug("SDK - Operation response is [{}]", operation.getClass().getName());
        // The lookup uses the response's runtime class, so a subclass may map to a different
        // callback than its parent.
        final Object callback = operationCallbackMapper_.getOperationResponseCallback(operation.getClass());

        if (callback != null) {
            LOGGER.trace("SDK - Callback found: [{}]", callback.getClass().getName());

            // Checks run in this order, so an object implementing several interfaces gets the
            // generic callback. An object matching none of the three is skipped silently, and
            // operationResponse still reports success to the broker.
            if (callback instanceof IOperationRequesterCallback) {
                ((IOperationRequesterCallback) callback).onOperationResponseReception(correlationId, operation);

            } else if (callback instanceof IHistorianSearchRequesterCallback) {
                final IHistorianSearchRequesterCallback histoResultCallback =
                        (IHistorianSearchRequesterCallback) callback;
                // The cast relies on the mapper pairing search callbacks only with SearchResponse;
                // any other response type would fail here with a ClassCastException.
                final SearchResponse searchResponse = (SearchResponse) operation;
                histoResultCallback.onHistorianSearchResultReception(correlationId, searchResponse);

            } else if (callback instanceof IHistorizeDataRequesterCallback) {
                final IHistorizeDataRequesterCallback histoResponseCallback =
                        (IHistorizeDataRequesterCallback) callback;
                // Same reliance as above: a historize callback must only be mapped to
                // HistorizeResponse.
                final HistorizeResponse histoResponse = (HistorizeResponse) operation;
                histoResponseCallback.onHistorizeDataResponseReception(correlationId, histoResponse);
            }

        } else {
            LOGGER.error("SDK - No callback retrieve to handle operation response [{}]",
                    operation.getClass().getName());
            // This fault propagates out of operationResponse, so the broker is not notified and no
            // ack is returned to the sender.
            throw new ResourceUnknownFault(
                    "No callback retrieve to handle operation response [" + operation.getClass().getName() + "]");
        }
    }
}

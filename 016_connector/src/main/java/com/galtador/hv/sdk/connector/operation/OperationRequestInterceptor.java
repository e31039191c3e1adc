package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.execution.NamedThreadFactory;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorianSearchResponderCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorizeDataResponderCallback;
import com.galtador.hv.sdk.connector.api.operation.responder.IOperationResponderCallback;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Tool class to intercept the Operation request and call the appropriate callback interface for
 * those who register to handle this kind of request.
 * <p/>
 * If there is a replyTo address in the Web Service message, the correlation identifier is added to the
 * local set and the request is handed to the callback in a separate thread.
 * </p>
 */
public class OperationRequestInterceptor implements OperationResponder {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationRequestInterceptor.class);

    /**
     * Operation helper.
     */
    private IOperationHelper operationHelper_ = null;

    /**
     * Callback mapper.
     */
    private OperationCallbackMapper operationCallbackMapper_ = null;

    /**
     * Thread pool to treat requests.
     */
    private final ExecutorService executor_ = Executors.newFixedThreadPool(2,
            new NamedThreadFactory("operation-request-interceptor"));

    /**
     * Correlation identifiers of the requests received with a replyTo address
     */
    private final Set<String> correlationIds_ = Collections.synchronizedSet(new LinkedHashSet<String>());

    /**
     * Constructor.
     *
     * @param operationHelper   helper to use
     * @param callbackMapper    callback mapper used to link the received request to a user callback
     */
    public OperationRequestInterceptor(IOperationHelper operationHelper, OperationCallbackMapper callbackMapper) {
        operationHelper_ = operationHelper;
        operationCallbackMapper_ = callbackMapper;
    }

    /**
     * Retrieve the correlation identifiers
     * @return correlation identifiers
     */
    public Set<String> getCorrelationIds() {
        // Returns the live synchronized set rather than a copy. Callers that iterate it must
        // synchronize on it, and this class only ever adds entries.
        return correlationIds_;
    }

    /**
     * Stop the interceptor
     */
    public void stop() {
        // shutdown() rejects new runners but lets queued ones finish. stop() then returns after at
        // most 10 seconds whether or not they are done.
        executor_.shutdown();
        try {
            executor_.awaitTermination(10, TimeUnit.SECONDS);
        } catch (final InterruptedException e) {
            // An interrupt ends the wait early; runners already submitted keep running.
            LOGGER.info("There are ongoing operations, they will be replayed by the other node");
        }
    }

    /**
     * Operation reception from the web service
     *
     * @param operationRequest operation request received
     * @return operation request ack
     * @throws OperationNotSupportedFault Thrown when no callback is found for the operation type
     * @throws ResourceUnknownFault
     */
    @Override
    public OperationRequestAck operationRequest(final OperationRequest operationRequest)
            throws OperationNotSupportedFault, ResourceUnknownFault {

        // Get the reference to the operation
        final OperationReferenceType operationRef = WSOperationTools.getOperationReference(operationRequest);

        // Get the correlation identifier
        final String correlationId = WSOperationTools.getCorrelationIdentifier(operationRef);
        LOGGER.trace("SDK - Intercept the operation request with the correlation id [{}]: provide it to the application", correlationId);

        AbstractOperationRequestType operation = null;
        // The payload arrives either as a raw DOM node that still needs unmarshalling or as an
        // already bound request object. Any other type leaves operation null.
        final Object any = WSOperationTools.getAny(operationRequest);

        if (any != null) {

            if (any instanceof Node) {
                try {
                    // A conversion failure is only logged, so the sender still receives an ack,
                    // and the request is reported below as not handled.
                    operation = operationHelper_.getDOMConverter().unMarshaltoRequest((Node) any);
                } catch (final Exception e) {
                    LOGGER.error("SDK - Error when handling operation request [{}]: {}",
                            any.getClass().getName(), e.getMessage());
                }

            } else if (any instanceof AbstractOperationRequestType) {
                operation = (AbstractOperationRequestType) any;
            }

            // Check the result
            if (operation != null) {
                final String replyToAddress = WSOperationTools.getReplyToAddress(operationRequest);
                // UUID.fromString throws IllegalArgumentException if the correlation id is not
                // UUID text. That exception, or a fault from processRequest, propagates instead of
                // the ack.
                processRequest(UUID.fromString(correlationId), operation, replyToAddress);

            } else {
                LOGGER.warn("SDK - Operation request [{}] not handled", any.getClass().getName());
            }

        } else {
            LOGGER.warn("SDK - No specific part found in the operation request");
        }

        // The ack confirms receipt, not processing: it is also returned when the payload was
        // missing or could not be converted.
        return WSOperationTools.createOperationRequestAck();
    }

    /**
     * This method handles the operation requests received from the web service
     *
     * @param correlationId      correlation identifier
     * @param operation          operation
     * @param replyToAddress     reply to address
     * @throws OperationNotSupportedFault
     */
    private void processRequest(final UUID correlationId,
                                final AbstractOperationRequestType operation,
                                final String replyToAddress) throws OperationNotSupportedFault {
        LOGGER.debug("SDK - Operation request is [{}]", operation.getClass().getName());
        // The callback is looked up by the exact runtime class of the request.
        final Object callback = operationCallbackMapper_.getOperationRequestCallback(operation.getClass());

        if (callback != null) {
            LOGGER.trace("SDK - Callback found: [{}]", callback.getClass().getName());

            // Only the first matching interface in this chain is called when one callback
            // implements several.
            if (callback instanceof IOperationResponderCallback) {
                // A null and an empty replyTo address both lead to a synchronous call.
                final boolean replyTo = replyToAddress != null && !replyToAddress.isEmpty();

                if (replyTo) {
                    // ReplyTo address present: keep the correlation id and call the callback in a thread
                    correlationIds_.add(correlationId.toString());
                    // The id is recorded before submission, so it is in the set when the runner
                    // starts. With two pool threads, at most two callbacks run at once and the
                    // rest queue. After stop() the executor rejects new runners.
                    executor_.execute(new OperationRequestRunner(operation, correlationId,
                            (IOperationResponderCallback) callback));

                } else {
                    // No replyTo address: call the callback directly
                    ((IOperationResponderCallback) callback).onOperationRequestReception(operation);
                }

            } else if (callback instanceof IHistorianSearchResponderCallback) {
                // Historization data search request
                final IHistorianSearchResponderCallback histoSearchCallback = (IHistorianSearchResponderCallback) callback;
                // This cast assumes a search responder callback is only mapped to SearchRequest;
                // any other request class throws ClassCastException.
                final SearchRequest searchRequest = (SearchRequest) operation;
                histoSearchCallback.onHistorianSearchRequestReception(correlationId, searchRequest);

            } else if (callback instanceof IHistorizeDataResponderCallback) {
                final IHistorizeDataResponderCallback histoResponseCallback =
                        (IHistorizeDataResponderCallback) callback;
                // This cast assumes a historize responder callback is only mapped to
                // HistorizeRequest.
                final HistorizeRequest histoRequest = (HistorizeRequest) operation;
                histoResponseCallback.onHistorizeDataRequestReception(correlationId, histoRequest);
            }

        } else {
            LOGGER.error("SDK - No callback found to handle operation request [{}]",
                    operation.getClass().getName());
            // The fault propagates to the web service caller in place of the ack.
            throw new OperationNotSupportedFault(
                    "No callback found to handle operation request [" + operation.getClass().getName() + "]");
        }
    }

    /**
     * Runner on operation request callback
     *
     */
    private final static class OperationRequestRunner implements Runnable {

        private final AbstractOperationRequestType operation_;
        private final UUID correlationId_;
        private final IOperationResponderCallback callback_;

        /**
         * Constructor
         *
         * @param operation     operation request
         * @param correlationId correlation identifier
         * @param callback      responder callback
         */
        private OperationRequestRunner(final AbstractOperationRequestType operation,
                                       final UUID correlationId,
                                       final IOperationResponderCallback callback) {
            operation_ = operation;
            correlationId_ = correlationId;
            callback_ = callback;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            // Runs on a pool thread. An exception from the callback ends only this task and does
            // not reach the original caller.
            callback_.onOperationRequestReception(correlationId_, operation_);
        }
    }

}

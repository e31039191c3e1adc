/*
 * Builds and reads the messages of a request/response operation exchange: requests, responses,
 * their acknowledgements and typed faults. An OperationReferenceType pairs an address with a
 * correlation ID. createOperationResponse(OperationRequest, Object) copies the request's reference
 * into the response, so both carry the correlation ID that getCorrelationIdentifier reads. The
 * reply-to address is optional and held apart from the reference. Fault helpers build a typed
 * fault body by reflection and wrap it in the matching fault exception. Readers differ in null
 * handling: getAny and getCorrelationIdentifier return null for missing parts, while
 * getOperationReference and getReplyToAddress expect the request message to be present.
 */
package com.galtador.hv.core.tools.communication.notification;

import com.galtador.hv.common.HypervisorRuntimeException;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationNotSupportedFaultType;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAckMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAckMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.ReplyToReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.ResourceUnknownFaultType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WSOperationTools {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(WSOperationTools.class);

    private WSOperationTools() {
    }

    /**
     * The correlation ID goes into the reference parameters, not the address, and
     * getCorrelationIdentifier reads it back from there.
     */
    public static OperationReferenceType createOperationReference(final String address, final String correlationId) {
        final OperationReferenceType reference = new OperationReferenceType();
        reference.setAddress(address);
        final OperationReferenceType.ReferenceParameters referenceParameters = new OperationReferenceType.ReferenceParameters();
        referenceParameters.setCorrelationID(correlationId);
        reference.setReferenceParameters(referenceParameters);
        return reference;
    }

    public static OperationReferenceType getOperationReference(final OperationRequest request) {
        return request.getOperationRequestMessage().getOperationReference();
    }

    public static OperationReferenceType getOperationReference(final OperationResponse response) {
        return response.getOperationResponseMessage().getOperationReference();
    }

    /**
     * Does not throw for malformed input: a null reference, or one without reference parameters,
     * is logged as an error and yields null, so callers must handle a null ID.
     */
    public static String getCorrelationIdentifier(final OperationReferenceType reference) {
        String toReturn = null;
        if (reference == null) {
            LOGGER.error("unsupported null operation reference.");
        } else {
            final OperationReferenceType.ReferenceParameters referenceParameters = reference.getReferenceParameters();
            if (referenceParameters == null) {
                LOGGER.error("{} has sent a not well formed operation reference.", reference.getAddress());
            } else {
                toReturn = referenceParameters.getCorrelationID();
            }
        }
        return toReturn;
    }

    /**
     * Returns null when the request was built without a reply-to, as createOperationRequest does
     * for a null replyTo. The request and its message must be non-null.
     */
    public static String getReplyToAddress(final OperationRequest request) {
        String toReturn = null;
        final ReplyToReferenceType replyTo = request.getOperationRequestMessage().getReplyTo();
        if (replyTo != null) {
            toReturn = replyTo.getAddress();
        }
        return toReturn;
    }

    /**
     * Null-safe at each level: a null request, holder or message gives null, which cannot be told
     * apart from a message whose payload is itself null.
     */
    public static Object getAny(final OperationRequest request) {
        Object toReturn = null;
        if ((request != null) && (request.getOperationRequestMessage() != null)
            && (request.getOperationRequestMessage().getMessage() != null)) {
            toReturn = request.getOperationRequestMessage().getMessage().getAny();
        }
        return toReturn;
    }

    public static Object getAny(final OperationResponse request) {
        Object toReturn = null;
        if ((request != null) && (request.getOperationResponseMessage() != null)
            && (request.getOperationResponseMessage().getMessage() != null)) {
            toReturn = request.getOperationResponseMessage().getMessage().getAny();
        }
        return toReturn;
    }

    /**
     * Assembles the request in one holder: the reference used for correlation, a reply-to element
     * only when replyTo is non-null, and the payload. The payload is wrapped in a message element
     * even when any is null, so getAny then returns null from the payload rather than from a
     * missing message.
     */
    public static OperationRequest createOperationRequest(final OperationReferenceType operationReference, final String replyTo,
                                                          final Object any) {

        final OperationRequest operationRequest = new OperationRequest();
        final OperationRequestMessageHolderType operationRequestMessageHolderType = new OperationRequestMessageHolderType();
        operationRequestMessageHolderType.setOperationReference(operationReference);

        if (replyTo != null) {
            final ReplyToReferenceType replyToReference = new ReplyToReferenceType();
            replyToReference.setAddress(replyTo);
            operationRequestMessageHolderType.setReplyTo(replyToReference);
        }

        final OperationRequestMessageHolderType.Message message = new OperationRequestMessageHolderType.Message();
        message.setAny(any);
        operationRequestMessageHolderType.setMessage(message);

        operationRequest.setOperationRequestMessage(operationRequestMessageHolderType);

        return operationRequest;
    }

    /**
     * The ack carries an empty message holder rather than none, so the ack message element is set
     * but has no content. createOperationResponseAck follows the same shape.
     */
    public static OperationRequestAck createOperationRequestAck() {

        final OperationRequestAck operationRequestAck = new OperationRequestAck();
        final OperationRequestAckMessageHolderType operationRequestAckMessageHolderType = new OperationRequestAckMessageHolderType();
        operationRequestAck.setOperationRequestAckMessage(operationRequestAckMessageHolderType);
        return operationRequestAck;
    }

    public static OperationResponseAck createOperationResponseAck() {

        final OperationResponseAck operationResponseAck = new OperationResponseAck();
        final OperationResponseAckMessageHolderType operationResponseAckMessageHolderType = new OperationResponseAckMessageHolderType();
        operationResponseAck.setOperationResponseAckMessage(operationResponseAckMessageHolderType);
        return operationResponseAck;
    }

    /**
     * Instantiates the fault type by reflection, so clazz needs an accessible no-argument
     * constructor. It then stamps the current time and adds one en-US description holding the
     * message. Any failure, including in the timestamp or description steps, is rethrown as
     * HypervisorRuntimeException.
     */
    private static <T extends BaseFaultType> T createFaultType(final Class<T> clazz, final String message) {
        try {
            final T faultType = clazz.newInstance();
            faultType.setTimestamp(DateUtils.getCurrentXMLGregorianCalendar());
            final BaseFaultType.Description description = new BaseFaultType.Description();
            description.setLang("en-US");
            description.setValue(message);
            faultType.getDescription().add(description);
            return faultType;
        } catch (final Exception e) {
            throw new HypervisorRuntimeException("Unable to create fault message", e);
        }
    }

    public static OperationNotSupportedFault createOperationNotSupportedFault(final String message) {
        return new OperationNotSupportedFault(message, createFaultType(OperationNotSupportedFaultType.class, message));
    }

    /**
     * Uses the exception's message for both the fault text and the fault description, so an
     * exception with no message gives null in both.
     */
    public static OperationNotSupportedFault createOperationNotSupportedFault(final Exception exception) {
        return new OperationNotSupportedFault(exception.getMessage(), createFaultType(OperationNotSupportedFaultType.class,
                exception.getMessage()));
    }

    public static ResourceUnknownFault createResourceUnknownFault(final String message) {
        return new ResourceUnknownFault(message, createFaultType(ResourceUnknownFaultType.class, message));
    }

    /**
     * Same shape as createOperationNotSupportedFault(Exception), but with a
     * ResourceUnknownFaultType body.
     */
    public static ResourceUnknownFault createResourceUnknownFault(final Exception exception) {
        return new ResourceUnknownFault(exception.getMessage(), createFaultType(ResourceUnknownFaultType.class, exception.getMessage()));
    }

    /**
     * Reuses the request's operation reference, so the response carries the same address and
     * correlation ID as the request. The request and its message must be non-null.
     */
    public static OperationResponse createOperationResponse(final OperationRequest request, final Object any) {
        return createOperationResponse(request.getOperationRequestMessage().getOperationReference(), any);
    }

    /**
     * Unlike requests, responses have no reply-to, so only the reference and the payload are set.
     */
    public static OperationResponse createOperationResponse(final OperationReferenceType operationReference, final Object any) {
        final OperationResponse response = new OperationResponse();
        final OperationResponseMessageHolderType.Message message = new OperationResponseMessageHolderType.Message();
        message.setAny(any);
        final OperationResponseMessageHolderType holder = new OperationResponseMessageHolderType();
        holder.setOperationReference(operationReference);
        holder.setMessage(message);
        response.setOperationResponseMessage(holder);
        return response;
    }
}

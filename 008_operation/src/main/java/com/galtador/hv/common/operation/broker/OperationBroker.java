/*
 * Routes operation requests from requesters to responders, then routes their responses back to the
 * original requester. On a request, the payload becomes a typed request element. A resolver plugin
 * picks the responder address from the element's class, and an optional transformer keyed by that
 * address rewrites the element. When the request has a reply-to address, that address is stored in
 * storage_ under the operation reference, and the broker's own replyToUrl_ takes its place. On a
 * response, that stored address is read back by reference to pick the requester. The onSuccess and
 * onException callbacks remove the stored entry, or send back a failure response.
 */
package com.galtador.hv.common.operation.broker;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolverPluginRepository;
import com.galtador.hv.common.operation.sender.api.IRequesterLinker;
import com.galtador.hv.common.operation.sender.api.IResponderLinker;
import com.galtador.hv.common.operation.transformer.OperationTransformerPluginRepository;
import com.galtador.hv.common.operation.transformer.api.IOperationTransformer;
import com.galtador.hv.common.tools.SerializableElement;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data.tools.helper.operation.OperationHelper;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseMessageHolderType;
import com.galtador.hv.ws.operation_v1.xsd.ReplyToReferenceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Operation brokers class used to forward a request and its associated response to destinations.
 */
public final class OperationBroker implements OperationRequester, OperationResponder {
    /** The name of the default ehcache configuration. */
    private static final String DEFAULT_CACHE_NAME = "default-operation";
    /** The logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(OperationBroker.class);
    /** Url used as replyto when OperationRequest are persisted. */
    private final String replyToUrl_;
    /** Plugin repository holding the operation responder resolver. */
    private final IOperationResponderResolverPluginRepository resolverRepository_;
    /** Plugin repository holding the operation transformer. */
    private final OperationTransformerPluginRepository transformerRepository_;
    /** Component used to forwards operation to requester. */
    private final IRequesterLinker requesterLinker_;
    /** Component used to forwards operation to responder. */
    private final IResponderLinker responderLinker_;
    /** Storage used to persist OperationRequest. */
    private final OperationStorage storage_;
    /** Helper used to convert any element between Dom and object. */
    private final IOperationHelper helper_;

    /**
     * Constructor used to set dependencies.
     * @param replyToUrl the url to call when a delegate operation response has to be sent back
     * @param resolverRepository repository holding the resolvers
     * @param requesterLinker object able to contact requesters
     * @param responderLinker object able to contact responders
     * @param operationHelper the operation helper
     * @throws HypervisorException if plugins can't be created.
     */
    public OperationBroker(final String replyToUrl, final IOperationResponderResolverPluginRepository resolverRepository,
            final IRequesterLinker requesterLinker, final IResponderLinker responderLinker,
            final IOperationHelper operationHelper) throws HypervisorException {
        // Delegates with a fresh OperationTransformerPluginRepository, so callers that pass no
        // transformers still get a repository to query by address.
        this(replyToUrl, resolverRepository, new OperationTransformerPluginRepository(), requesterLinker, responderLinker,
                operationHelper);

    }

    /**
     * Constructor used to set dependencies.
     * @param replyToUrl the url to call when a delegate operation response has to be sent back
     * @param resolverRepository repository holding the resolvers
     * @param transformerRepository repository holding the transformers
     * @param requesterLinker object able to contact requesters
     * @param responderLinker object able to contact responders
     * @param operationHelper the operation helper
     * @throws HypervisorException if plugins can't be created.
     */
    public OperationBroker(final String replyToUrl, final IOperationResponderResolverPluginRepository resolverRepository,
            final OperationTransformerPluginRepository transformerRepository, final IRequesterLinker requesterLinker,
            final IResponderLinker responderLinker, final IOperationHelper operationHelper) throws HypervisorException {

        // Delegates with the cache-backed storage built by createDefaultStorage, so every broker
        // made through this constructor creates its own cache container.
        this(replyToUrl, resolverRepository, transformerRepository, requesterLinker, responderLinker,
                createDefaultStorage(), operationHelper);
    }

    /**
     * Constructor used to set dependencies.
     * @param replyToUrl the url to call when a delegate operation response has to be sent back
     * @param resolverRepository repository holding the resolvers
     * @param transformerRepository repository holding the transformers
     * @param requesterLinker object able to contact requesters
     * @param responderLinker object able to contact responders
     * @param operationStorage the persistence storage used by the broker
     * @param operationHelper the operation helper
     * @throws HypervisorException if plugins can't be created.
     */
    public OperationBroker(final String replyToUrl, final IOperationResponderResolverPluginRepository resolverRepository,
            final OperationTransformerPluginRepository transformerRepository, final IRequesterLinker requesterLinker,
            final IResponderLinker responderLinker, final OperationStorage operationStorage,
            final IOperationHelper operationHelper) throws HypervisorException {

        replyToUrl_ = replyToUrl;
        resolverRepository_ = resolverRepository;
        transformerRepository_ = transformerRepository;
        requesterLinker_ = requesterLinker;
        responderLinker_ = responderLinker;
        storage_ = operationStorage;
        // A null helper is replaced by a new OperationHelper, so helper_ is never null in the
        // conversion methods.
        helper_ = (operationHelper == null) ? new OperationHelper() : operationHelper;
    }

    /**
     * Builds a single-map cache container from DEFAULT_CACHE_NAME and the "ehcache.xml" resource,
     * then wraps the container's map factory in an OperationStorage under the same name.
     */
    private static OperationStorage createDefaultStorage() {
        final ObjectConfigAbstract objectConfig = new MapEhConfig(DEFAULT_CACHE_NAME, "ehcache.xml", DEFAULT_CACHE_NAME);
        final ICacheContainer container = new CacheContainer();
        container.addObjectConfiguration(objectConfig);
        return new OperationStorage(DEFAULT_CACHE_NAME, container.getMapFactory());
    }

    /**
     * Process an operation request and transmit it to the supplied address.
     * @param operationRequest the request
     * @return the acknoledgment
     * @throws ResourceUnknownFault if unable to forward the request (not able to get replyTo Url if needed)
     * @throws OperationNotSupportedFault if the request is not supported
     *
     */
    public OperationRequestAck operationRequest(final OperationRequest operationRequest) throws OperationNotSupportedFault,
            ResourceUnknownFault {
        // Rejects a malformed envelope before any lookup, so the code below can dereference
        // message and payload without null checks.
        checkOperationRequest(operationRequest);

        // The correlation identifier taken from the reference is used only in log lines on this
        // path.
        final OperationReferenceType operationReference = WSOperationTools.getOperationReference(operationRequest);
        final String correlationIdentifier = WSOperationTools.getCorrelationIdentifier(operationReference);

        final OperationRequestMessageHolderType.Message message = operationRequest.getOperationRequestMessage().getMessage();

        // The output copies the reference and the payload but gets a null reply-to. It carries a
        // reply-to only if the persistence branch below sets one.
        final OperationRequest output = WSOperationTools.createOperationRequest(operationReference, null, message.getAny());

        try {

            // Normalizes the payload to a typed request element, unmarshalling it if it arrived as
            // a DOM node, because the resolver is chosen by the element's runtime class.
            final AbstractOperationRequestType operationRequestElement = this.getOperationRequestElement(message.getAny());
            final IOperationResponderResolver<AbstractOperationRequestType> plugIn =
                    resolverRepository_.getMandatoryPluginUsingInheritance(operationRequestElement.getClass());

            // A null address means the responder linker is asked for a local responder rather than
            // a remote one.
            final String responderAddress = plugIn.getResponderFromOperationElement(operationRequestElement);
            if (responderAddress == null) {
                LOGGER.debug("OperationRequest {} will be executed locally", correlationIdentifier);
            } else {
                LOGGER.info("OperationRequest {} will be forwarded to {}", correlationIdentifier, responderAddress);
            }

            // The transformer lookup uses the same address as the responder, a null address
            // included. Either branch leaves the output payload as a typed object, which
            // callResponder later converts to the responder's data mode.
            final IOperationTransformer transformerPlugin = transformerRepository_.getPlugin(responderAddress);
            if (transformerPlugin == null) {
                LOGGER.trace("No transformation plugin has been found for responder {}", responderAddress);
                output.getOperationRequestMessage().getMessage().setAny(operationRequestElement);
            } else {
                final AbstractOperationRequestType transformedRequestElement = transformerPlugin.transform(operationRequestElement);
                output.getOperationRequestMessage().getMessage().setAny(transformedRequestElement);
            }

            // The reply-to is read from the incoming request, not from the output, which has none
            // yet.
            final String replyToAddress = WSOperationTools.getReplyToAddress(operationRequest);

            if (replyToAddress != null) {
                // There is an initial requester -> persist it
                final OperationData data = new OperationData(operationReference, replyToAddress, operationRequestElement);
                storage_.insert(data);

                final ReplyToReferenceType replyToReference = new ReplyToReferenceType();
                // Points the responder at this broker's own URL, so the response comes back
                // through operationResponse instead of going straight to the original requester.
                replyToReference.setAddress(replyToUrl_);
                output.getOperationRequestMessage().setReplyTo(replyToReference);
                LOGGER.debug("persist data for request {}", correlationIdentifier);
            } else {
                LOGGER.debug("No persistence for request {}", correlationIdentifier);
            }

            // Forwarding happens only after the entry is stored, so a responder that answers
            // during this call can still find the reply-to address.
            callResponder(responderAddress, output);
        } catch (final OperationException e) {
            // OperationException is mapped to ResourceUnknownFault before the general
            // HypervisorException branch, which maps other conversion or plugin failures to
            // OperationNotSupportedFault.
            throw WSOperationTools.createResourceUnknownFault(e);
        } catch (final HypervisorException e) {
            throw WSOperationTools.createOperationNotSupportedFault(e);
        }

        // The acknowledgment is returned only when forwarding completed without an exception.
        return WSOperationTools.createOperationRequestAck();
    }

    /**
     * Checks each level of the envelope in turn. For example, a request whose message exists but
     * whose payload is null fails with "Not Well Formed Message (null data)".
     */
    private static void checkOperationRequest(final OperationRequest operationRequest) throws OperationNotSupportedFault {
        if (operationRequest == null || operationRequest.getOperationRequestMessage() == null
                || operationRequest.getOperationRequestMessage().getMessage() == null
                || operationRequest.getOperationRequestMessage().getMessage().getAny() == null) {
            throw WSOperationTools.createOperationNotSupportedFault("Not Well Formed Message (null data)");
        }
    }

    /**
     * The linker decides both the responder instance and the form in which it expects the payload.
     */
    private void callResponder(final String responderAddress, final OperationRequest request) throws HypervisorConversionException,
            OperationNotSupportedFault, ResourceUnknownFault {

        final OperationResponder responder = responderLinker_.createResponder(responderAddress);
        // A linker that cannot build a responder yields ResourceUnknownFault, and nothing is sent.
        if (responder != null) {
            final DataMode targetDataMode = responderLinker_.getDataMode(responderAddress);
            // The payload is converted in place on the request just before sending. For example, a
            // typed element set earlier goes to a DOM-mode responder as a marshalled node.
            this.convertAnyElementTo(request, targetDataMode);
            responder.operationRequest(request);
        } else {
            throw WSOperationTools.createResourceUnknownFault("Unable to contact " + responderAddress
                    + " as the linker is not able to create the responder");
        }
    }

    /**
     * Rewrites the request payload into the target mode. DOM to JAXB_OBJECT unmarshals,
     * JAXB_OBJECT to DOM marshals, and an unchanged mode does nothing. Any other target from DOM
     * throws, while any other target from JAXB_OBJECT leaves the object untouched.
     */
    private void convertAnyElementTo(final OperationRequest request, final DataMode targetDataMode) throws HypervisorConversionException {
        final DataMode currentDataMode = getAnyMode(request.getOperationRequestMessage().getMessage().getAny());
        switch (currentDataMode) {
            case DOM:
                final Node currentAnyNode = (Node) request.getOperationRequestMessage().getMessage().getAny();
                switch (targetDataMode) {
                    case DOM:
                        break;
                    case JAXB_OBJECT:
                        // The unmarshalled request replaces the node in the same message, so
                        // callers see the converted payload without a return value.
                        request.getOperationRequestMessage().getMessage()
                                .setAny(helper_.getDOMConverter().unMarshaltoRequest(currentAnyNode));
                        break;
                    default:
                        throw new HypervisorConversionException("Unable to convert from " + currentDataMode + " to " + targetDataMode);
                }
                break;
            case JAXB_OBJECT:
                final AbstractOperationRequestType currentAnyPojo = (AbstractOperationRequestType) request
                        .getOperationRequestMessage().getMessage().getAny();
                switch (targetDataMode) {
                    case DOM:
                        // Marshals the typed request and stores the resulting node back into the
                        // message.
                        request.getOperationRequestMessage().getMessage()
                                .setAny(helper_.getDOMConverter().marshalOperationRequest(currentAnyPojo));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors the request conversion for responses, using the response marshal and unmarshal calls
     * of the DOM converter.
     */
    private void convertAnyElementTo(final OperationResponse response, final DataMode targetDataMode)
            throws HypervisorConversionException {
        final DataMode currentDataMode = getAnyMode(response.getOperationResponseMessage().getMessage().getAny());
        switch (currentDataMode) {
            case DOM:
                final Node currentAnyNode = (Node) response.getOperationResponseMessage().getMessage().getAny();
                switch (targetDataMode) {
                    case DOM:
                        break;
                    case JAXB_OBJECT:
                        response.getOperationResponseMessage().getMessage()
                                .setAny(helper_.getDOMConverter().unMarshaltoResponse(currentAnyNode));
                        break;
                    default:
                        // Only DOM and JAXB_OBJECT targets are accepted for a DOM payload. Any
                        // other DataMode fails with a message naming both modes.
                        throw new HypervisorConversionException("Unable to convert from " + currentDataMode + " to " + targetDataMode);
                }
                break;
            case JAXB_OBJECT:
                final AbstractOperationResponseType currentAnyPojo = (AbstractOperationResponseType) response
                        .getOperationResponseMessage().getMessage().getAny();
                switch (targetDataMode) {
                    case DOM:
                        response.getOperationResponseMessage().getMessage()
                                .setAny(helper_.getDOMConverter().marshalOperationResponse(currentAnyPojo));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Classifies a payload by its runtime type. A DOM Node gives DOM, and a typed request or
     * response gives JAXB_OBJECT. Null or any other class throws, so callers never receive a null
     * mode.
     */
    private static DataMode getAnyMode(final Object any) throws HypervisorConversionException {
        if (any == null) {
            throw new HypervisorConversionException("Unsupported null element");
        } else {
            DataMode toReturn = null;
            if (any instanceof Node) { // NOPMD
                toReturn = DataMode.DOM;
            } else if (any instanceof AbstractOperationRequestType || any instanceof AbstractOperationResponseType) { // NOPMD
                toReturn = DataMode.JAXB_OBJECT;
            } else {
                throw new HypervisorConversionException("Unsupported type " + any.getClass().getName());
            }
            return toReturn;
        }
    }

    /**
     * Returns a typed request from either form. A Node is unmarshalled and a typed request is
     * returned as is. Null or any other type throws HypervisorConversionException.
     */
    private AbstractOperationRequestType getOperationRequestElement(final Object any) throws HypervisorConversionException {
        AbstractOperationRequestType toReturn = null;
        if (any == null) {
            throw new HypervisorConversionException("Unable to convert from null");
        } else if (any instanceof Node) { // NOPMD
            toReturn = helper_.getDOMConverter().unMarshaltoRequest((Node) any);
        } else if (any instanceof AbstractOperationRequestType) { // NOPMD
            toReturn = (AbstractOperationRequestType) any;
        } else {
            throw new HypervisorConversionException("Unable to convert from type " + any.getClass().getName());
        }
        return toReturn;
    }

    /**
     * Same contract as getOperationRequestElement, for response payloads. It is used only when a
     * transformer applies to a response.
     */
    private AbstractOperationResponseType getOperationResponseElement(final Object any) throws HypervisorConversionException { // NOPMD
        AbstractOperationResponseType toReturn = null;
        if (any == null) {
            throw new HypervisorConversionException("Unable to convert from null");
        } else if (any instanceof Node) { // NOPMD
            toReturn = helper_.getDOMConverter().unMarshaltoResponse((Node) any);
        } else if (any instanceof AbstractOperationResponseType) { // NOPMD
            toReturn = (AbstractOperationResponseType) any;
        } else {
            throw new HypervisorConversionException("Unable to convert from type " + any.getClass().getName());
        }
        return toReturn;
    }

    /**
     * Process a response message and route it to the original requester.
     * @param operationResponse the response
     * @return the acknoledgment
     * @throws ResourceUnknownFault if the response replyTo address can't be computed
     */
    public OperationResponseAck operationResponse(final OperationResponse operationResponse) throws ResourceUnknownFault {
        // Every HypervisorException on this path, storage lookups included, becomes
        // ResourceUnknownFault.
        try {
            final OperationReferenceType operationReference = WSOperationTools.getOperationReference(operationResponse);

            // The reply-to address comes from the entry stored by operationRequest under the same
            // operation reference, not from the response itself.
            final String computedAddress = storage_.getReplyToAddress(operationReference);

            final OperationResponseMessageHolderType.Message message = operationResponse.getOperationResponseMessage().getMessage();
            // The output keeps the response's reference and payload, whichever form the payload
            // arrived in.
            final OperationResponse output = WSOperationTools.createOperationResponse(operationReference, message.getAny());

            final IOperationTransformer transformerPlugin = transformerRepository_.getPlugin(computedAddress);
            if (transformerPlugin == null) {
                LOGGER.trace("No transformation plugin has been found for reply receiver {}", computedAddress);
            } else {
                // Transformers take typed elements, so the output payload is first brought to
                // JAXB_OBJECT form before the transformer runs.
                this.convertAnyElementTo(output, DataMode.JAXB_OBJECT);
                final AbstractOperationResponseType transformedResponseElement =
                        transformerPlugin.transform(this.getOperationResponseElement(message.getAny()));
                output.getOperationResponseMessage().getMessage().setAny(transformedResponseElement);
            }

            // A null stored address is logged as local execution and still passed to the requester
            // linker.
            if (computedAddress == null) {
                LOGGER.debug("OperationResponse {} will be executed locally", WSOperationTools.getCorrelationIdentifier(operationReference));
            } else {
                LOGGER.info("OperationResponse {} will be forwarded to {}", WSOperationTools.getCorrelationIdentifier(operationReference),
                        computedAddress);
            }
            // Delivery to the requester converts the payload to that requester's data mode.
            this.callRequester(computedAddress, output);
        } catch (final HypervisorException e) {
            throw WSOperationTools.createResourceUnknownFault(e);
        }
        return WSOperationTools.createOperationResponseAck();
    }

    /**
     * Mirrors callResponder for the response direction. A null requester from the linker becomes
     * ResourceUnknownFault.
     */
    private void callRequester(final String computedAddress, final OperationResponse response) throws HypervisorConversionException,
            ResourceUnknownFault {
        // The requester is looked up by the address read from storage, which may be null.
        final OperationRequester requester = requesterLinker_.createRequester(computedAddress);
        if (requester != null) {
            final DataMode targetDataMode = requesterLinker_.getDataMode(computedAddress);
            this.convertAnyElementTo(response, targetDataMode);
            requester.operationResponse(response);
        } else {
            throw WSOperationTools.createResourceUnknownFault("Unable to contact " + computedAddress
                    + " as the linker is not able to create the requester");
        }
    }

    /**
     * Method called when an exception occur on a operation request.
     * @param request the request, before the transaction was done
     * @param exception the exception
     */
    public void onException(final OperationRequest request, final Exception exception) {
        // Catches every exception because this callback has no caller to report to. Failures while
        // building or sending the failure response are only logged.
        try {
            // The reply-to checked here is the one on the request as it was forwarded. When
            // persistence happened, that is replyToUrl_ rather than the original requester.
            if (WSOperationTools.getReplyToAddress(request) != null) {
                // There is an original requester
                final OperationReferenceType operationReference = WSOperationTools.getOperationReference(request);
                // The original requester's address is taken from storage. Without a stored entry,
                // only a warning is logged.
                final String replyToAddress = storage_.getReplyToAddress(operationReference);
                if (replyToAddress == null) {
                    LOGGER.warn("No reply url has been found for operation " + WSOperationTools.getCorrelationIdentifier(operationReference));
                } else {
                    final AbstractOperationRequestType operationRequestElement = this.getOperationRequestElement(request.getOperationRequestMessage().getMessage().getAny());
                    // Builds a response with FAILURE status from the request element, so the
                    // original requester receives an answer to its operation.
                    final AbstractOperationResponseType responseContent = helper_.createOperationResponseFromRequest(
                            operationRequestElement, ResponseStatusTypeEnum.FAILURE);

                    // The failure response is marshalled to DOM first, then converted to the
                    // requester's data mode before sending.
                    final SerializableElement element = (SerializableElement) helper_.getDOMConverter().marshalOperationResponse(responseContent);
                    // The response envelope is built from the request, so it carries the same
                    // operation reference.
                    final OperationResponse response = WSOperationTools.createOperationResponse(request, element);
                    // The linker may return null here. Then only a warning is logged, with no
                    // fault thrown.
                    final OperationRequester requester = requesterLinker_.createRequester(replyToAddress);
                    if (requester != null) {
                        final DataMode targetDataMode = requesterLinker_.getDataMode(replyToAddress);
                        // Same in-place conversion as callRequester, applied here because this
                        // path calls the requester directly.
                        this.convertAnyElementTo(response, targetDataMode);
                        requester.operationResponse(response);
                    } else {
                        LOGGER.warn("Unable to send a response to " + replyToAddress);
                    }
                }
            } else {
                LOGGER.info("Unable to send a response to an executor for an operation without reply");
            }

        } catch (final Exception e) { // NOPMD
            // bottom method... handle the exception
            LOGGER.error("Error while trying to manage exception", e);
        }
    }

    /**
     * Method called when operation response are sent to original requester.
     * @param response the response to send to original requester
     */
    public void onSuccess(final OperationResponse response) {
        // Removes the stored entry once the response has reached the original requester. Later
        // lookups for this reference no longer find an address.
        try {
            storage_.remove(WSOperationTools.getOperationReference(response));
        } catch (final OperationException e) {
            LOGGER.error("Error while removing stored data on operation response", e);
        }
    }

    /**
     * Method called when an exception occur on a operation response.
     * @param response the response, before the transaction was done
     * @param exception the exception
     */
    public void onException(final OperationResponse response, final Exception exception) {
        // The correlation ID is read from the response's reference parameters for the error log
        // before cleanup.
        final OperationReferenceType operationReference = WSOperationTools.getOperationReference(response);
        LOGGER.error("Operation response [" + operationReference.getReferenceParameters().getCorrelationID() + "] can't be sent", exception);
        try {
            // The stored entry is removed even though delivery failed, so each completed response
            // path, success or error, releases its storage entry.
            storage_.remove(operationReference);
        } catch (final OperationException e) {
            LOGGER.error("Error while removing stored data on operation response", e);
        }
    }
}

/*
 * Receives operation requests and responses from peers as a web service and forwards them to an
 * OperationBroker. start publishes this object as a JAX-WS Endpoint at a URL after stopping any
 * endpoint it published before, and stop unpublishes it; both are synchronized and share endpoint_
 * and started_. Each incoming call first updates profiling ticks and MBean counters and logs the
 * message. It is then either rejected with ResourceUnknownFault, when reception of that kind is
 * disabled, or passed to the broker. Broker faults are logged with the correlation identifier and
 * rethrown, and any other exception is logged and wrapped in a WebServiceException.
 */
package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.operation.broker.OperationBroker;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.OperationRequesterMBeanImpl;
import com.galtador.hv.sdk.connector.monitoring.OperationResponderMBeanImpl;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 *         WS operation server receiving operation requests and responses from peers
 */
public class WSOperationServer implements IWSOperationServerService {

	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(WSOperationServer.class);

	/** Endpoint for the Operation Responder service */
	private Endpoint endpoint_ = null;

	/** Broker to rout operation to their destination */
	private final OperationBroker operationBroker_;

	/** Is reception of operation request enable on this side */
	private final boolean enableRequestReception_;

	/** Is reception of operation response enable on this side */
	private final boolean enableResponseReception_;

	/** Is validation of WS payload enabled */
	private final boolean isValidationEnabled_;


	/** Marshaller pool used for logging purpose */
	private MarshallersPool marshallerPool_ = null;

	/** Monitoring */
	private final IMonitoring monitoring_;
	
	/** Is Monitoring enabled */
	private boolean isMonitoringEnabled_ = false;

	/** Operation requester mbean instance */
	private final OperationRequesterMBeanImpl operationRequesterMBean_;

	/** Operation responder mbean instance */
	private final OperationResponderMBeanImpl operationResponderMBean_;

	/**
	 * Set only after publish succeeds and cleared by stop, which acts only while it is true.
	 */
	private boolean started_ = false;

	
	/**
	 * Create the server; it is published by {@link #start(String)}.
	 * 
	 * @throws HypervisorException
	 */
	public WSOperationServer(final boolean enableRequestReception,
	                         final boolean enableResponseReception,
	                         final OperationBroker operationBroker,
	                         final boolean isValidationEnabled,
	                         final boolean isMonitoringEnabled,
	                         final IMonitoring monitoring) throws HypervisorException {
		// Only stores settings and fetches MBeans; nothing listens until start is called.
		operationBroker_ = operationBroker;
		enableRequestReception_ = enableRequestReception;
		enableResponseReception_ = enableResponseReception;
		isValidationEnabled_ = isValidationEnabled;
		monitoring_ = monitoring;
		isMonitoringEnabled_ = isMonitoringEnabled;
		// Instantiate the MBeans
		operationRequesterMBean_ = MBeanManager.getOperationRequesterMBean();
		// Incoming responses are counted on the requester MBean and incoming requests on the
		// responder MBean.
		operationResponderMBean_ = MBeanManager.getOperationResponderMBean();
	}


	public synchronized void start(final String url) throws HypervisorException {
		// Stopping first lets start be called again, for example with a new URL: a running
		// endpoint is shut down before a new one is created and published.
		stop();

		try {
			// This object is the endpoint's implementor, so its operationRequest and
			// operationResponse methods serve the incoming web service calls.
			endpoint_ = Endpoint.create(this);
			// Schema validation according to configuration
			endpoint_.getProperties().put("schema-validation-enabled", Boolean.toString(isValidationEnabled_));
			// Published only after the validation property has been set, as the string "true" or
			// "false" taken from the configuration flag.
			endpoint_.publish(url);
			started_ = true;
			LOGGER.info("SDK - Operator WS server created and started_, listening on URL [{}]", url);
		} catch (final Exception e) {
			LOGGER.error("SDK - Error when creating operator WS server on URL [{}]", url, e);
			// A failure in create, property setting or publish surfaces as a HypervisorException,
			// and started_ stays false.
			throw new HypervisorException("Error when creating operator WS server on URL [" + url + "]", e);
		}
	}

	public synchronized void stop() {
		// Does nothing if start never succeeded or the server is already stopped, which makes the
		// call at the top of start harmless on first use.
		if (endpoint_ != null && started_) {
			LOGGER.info("SDK - Stop the operator WS server");
			endpoint_.stop();
			started_ = false;
			LOGGER.debug("SDK - Operator WS server stopped");
		}
	}

	@Override
	public OperationResponseAck operationResponse(final OperationResponse operationResponse) throws ResourceUnknownFault {
		// Profiling
		if(monitoring_!=null){
			// Profiling ticks depend only on a monitoring instance having been supplied,
			// separately from the isMonitoringEnabled_ flag that guards the MBean counters.
			monitoring_.tick("opResponse-incoming", "global");
		}
		
		// Monitors
		if (isMonitoringEnabled_) {
			operationRequesterMBean_.incrementNbWSRespRec();
		}

		// Log evt
		if (LOGGER.isDebugEnabled()) {
			final StringBuilder strBuilder = new StringBuilder();
			// Same debug and trace pattern as logOperationRequest, with the XML dump added only at
			// trace level.
			strBuilder.append("SDK -  <=  Receive operation response [" + operationResponse.getClass().getName()
			        + "] message with correlation id ["
			        + WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage().getOperationReference())
			        + "]\n");
			if (LOGGER.isTraceEnabled()) {
				try {
					final Node node = getTraceMarshallerPool().marshal(operationResponse);
					strBuilder.append("\n");
					strBuilder.append(DOMUtils.getDisplayableDOM(node));
					strBuilder.append("\n");
				} catch (final Exception e) {
					// Trace dump is best effort only
				}
			}
			LOGGER.debug("{}", strBuilder.toString());
		}

		// Process the request
		if (!enableResponseReception_) {
			// The check comes after profiling, counting and logging, so a response rejected here
			// has still been ticked, counted and logged.
			throw new ResourceUnknownFault("Service not available");
		}

		OperationResponseAck toReturn = null;
		try {
			toReturn = operationBroker_.operationResponse(operationResponse);
		} catch (final ResourceUnknownFault e) {
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage()
			    .getOperationReference());
			LOGGER.error("SDK - Resource unknown fault when processing operation response with correlation id [" + correlationID + "]", e);
			throw e;
		} catch (final WebServiceException e) {
			// Caught before the generic Exception branch so that it is rethrown as it is instead
			// of being wrapped again.
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage()
			    .getOperationReference());
			LOGGER.error("SDK - Web service fault when processing operation response with correlation id [" + correlationID + "]", e);
			throw e;
		} catch (final Exception e) {
			// Any other exception, checked or not, becomes a WebServiceException whose message
			// carries the correlation identifier, with the original as cause.
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage()
			    .getOperationReference());
			final String message = "Error when processing operation response with correlation id [" + correlationID + "]";
			LOGGER.error("SDK - " + message, e);
			throw new WebServiceException(message, e);
		}
		return toReturn;
	}

	@Override
	public OperationRequestAck operationRequest(final OperationRequest operationRequest) throws OperationNotSupportedFault,
	                                                                                         ResourceUnknownFault {
		// Profiling
		if(monitoring_!=null){
			monitoring_.tick("opRequest-incoming", "global");
			// Besides the global tick, a request with an operation reference is also ticked under
			// the reference's address, giving per-address counts; without a reference only the
			// global tick is made.
			final OperationReferenceType operationReference = WSOperationTools.getOperationReference(operationRequest);
			if(operationReference!=null){
				monitoring_.tick("opRequest-incoming",operationReference.getAddress());
			}
		}
		
		
		// Monitors
		if (isMonitoringEnabled_) {
			operationResponderMBean_.incrementNbWSReqRec();
		}

		// Log evt
		logOperationRequest(operationRequest);

		// Process the request
		if (!enableRequestReception_) {
			// As with responses, a request rejected here has already been ticked, counted and
			// logged.
			throw new ResourceUnknownFault("Service not available");
		}

		OperationRequestAck toReturn = null;
		try {
			toReturn = operationBroker_.operationRequest(operationRequest);
		} catch (final ResourceUnknownFault e) {
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
			    .getOperationReference());
			LOGGER.error("SDK - Resource unknown fault when processing operation request with correlation id [" + correlationID + "]", e);
			throw e;
		} catch (final OperationNotSupportedFault e) {
			// Rethrown unchanged, like ResourceUnknownFault, so the peer receives the declared
			// fault type.
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
			    .getOperationReference());
			LOGGER.error("SDK - Operation not supported fault when processing operation request with correlation id [" + correlationID
			        + "]", e);
			throw e;
		} catch (final WebServiceException e) {
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
			    .getOperationReference());
			LOGGER.error("SDK - Web service fault when processing operation request with correlation id [" + correlationID + "]", e);
			throw e;
		} catch (final Exception e) {
			final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
			    .getOperationReference());
			final String message = "Error when processing operation request with correlation id [" + correlationID + "]";
			LOGGER.error("SDK - " + message, e);
			// Wrapping keeps the method's declared throws limited to its two faults, with
			// everything else reported as a WebServiceException.
			throw new WebServiceException(message, e);
		}
		return toReturn;
	}

	/**
	 * Log a received operation request, with its XML content at trace level.
	 * 
	 * @param operationRequest
	 */
	private void logOperationRequest(final OperationRequest operationRequest) {
		// The correlation lookup and string building happen only at debug level; the trace dump is
		// appended only when trace is also on.
		if (LOGGER.isDebugEnabled()) {
			final StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("SDK -  <=  Receive operation request [" + operationRequest.getClass().getName()
			        + "] message with correlation id ["
			        + WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage().getOperationReference()) + "]\n");
			if (LOGGER.isTraceEnabled()) {
				try {
					final Node node = getTraceMarshallerPool().marshal(operationRequest);
					strBuilder.append("\n");
					strBuilder.append(DOMUtils.getDisplayableDOM(node));
					strBuilder.append("\n");
				} catch (final Exception e) {
					// Trace dump is best effort only
				}
			}
			LOGGER.debug("{}", strBuilder.toString());
		}
	}

	/**
	 * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
	 * after construction.
	 */
	private MarshallersPool getTraceMarshallerPool() throws HypervisorException {
		if (marshallerPool_ == null) {
			// Same construction as the client side: the ObjectFactory package plus a catalog
			// resource path, made once and then reused.
			marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(), new String[] {"catalog/jaxb-catalog.xml"});
		}
		return marshallerPool_;
	}
}

/*
 * Wraps a peer's operation responder web service so that each operation request is sent with a set
 * number of attempts. The constructor checks that the WSDL resource is on the classpath, then
 * builds an OperationResponderClient over a GenericOperationResponderPool for the given URL.
 * operationRequest logs the request and calls the client in a loop. It passes each failure to
 * handleOperationRequestError, which logs a warning on early attempts. On the last attempt that
 * method counts the error, reports it to the OperationManager and throws. Debug logs carry the
 * correlation identifier, and trace logs add an XML dump made with a marshaller pool that is built
 * lazily.
 */
package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.ws.operation.responder.GenericOperationResponderPool;
import com.galtador.hv.common.ws.operation.responder.OperationResponderClient;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.OperationRequesterMBeanImpl;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.OperationResponderService;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import java.net.URL;

import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 *         Provide a facade to call the WS operation server on a peer
 */
public class WSOperationClientToResponder implements OperationResponder {

	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(WSOperationClientToResponder.class);

	/** Local web service client used to send operation requests */
	private final OperationResponder proxyToOperationResponder_;

	/** Out of bound object to support operation request and response with timeout etc. */
	private final OperationManager operationManager_;

	/** Marshaller pool used for logging purpose */
	private MarshallersPool marshallerPool_ = null;

	/** URL of the hypervisor supporting the WS operation server */
	private final String URL_;

	/** Monitoring */
	private final IMonitoring monitoring_;

	/** Is Monitoring enabled */
	private boolean isMonitoringEnabled_ = false;

	/** Operation requester mbean instance */
	private final OperationRequesterMBeanImpl operationMBean_;

	/** Maximum number of connection attempts */
	private final int maxNumberOfRetries_;


	/**
	 * Constructor
	 * 
	 * @param url : URL to connect to the proxyToOperationResponder_
	 * @param maxNumberOfRetries : maximum number of attempts per operation request
	 * @throws HypervisorException if the WSDL cannot be found
	 */
	public WSOperationClientToResponder(final String url,
	                                    final OperationManager operationManager,
	                                    final boolean isMonitoringEnabled,
	                                    final IMonitoring monitoring,
	                                    final int maxNumberOfRetries) throws HypervisorException {

		// Kept for handleOperationRequestError, which reports the final failure of a request to it
		// before throwing.
		operationManager_ = operationManager;
		maxNumberOfRetries_ = maxNumberOfRetries;
		URL_ = url;
		monitoring_ = monitoring;
		isMonitoringEnabled_ = isMonitoringEnabled;
		// Instantiate the MBean
		operationMBean_ = MBeanManager.getOperationRequesterMBean();

		// Init web services
		final String wsdlPath = OperationResponderService.WSDL_LOCATION.getPath();
		// The WSDL is looked up as a classpath resource relative to OperationResponderService, and
		// the URL found is only checked for presence, so a missing resource fails construction
		// before any client is built.
		final URL wsdlUrl = OperationResponderService.class.getResource(wsdlPath);
		if (wsdlUrl == null) {
			throw new HypervisorException(
			        "Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
		}

		// The pool is given the same monitoring instance; the proxy built on it sends every
		// request of this object to the given URL.
		final GenericOperationResponderPool genClientPool = new GenericOperationResponderPool(monitoring_);
		proxyToOperationResponder_ = new OperationResponderClient(url, genClientPool);
		LOGGER.info("SDK - WS operation client to responder created on URL [{}]", url);
	}

	@Override
	public OperationRequestAck operationRequest(final OperationRequest operationRequest) throws OperationNotSupportedFault,
	                                                                                         ResourceUnknownFault {
		logOperationRequest(operationRequest);

		// Stays null until an attempt returns; it is also the result when maxNumberOfRetries is
		// zero or negative, since the loop then never runs.
		OperationRequestAck toReturn = null;

		final int maxRetries = maxNumberOfRetries_;
		// Attempt indexes run from 0 to maxRetries - 1; with 3 retries, failures at indexes 0 and
		// 1 only log a warning and loop again, while a failure at index 2 makes
		// handleOperationRequestError throw, ending the method.
		for (int attemptIndex = 0; attemptIndex < maxRetries; attemptIndex++) {
			try {
				// The success counter is incremented for any return from the proxy, a null one
				// included.
				toReturn = proxyToOperationResponder_.operationRequest(operationRequest);
				// Monitors
				if (isMonitoringEnabled_) {
					operationMBean_.incrementNbWSReqSentNoErr();
				}
			} catch (final ResourceUnknownFault e) {
				final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
				    .getOperationReference());
				handleOperationRequestError(attemptIndex,
				        maxRetries,
				        "Resource unknown fault when sending operation request with correlation id [" + correlationID + "]",
				        operationRequest,
				        e);
			} catch (final OperationNotSupportedFault e) {
				final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
				    .getOperationReference());
				handleOperationRequestError(attemptIndex,
				        maxRetries,
				        "Operation not supported fault when sending operation request with correlation id [" + correlationID + "]",
				        operationRequest,
				        e);
			} catch (final WebServiceException e) {
				// WebServiceException is itself a RuntimeException, so it is caught here, ahead of
				// the RuntimeException branch, to get its own log message and to reach the handler
				// unwrapped.
				final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
				    .getOperationReference());
				handleOperationRequestError(attemptIndex,
				        maxRetries,
				        "Web service fault when sending operation request with correlation id [" + correlationID + "]",
				        operationRequest,
				        e);
			} catch (final RuntimeException e) {
				// Any other unchecked exception; on the last attempt handleOperationRequestError
				// wraps it in a WebServiceException.
				final String correlationID = WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage()
				    .getOperationReference());
				handleOperationRequestError(attemptIndex,
				        maxRetries,
				        "Error when sending operation request with correlation id [" + correlationID + "]",
				        operationRequest,
				        e);
			}

			// A null result is not treated as an error: the loop goes on to the next attempt, and
			// if every attempt returns null the method returns null.
			if (toReturn != null) {
				break;
			}
		}
		return toReturn;
	}

	private void logOperationRequest(final OperationRequest operationRequest) {
		// The message, including the correlation identifier lookup, is built only when debug
		// logging is on.
		if (LOGGER.isDebugEnabled()) {
			final StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("SDK -  =>  Send operation request [" + operationRequest.getClass().getName()
			        + "] to responder with correlation id ["
			        + WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage().getOperationReference())
			        + "] on [" + URL_ + "]\n");
			// A failure of the XML dump is absorbed by the catch below and the dump is left out.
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
	 * The type parameter lets a checked fault pass through with its own type, so operationRequest
	 * needs to declare only its two faults.
	 */
	private <T extends Exception> void handleOperationRequestError(final int index,
	                                                               final int maxIndex,
	                                                               final String message,
	                                                               final OperationRequest operationRequest,
	                                                               final T issue) throws T, WebServiceException {
		// With maxIndex 3, index 2 is the last attempt (2 >= 2) while index 1 is not (1 >= 2 is
		// false).
		final boolean lastRetry = index >= maxIndex - 1;
		if (lastRetry) {
			LOGGER.error(getErrPfx(index, maxIndex) + message, issue.getMessage());
			if (isMonitoringEnabled_) {
				operationMBean_.incrementNbWSReqSentErr();
			}
			// The OperationManager is notified before the exception is thrown, so it learns of the
			// failure in addition to the caller.
			operationManager_.onException(operationRequest, issue);

			// Checked faults and WebServiceException are rethrown as they are; other unchecked
			// exceptions are wrapped, so callers receive either a declared fault or a
			// WebServiceException from this path.
			if (issue instanceof RuntimeException && !(issue instanceof WebServiceException)) {
				throw new WebServiceException("Error when sending operation request with correlation id ["
				        + WSOperationTools.getCorrelationIdentifier(operationRequest.getOperationRequestMessage().getOperationReference()) + "]",
				        issue);
			}
			throw issue;
		}
		// Earlier attempts only log a warning and return normally, letting the loop retry.
		LOGGER.warn(getErrPfx(index, maxIndex) + message, issue.getMessage());
	}

	/**
	 * Build the log prefix describing the current attempt.
	 * 
	 * @param attemptIndex : zero-based attempt index
	 * @param maxNumberOfRetries : total number of attempts
	 * @return the prefix
	 */
	protected String getErrPfx(final int attemptIndex, final int maxNumberOfRetries) {
		// Turns the zero-based index into a one-based count: index 0 with 3 attempts gives "SDK -
		// Attempt [1/3] - ".
		final int attemptNo = attemptIndex + 1;
		return "SDK - Attempt [" + attemptNo + "/" + maxNumberOfRetries + "] - ";
	}

	/**
	 * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
	 * after construction.
	 */
	private MarshallersPool getTraceMarshallerPool() throws HypervisorException {
		if (marshallerPool_ == null) {
			// Built from the package holding the generated ObjectFactory, which is also the
			// package of the operation message types, plus a catalog resource path.
			marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(), new String[] {"catalog/jaxb-catalog.xml"});
		}
		return marshallerPool_;
	}
}

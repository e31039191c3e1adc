package com.galtador.hv.common.ws.operation.responder;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.OperationResponderService;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A generic pool of {@link OperationResponder} allowing to send
 * {@link OperationRequest} to any operation responder.
 * 
 */
public final class GenericOperationResponderPool {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GenericOperationResponderPool.class);

	/**
	 * Default pool size
	 */
	private final static int DEFAULT_POOL_SIZE = 16;

	/**
	 * The pool of WS clients
	 */
	private final BlockingQueue<OperationResponder> wsClientPool_;

	/**
	 * The Monitoring (can be <code>null</code>)
	 */
	private final IMonitoring monitoring_;

	/**
	 * Constructor
	 * 
	 * @throws HypervisorException
	 *             if some initialization problems occurred
	 */
	public GenericOperationResponderPool() throws HypervisorException {
		this(DEFAULT_POOL_SIZE, null);
	}

	/**
	 * Constructor
	 * 
	 * @param poolSize
	 *            size of the pool of ws clients
	 *
	 * @throws HypervisorException
	 *             if some initialization problems occurred
	 */
	public GenericOperationResponderPool(int poolSize) throws HypervisorException {
		this(poolSize, null);
	}

	/**
	 * Constructor
	 * 
	 * @param monitoring
	 *            the monitoring. If <code>null</code> then no monitoring is
	 *            done
	 *
	 * @throws HypervisorException
	 *             if some initialization problems occurred
	 */
	public GenericOperationResponderPool(IMonitoring monitoring) throws HypervisorException {
		this(DEFAULT_POOL_SIZE, monitoring);
	}

	/**
	 * Constructor
	 * 
	 * @param poolSize
	 *            size of the pool of ws clients
	 * @param monitoring
	 *            the monitoring. If <code>null</code> then no monitoring is
	 *            done
	 *
	 * @throws HypervisorException
	 *             if some initialization problems occurred
	 */
	public GenericOperationResponderPool(int poolSize, IMonitoring monitoring) throws HypervisorException {

		// Capacity equals poolSize, so poolSize must be at least 1; ArrayBlockingQueue rejects
		// zero or negative capacity with IllegalArgumentException before any WSDL lookup. Fair
		// ordering hands freed clients to blocked callers in arrival order.
		wsClientPool_ = new ArrayBlockingQueue<OperationResponder>(poolSize, true);
		String wsdlPath = OperationResponderService.WSDL_LOCATION.getPath();
		// The WSDL is resolved as a classpath resource from the path of the generated location, so
		// it must be packaged with the service classes.
		URL wsdlURL = OperationResponderService.class.getResource(wsdlPath);

		if (wsdlURL == null) {
			throw new HypervisorException(
					"Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
		}

		OperationResponderService service;
		service = new OperationResponderService(wsdlURL);

		// Each port is a separate proxy with its own request context, so pooled clients can target
		// different urls at the same time. The queue never overflows here because exactly poolSize
		// clients are added.
		for (int i = 0; i < poolSize; i++) {
			OperationResponder operationResponderPort = service.getOperationResponderPort();
			wsClientPool_.add(operationResponderPort);
		}

		monitoring_ = monitoring;
	}

	/**
	 * Sends an operation request to the given url using a pooled ws client.
	 * 
	 * @param url
	 *            URL of the target
	 * @param operationRequest
	 *            the operation request to send
	 * @return the acknowledgement of the target
	 * @throws ResourceUnknownFault
	 *             if the target reports an unknown resource
	 * @throws OperationNotSupportedFault
	 *             if the target does not support the operation
	 */
	public OperationRequestAck operationRequest(String url, OperationRequest operationRequest)
			throws ResourceUnknownFault, OperationNotSupportedFault {

		try {
			// Blocks until a client is free, so at most poolSize requests run at once. The
			// endpoint is set on every use because a client keeps the previous caller's target.
			// Only this call can throw InterruptedException, and then no client has been taken.
			OperationResponder responder = wsClientPool_.take();
			try {
				// Sets the target url (for a dynamic connexion)
				((BindingProvider) responder).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);

				// Monitoring ?
				if (monitoring_ != null) {
					// Ticks happen before the request, so failed requests are counted too.
					monitoring_.tick("OpRequest-outgoing", "global");
					monitoring_.tick("OpRequest-outgoing", url);
				}

				// Both faults and any WebServiceException propagate only after the finally block
				// has returned the client.
				return responder.operationRequest(operationRequest);
			} finally {
				// Puts back the client in the pool
				if (!wsClientPool_.offer(responder)) {
					// Strictly speaking, this line should never be reached as
					// we take and offer to the pool in a try/finally block
					if (LOGGER.isDebugEnabled()) {
						LOGGER.warn("A responder has been lost");
					}
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can still see it. The unchecked
			// WebServiceException is needed because only the two faults are declared.
			Thread.currentThread().interrupt();

			WebServiceException ex = new WebServiceException(
					"Unable to send operationRequest to " + url + " due to interruption");
			throw ex;
		}
	}

}

package com.galtador.hv.common.ws.operation.requester;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationRequesterService;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A generic pool of {@link OperationRequester} allowing to send
 * {@link OperationResponse} to any operation requester.
 * 
 */
public final class GenericOperationRequesterPool {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GenericOperationRequesterPool.class);

	/**
	 * Default pool size
	 */
	private final static int DEFAULT_POOL_SIZE = 16;

	/**
	 * The pool of WS clients
	 */
	private final BlockingQueue<OperationRequester> wsClientPool_;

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
	public GenericOperationRequesterPool() throws HypervisorException {
		this(DEFAULT_POOL_SIZE);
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
	public GenericOperationRequesterPool(int poolSize) throws HypervisorException {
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
	public GenericOperationRequesterPool(IMonitoring monitoring) throws HypervisorException {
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
	public GenericOperationRequesterPool(int poolSize, IMonitoring monitoring) throws HypervisorException {

		// Capacity equals poolSize, so poolSize must be at least 1; ArrayBlockingQueue rejects
		// zero or negative capacity with IllegalArgumentException before any WSDL lookup. Fair
		// ordering hands freed clients to blocked callers in arrival order.
		wsClientPool_ = new ArrayBlockingQueue<OperationRequester>(poolSize, true);
		String wsdlPath = OperationRequesterService.WSDL_LOCATION.getPath();
		// The WSDL is resolved as a classpath resource from the path of the generated location, so
		// it must be packaged with the service classes.
		URL wsdlURL = OperationRequesterService.class.getResource(wsdlPath);

		if (wsdlURL == null) {
			throw new HypervisorException(
					"Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
		}

		OperationRequesterService service;
		service = new OperationRequesterService(wsdlURL);

		// Each port is a separate proxy with its own request context, so pooled clients can target
		// different urls at the same time. The queue never overflows here because exactly poolSize
		// clients are added.
		for (int i = 0; i < poolSize; i++) {
			OperationRequester operationRequesterPort = service.getOperationRequesterPort();
			wsClientPool_.add(operationRequesterPort);
		}

		monitoring_ = monitoring;
	}

	/**
	 * Sends an operation response to the given url using a pooled ws client.
	 * 
	 * @param url
	 *            URL of the target
	 * @param operationResponse
	 *            the operation response to send
	 * @return the acknowledgement of the target
	 * @throws ResourceUnknownFault
	 *             if the target reports an unknown resource
	 */
	public OperationResponseAck operationResponse(String url, OperationResponse operationResponse)
			throws ResourceUnknownFault {

		try {
			// Blocks until a client is free, so at most poolSize sends run at once. The endpoint
			// is set on every use because a client keeps the previous caller's target. Only this
			// call can throw InterruptedException, and then no client has been taken.
			OperationRequester requester = wsClientPool_.take();
			try {
				// Sets the target url (for a dynamic connexion)
				((BindingProvider) requester).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);

				// Monitoring ?
				if (monitoring_ != null) {
					// Ticks happen before the send, so failed sends are counted too.
					monitoring_.tick("OpResponse-outgoing", "global");
					monitoring_.tick("OpResponse-outgoing", url);
				}

				// Faults and WebServiceExceptions propagate only after the finally block has
				// returned the client.
				return requester.operationResponse(operationResponse);
			} finally {
				// Puts back the client in the pool
				if (!wsClientPool_.offer(requester)) {
					// Strictly speaking, this line should never be reached as
					// we take and offer to the pool in a try/finally block
					if (LOGGER.isDebugEnabled()) {
						LOGGER.warn("A requester has been lost");
					}
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can still see it. The unchecked
			// WebServiceException is needed because this method declares only
			// ResourceUnknownFault.
			Thread.currentThread().interrupt();

			WebServiceException ex = new WebServiceException(
					"Unable to send operationResponse to " + url + " due to interruption");
			throw ex;
		}
	}

}

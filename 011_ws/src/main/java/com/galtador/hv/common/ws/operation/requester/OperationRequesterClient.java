package com.galtador.hv.common.ws.operation.requester;

import com.galtador.hv.common.ws.ExceptionBuilder;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import javax.xml.ws.WebServiceException;

/**
 * This class wraps a {@link GenericOperationRequesterPool} in order to be
 * dedicated for a specific target.
 * 
 */
public final class OperationRequesterClient implements OperationRequester {

	/**
	 * URL of the target
	 */
	private final String url_;

	/**
	 * generic pool of ws client
	 */
	private final GenericOperationRequesterPool genericRequester_;

	/**
	 * Constructor
	 * 
	 * @param url
	 *            URL of the target
	 * @param genericPool
	 *            generic pool of ws client
	 */
	public OperationRequesterClient(String url, GenericOperationRequesterPool genericPool) {
		// The url is not checked here. Several clients may share one pool, each bound to its own
		// target.
		url_ = url;
		genericRequester_ = genericPool;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OperationResponseAck operationResponse(OperationResponse operationResponse) throws ResourceUnknownFault {

		try {
			// ResourceUnknownFault passes through unchanged. Only WebServiceException is
			// converted, with the operation name and target url. This covers transport errors and
			// pool interruption.
			return genericRequester_.operationResponse(url_, operationResponse);
		} catch (WebServiceException e) {
			throw ExceptionBuilder.transformException(e, "operationResponse", url_);
		}
	}

}

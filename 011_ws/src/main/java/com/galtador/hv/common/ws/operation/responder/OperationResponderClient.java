package com.galtador.hv.common.ws.operation.responder;

import com.galtador.hv.common.ws.ExceptionBuilder;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import javax.xml.ws.WebServiceException;

/**
 * This class wraps a {@link GenericOperationResponderPool} in order to be
 * dedicated for a specific target.
 * 
 */
public final class OperationResponderClient implements OperationResponder {

	/**
	 * URL of the target
	 */
	private final String url_;

	/**
	 * generic pool of ws client
	 */
	private final GenericOperationResponderPool genericResponder_;

	/**
	 * Constructor
	 * 
	 * @param url
	 *            URL of the target
	 * @param genericPool
	 *            generic pool of ws client
	 */
	public OperationResponderClient(String url, GenericOperationResponderPool genericPool) {
		// The url is not checked here. Several clients may share one pool, each bound to its own
		// target.
		url_ = url;
		genericResponder_ = genericPool;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OperationRequestAck operationRequest(OperationRequest operationRequest)
			throws OperationNotSupportedFault, ResourceUnknownFault {

		try {
			// OperationNotSupportedFault and ResourceUnknownFault pass through unchanged. Only
			// WebServiceException is converted, with the operation name and target url. This
			// covers transport errors and pool interruption.
			return genericResponder_.operationRequest(url_, operationRequest);
		} catch (WebServiceException e) {
			throw ExceptionBuilder.transformException(e, "operationRequest", url_);
		}
	}

}

package com.galtador.hv.sdk.connector.api.operation.responder;

import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;

import java.util.UUID;

/**
 * Receives operation requests for a responder. Both overloads must be implemented, one passing a
 * request id to identify the message and one without it.
 */
public interface IOperationResponderCallback {
	/**
	 * Function called when an operation request occurs
	 * @param requestId : request id to identify the message
	 * @param request : information representing an operation request
	 */
	void onOperationRequestReception(UUID requestId, AbstractOperationRequestType request);

	/**
	 * Function called when an operation request occurs
	 * @param request : information representing an operation request
	 */
	void onOperationRequestReception(AbstractOperationRequestType request);
}

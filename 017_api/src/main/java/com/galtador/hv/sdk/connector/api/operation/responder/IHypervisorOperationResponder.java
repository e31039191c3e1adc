package com.galtador.hv.sdk.connector.api.operation.responder;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import java.util.UUID;

/**
 * Responder side of an operation exchange: a callback receives incoming requests, either all of
 * them or only those of one request class, and respondOperation sends the reply, matched to its
 * requester by the operation id. Every method may throw HypervisorException.
 */
public interface IHypervisorOperationResponder {
    /**
     * Set a callback called when an operation request occurs
     * @param callback : Callback called when an operation request occurs
     */
    void setOnOperationRequestCallback(IOperationResponderCallback callback) throws HypervisorException;

    /**
     * Set a callback called when an operation request of type requestType occurs
     * @param callback : Callback called when an operation request occurs
     */
    void setOnOperationRequestCallback(Class<? extends AbstractOperationRequestType> requestType, IOperationResponderCallback callback) throws HypervisorException;

    /**
     * Respond to the operation request done by the requester
     * @param operationId : operation id to identify the operation between requester  responder
     * @param response : response to the request made by the requester
     */
    void respondOperation(UUID operationId, AbstractOperationResponseType response) throws HypervisorException;
}

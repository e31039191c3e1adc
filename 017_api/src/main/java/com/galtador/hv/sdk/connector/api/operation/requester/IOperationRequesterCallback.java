package com.galtador.hv.sdk.connector.api.operation.requester;

import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import java.util.UUID;

/**
 * Operation response call back class.
 * Used by the smart product to configure a call back called after reception of operation response from an operation responder.
 */
public interface IOperationRequesterCallback {
    
    /**
     * Method called after an operation response reception.
     * 
     * @param requestId the operation's uuid
     * @param operationResponse the operation response
     */
    void onOperationResponseReception(UUID requestId, AbstractOperationResponseType operationResponse);
    
}

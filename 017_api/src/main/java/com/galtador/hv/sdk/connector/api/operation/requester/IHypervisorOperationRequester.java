package com.galtador.hv.sdk.connector.api.operation.requester;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Request a specific operation on an entity (described by parameters) to the provider</b></li>
 * <li><b>Configure callback methods to be called when receiving the corresponding response.</b></li>
 * </ul>
 *
 */
public interface IHypervisorOperationRequester {
    
    /**
     * Sends an operation request without waiting for its response.
     *
     * @param operationRequest the operation request
     * @throws HypervisorException if request is invalid, or if sending operation fails
     */
    void fireAndForgetOperation(final AbstractOperationRequestType operationRequest) throws HypervisorException;
    
    /**
     * Sends an operation request.
     *
     * @param operationRequest the operation request
     * @throws HypervisorException if request is invalid, or if sending operation fails
     */
    void requestOperation(final AbstractOperationRequestType operationRequest) throws HypervisorException;
    
    /**
     * Sends an operation request with a user defined id.
     *
     * @param operationRequestId a user defined id
     * @param operationRequest the operation request
     * @throws HypervisorException if request is empty or invalid, or if sending operation fails
     */
    void requestOperation(final UUID operationRequestId, final AbstractOperationRequestType operationRequest) throws HypervisorException;
    
    /**
     * When an operation request reach its timeout, this callback should be executed based on request
     * 
     * @param operationRequestId the id of the timed out operation request
     */
    public void onOperationRequestTimeout(UUID operationRequestId);
    
    /**
     * A validator can configure an {@link IOperationRequesterCallback} called when receiving the corresponding response.
     * 
     * @param operationResponseCallback the response callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnOperationResponseCallback(IOperationRequesterCallback operationResponseCallback) throws HypervisorException;
    
    /**
     * A validator can configure an {@link IOperationRequesterCallback} called when receiving the corresponding response.
     * 
     * @param responseClass the response class
     * @param operationResponseCallback the response callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnOperationResponseCallback(Class<? extends AbstractOperationResponseType> responseClass, IOperationRequesterCallback operationResponseCallback) throws HypervisorException;
}

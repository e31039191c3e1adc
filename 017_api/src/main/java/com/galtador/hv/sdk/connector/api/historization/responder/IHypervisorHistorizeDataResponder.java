package com.galtador.hv.sdk.connector.api.historization.responder;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Treat historize data requests and send the corresponding response.</b></li>
 * <li><b>Configure callback methods to be called when receiving a historize data request.</b></li>
 * </ul>
 *
 */
public interface IHypervisorHistorizeDataResponder {
    
    /**
     * Reply to an historize data request.
     *
     * @param requestId the historize data request's UUID
     * @param response the historize data response to answer with
     * @throws HypervisorException if response is empty or invalid, or if sending operation fails
     */
    void respondHistorizeDataOperation(UUID
            requestId, HistorizeResponse response) throws HypervisorException;
    
    /**
     * The smart product can configure an {@link IHistorizeDataResponderCallback} called when receiving an historize data request.
     * 
     * @param historizeDataRequestCallback the historize data request callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnHistorizeDataRequestCallback(IHistorizeDataResponderCallback historizeDataRequestCallback) throws HypervisorException;
}

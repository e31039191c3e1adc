package com.galtador.hv.sdk.connector.api.historization.responder;

import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;

import java.util.UUID;

/**
 * Historize data request callback.
 * This interface is used to configure the connector callback called when an historize data request is received.
 * The request callback {@link IHistorizeDataResponderCallback#onHistorizeDataRequestReception(java.util.UUID, com.galtador.hv.data_v1.histo.operation.HistorizeRequest) onHistorizeDataRequestReception}
 * have two parameters :
 * <ul>
 * <li><b>requestId</b> : The historize data request identifier.</li>
 * <li><b>historizeRequest</b> : The received historize data request.</li>
 * </ul>
 * <b>Note</b> : In order to receive the historize data request callback, the smart product should configure it with the callback method {@link IHypervisorHistorizeDataResponder#setOnHistorizeDataRequestCallback(com.galtador.hv.sdk.connector.api.historization.responder.IHistorizeDataResponderCallback) setOnHistorizeDataRequestCallback}.
 *
 */
public interface IHistorizeDataResponderCallback {
    
    /**
     * Called by the connector when an historize data request is received.
     *
     * @param requestId the historize data request's UUID
     * @param historizeRequest the received historize data request
     */
    void onHistorizeDataRequestReception(UUID requestId, HistorizeRequest historizeRequest);
    
}

package com.galtador.hv.sdk.connector.api.historization.responder;

import com.galtador.hv.data_v1.histo.operation.SearchRequest;

import java.util.UUID;

/**
 * Historian's search request callback.
 * This interface is used to configure the connector callback called when an historian search request is received.
 * The request callback {@link IHistorianSearchResponderCallback#onHistorianSearchRequestReception(java.util.UUID, com.galtador.hv.data_v1.histo.operation.SearchRequest) onHistorianSearchRequestReception}
 * have two parameters :
 * <ul>
 * <li><b>requestId</b> : The search request identifier.</li>
 * <li><b>searchRequest</b> : The received search request.</li>
 * </ul>
 * <b>Note</b> : In order to receive the history search request callback, the smart product should configure it with the callback method {@link IHypervisorHistorianSearchResponder#setOnHistorianSearchRequestCallback(com.galtador.hv.sdk.connector.api.historization.responder.IHistorianSearchResponderCallback) setOnHistorianSearchRequestCallback}.
 *
 */
public interface IHistorianSearchResponderCallback {
    
    /**
     * Called by the connector when an historian search request is received.
     *
     * @param requestId the search request's UUID
     * @param searchRequest the received search request
     */
    void onHistorianSearchRequestReception(UUID requestId, SearchRequest searchRequest);
    
}

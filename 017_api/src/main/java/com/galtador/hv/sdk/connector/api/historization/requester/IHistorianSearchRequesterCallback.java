package com.galtador.hv.sdk.connector.api.historization.requester;

import com.galtador.hv.data_v1.histo.operation.SearchResponse;

import java.util.UUID;

/**
 * Historian's search response callback.
 * This interface is used to configure the connector callback called when an historian search response is received.
 * The response callback {@link IHistorianSearchRequesterCallback#onHistorianSearchResultReception(java.util.UUID, com.galtador.hv.data_v1.histo.operation.SearchResponse) onHistorianSearchResultReception}
 * have two parameters :
 * <ul>
 * <li><b>requestId</b> : The search request identifier.</li>
 * <li><b>searchResponse</b> : The received search response.</li>
 * </ul>
 * <b>Note</b> : Even if a historian is targeted by the request (see {@link IHypervisorHistorianSearchRequester#searchInHistorian(UUID, SearchRequest, String) searchInHistorian}),
 * the requester must configure a callback in order to process the historian search response.
 *
 */
public interface IHistorianSearchRequesterCallback {
    
    /**
     * Called by the connector when a historian search response is received.
     *
     * @param requestId the search request's UUID
     * @param response the search response due to request
     */
    void onHistorianSearchResultReception(UUID requestId, SearchResponse response);
    
}

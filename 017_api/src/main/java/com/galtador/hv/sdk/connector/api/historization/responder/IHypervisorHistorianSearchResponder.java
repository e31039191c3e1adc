package com.galtador.hv.sdk.connector.api.historization.responder;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.histo.operation.SearchResponse;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Treat search on the historian's data and send the corresponding response.</b></li>
 * <li><b>Configure callback methods to be called when receiving a search request.</b></li>
 * </ul>
 *
 */
public interface IHypervisorHistorianSearchResponder {
    
    /**
     * Reply to an historian searching request.
     *
     * @param requestId the searching request's UUID
     * @param response the searching data to answer to
     * @throws HypervisorException if search response is null or invalid, or if sending operation fails
     */
    void respondHistorianSearch(UUID
            requestId, SearchResponse response) throws HypervisorException;
    
    /**
     * The smart product can configure an {@link IHistorianSearchResponderCallback} called when receiving an historian search request.
     * 
     * @param historianSearchRequestCallback the search request callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnHistorianSearchRequestCallback(IHistorianSearchResponderCallback historianSearchRequestCallback) throws HypervisorException;
    
}

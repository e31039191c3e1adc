package com.galtador.hv.sdk.connector.api.historization.requester;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Request searching on the historian's data.</b></li>
 * <li><b>Configure callback methods to be called when receiving the corresponding response.</b></li>
 * </ul>
 *
 */
public interface IHypervisorHistorianSearchRequester {
    
    /**
     * The smart product searches entity of a given type in an historian.
     *
     * @param requestId the searching request's UUID
     * @param request the search request
     * @throws HypervisorException if search request is null or invalid, or if sending operation fails
     */
    void searchInHistorian(UUID
            requestId, SearchRequest request) throws HypervisorException;
    
    /**
     * The smart product searches entity of a given type in an historian.
     *
     * @param requestId the searching request's UUID
     * @param request the search request
     * @param targetHistorian the name of the historian to query
     * @throws HypervisorException if search request is null or invalid, or if sending operation fails
     */
    void searchInHistorian(UUID
            requestId, SearchRequest request, String targetHistorian) throws HypervisorException;
    
    /**
     * The smart product can configure an {@link IHistorianSearchRequesterCallback} called when receiving the corresponding response.
     * 
     * @param historianSearchResponseCallback the search response callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnHistorianSearchResponseCallback(IHistorianSearchRequesterCallback historianSearchResponseCallback) throws HypervisorException;
    
}

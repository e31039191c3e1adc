package com.galtador.hv.sdk.connector.api.historization.requester;

import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;

import java.util.UUID;

/**
 * Historize data response callback.
 * This interface is used to configure the connector callback called when an historize data response is received.
 * The response callback {@link IHistorizeDataRequesterCallback#onHistorizeDataResponseReception(java.util.UUID, com.galtador.hv.data_v1.histo.operation.HistorizeResponse) onHistorizeDataResponseReception}
 * have two parameters :
 * <ul>
 * <li><b>requestId</b> : The historize data request identifier.</li>
 * <li><b>historizeResponse</b> : The received historize data response.</li>
 * </ul>
 * <b>Note</b> : Even if one or more historian are targeted by the request (see {@link IHypervisorHistorizeDataRequester#requestHistorizeDataOperation(UUID, HistorizeRequest, String) requestHistorizeDataOperation},
 * {@link IHypervisorHistorizeDataRequester#historizeOperation(AbstractOperationRequestType, String, ResponseStatusTypeEnum) historizeOperation},
 * {@link IHypervisorHistorizeDataRequester#historizeEntity(java.lang.String, com.galtador.hv.data_v1.entity.AbstractEntityStatusesType, java.lang.String) historizeEntity}...),
 * the requester must configure a callback in order to process the historize data response.
 *
 */
public interface IHistorizeDataRequesterCallback {
    
    /**
     * Called by the connector when an historize data response is received.
     *
     * @param requestId the historize data request's UUID
     * @param historizeResponse the historize data response due to request
     */
    void onHistorizeDataResponseReception(UUID requestId, HistorizeResponse historizeResponse);
    
}

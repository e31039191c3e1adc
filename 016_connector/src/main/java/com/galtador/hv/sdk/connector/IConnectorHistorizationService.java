package com.galtador.hv.sdk.connector;

import com.galtador.hv.sdk.connector.api.historization.requester.IHypervisorHistorianSearchRequester;
import com.galtador.hv.sdk.connector.api.historization.requester.IHypervisorHistorizeDataRequester;
import com.galtador.hv.sdk.connector.api.historization.responder.IHypervisorHistorianSearchResponder;
import com.galtador.hv.sdk.connector.api.historization.responder.IHypervisorHistorizeDataResponder;

/**
 * The Interface IConnectorHistorizationService.
 */
public interface IConnectorHistorizationService extends IHypervisorHistorianSearchRequester, IHypervisorHistorizeDataRequester,
        IHypervisorHistorianSearchResponder, IHypervisorHistorizeDataResponder {
    // Interface that merges all the interfaces involved in an historisation communication
}

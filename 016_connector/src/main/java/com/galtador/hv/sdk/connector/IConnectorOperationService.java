package com.galtador.hv.sdk.connector;

import com.galtador.hv.sdk.connector.api.operation.requester.IHypervisorOperationRequester;
import com.galtador.hv.sdk.connector.api.operation.responder.IHypervisorOperationResponder;

/**
 * The Interface IConnectorOperationService.
 */
public interface IConnectorOperationService extends IHypervisorOperationRequester, IHypervisorOperationResponder {
    // Interface that merges all the interfaces involved in an operation communication
}

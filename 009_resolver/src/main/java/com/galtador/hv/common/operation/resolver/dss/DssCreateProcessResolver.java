/*
 * Resolves the gateway address for a process-creation request by handing it to the shared DSS
 * lookup in the abstract base class, which uses the request itself only for logging and error
 * text.
 */
package com.galtador.hv.common.operation.resolver.dss;

import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.procedure.operation.CreateProcessRequest;

public final class DssCreateProcessResolver extends DssResponderResolverAbstract<CreateProcessRequest> {

    public DssCreateProcessResolver(IConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Class<? extends CreateProcessRequest> getPluginIdentifier() {
        return CreateProcessRequest.class;
    }

    @Override
    public String getResponderFromOperationElement(CreateProcessRequest operationElement)
            throws PluginExecutionException {
        // The address comes from configuration alone; the request only feeds the debug log and the
        // failure message.
        return getDssResponderUrl(operationElement);
    }

}

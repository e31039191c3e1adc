/*
 * Resolves the gateway address for applicable-process queries the same way as process creation:
 * getPluginIdentifier fixes the request type, and the base class's DSS lookup supplies the
 * address.
 */
package com.galtador.hv.common.operation.resolver.dss;

import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.procedure.operation.GetApplicableProcessesRequest;

public final class DssGetProcessTypesResolver extends DssResponderResolverAbstract<GetApplicableProcessesRequest> {

    public DssGetProcessTypesResolver(IConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Class<? extends GetApplicableProcessesRequest> getPluginIdentifier() {
        return GetApplicableProcessesRequest.class;
    }

    @Override
    public String getResponderFromOperationElement(GetApplicableProcessesRequest operationElement)
            throws PluginExecutionException {
        // Throws PluginExecutionException when no DSS service is configured or its gateway cannot
        // be found.
        return getDssResponderUrl(operationElement);
    }

}

/*
 * Shared base for resolvers that route procedure requests to the decision support service.
 * Subclasses fix the request type and call getDssResponderUrl. That method picks a DSS service
 * from configuration, then asks configuration for that service's operation gateway. Lookup
 * failures surface as PluginExecutionException.
 */
package com.galtador.hv.common.operation.resolver.dss;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.procedure.operation.AbstractProcedureOperationRequestType;
import com.galtador.hv.data_v1.service.configuration.DecisionSupportServiceType;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DssResponderResolverAbstract<T extends AbstractProcedureOperationRequestType>
        implements IOperationResponderResolver<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DssResponderResolverAbstract.class);

    private final IConfiguration configuration_;

    public DssResponderResolverAbstract(IConfiguration configuration) {
        this.configuration_ = configuration;
    }

    protected final String getDssResponderUrl(AbstractProcedureOperationRequestType operationElement)
            throws PluginExecutionException {

        // Retrieved *THE* DSS service
        Map<String, DecisionSupportServiceType> entitiesAsMap = this.configuration_.getEntitiesAsMap(
                DecisionSupportServiceType.class);
        // Only the first value the map iterator yields is used; with several DSS services
        // configured, the choice follows the map's iteration order.
        DecisionSupportServiceType service = null;
        if (entitiesAsMap != null && !entitiesAsMap.isEmpty()) {
            service = entitiesAsMap.values().iterator().next();
        }

        // A null or empty map leaves service null, so the request is rejected with its own text in
        // the message.
        if (service == null) {
            throw new PluginExecutionException(
                    "No DSS Service found in configuration, to route following OperationRequest : "
                            + operationElement);
        }

        String serviceId = service.getId();
        String operationAddressGateway;
        try {
            operationAddressGateway = configuration_.findOperationAddressGateway(serviceId);
        }
        catch (HypervisorException e) {
            // Keeps the original message and cause, so callers see a single exception type from
            // this resolver.
            throw new PluginExecutionException(e.getMessage(), e);
        }

        // The guard skips the getId and getPluginIdentifier calls when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Using DSS Service - serviceId=[{}] - operationAddressGateway=[{}]", serviceId,
                    operationAddressGateway);
            LOGGER.debug("Using plugin dedicated to [{}] for operation with identifier [{}]",
                    operationElement.getId(), getPluginIdentifier());
        }
        return operationAddressGateway;
    }
}

/*
 * Routes an operation on a transient entity to the gateway of the service that owns it. The
 * request's service owner ID is passed to the same service-keyed gateway lookup that the DSS
 * resolvers use.
 */
package com.galtador.hv.common.operation.resolver.entity;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationRequestType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransientEntityOperationResponderResolver
        implements IOperationResponderResolver<AbstractTransientEntityOperationRequestType> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransientEntityOperationResponderResolver.class);

    private final IConfiguration configuration_;

    public TransientEntityOperationResponderResolver(IConfiguration configuration) {
        this.configuration_ = configuration;
    }

    /**
     * Identifies the abstract transient-entity request class, not a concrete subtype.
     */
    @Override
    public Class<? extends AbstractTransientEntityOperationRequestType> getPluginIdentifier() {
        return AbstractTransientEntityOperationRequestType.class;
    }

    @Override
    public String getResponderFromOperationElement(AbstractTransientEntityOperationRequestType operationElement)
            throws PluginExecutionException {
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Using plugin dedicated to [{}] for operation with identifier [{}]",
                        operationElement.getId(), getPluginIdentifier());
            }
            // Unlike the configured-entity resolver, this does not look up the entity itself; only
            // the ID of its owning service decides the address.
            return configuration_.findOperationAddressGateway(operationElement.getServiceOwnerID());
        }
        catch (HypervisorException e) {
            // Wrapped with the original message and cause, so the failure fits the resolver
            // interface's exception type.
            throw new PluginExecutionException(e.getMessage(), e);
        }
    }

}

/*
 * Routes an operation on a configured entity to the gateway that manages it by passing the
 * request's entity ID to configuration's entity lookup. It keeps no state beyond the configuration
 * it is built with.
 */
package com.galtador.hv.common.operation.resolver.entity;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.operation.AbstractConfiguredEntityOperationRequestType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolver used for operation request on {@link IConfiguredEntity}.<br/>
 * It attempts at retrieving the address of the gateway which manage the provided entity.
 */
public class ConfiguredEntityOperationResponderResolver
        implements IOperationResponderResolver<AbstractConfiguredEntityOperationRequestType> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfiguredEntityOperationResponderResolver.class);

    private final IConfiguration configuration_;

    public ConfiguredEntityOperationResponderResolver(IConfiguration configuration) {
        this.configuration_ = configuration;
    }

    /**
     * Returns the abstract base request class, not a concrete subtype as the DSS resolvers do.
     */
    @Override
    public Class<? extends AbstractConfiguredEntityOperationRequestType> getPluginIdentifier() {
        return AbstractConfiguredEntityOperationRequestType.class;
    }

    @Override
    public String getResponderFromOperationElement(AbstractConfiguredEntityOperationRequestType operationElement)
            throws PluginExecutionException {
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Using plugin dedicated to [{}] for operation with identifier [{}]",
                        operationElement.getId(),
                        getPluginIdentifier());
            }
            // The lookup is keyed by the entity ID, not by a service ID as in the transient
            // resolver; the result is returned unchanged.
            return this.configuration_.findOperationAddressGatewayForEntity(operationElement.getEntityID());
        }
        catch (HypervisorException e) {
            // A HypervisorException from the lookup is rethrown as PluginExecutionException with
            // the same message and cause, matching the interface's throws clause.
            throw new PluginExecutionException(e.getMessage(), e);
        }
    }
}

package com.galtador.hv.sdk.connector.operation.plugin;

import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoOperationRequestType;
import com.galtador.hv.sdk.connector.configuration.Loader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Determines a responder endpoint address for a given historization operation request (SDK connector implementation)
 *
 */
public class HistorizationOperationResponderResolver implements
		IOperationResponderResolver<AbstractHistoOperationRequestType>
{
	private static final Logger LOGGER =  LoggerFactory.getLogger(HistorizationOperationResponderResolver.class);
	private final Loader configurationLoader_;
	
	public HistorizationOperationResponderResolver(Loader configurationLoader)
	{
		configurationLoader_ = configurationLoader;
	}
	
	@Override
	public Class<? extends AbstractHistoOperationRequestType> getPluginIdentifier()
	{
		// Keyed on the abstract request type, so one resolver serves every historization request
		// type derived from it.
		return AbstractHistoOperationRequestType.class;
	}

	@Override
	public  String getResponderFromOperationElement(AbstractHistoOperationRequestType operationElement) throws PluginExecutionException
	{
		//  Retrieve default historization service endpoint from SDK configuration 
		String endpoint = configurationLoader_.getGlobalHistorizationServiceEndpoint();
		LOGGER.trace("getResponderFromOperationElement: global historization endooint is {}", endpoint);
		
		// Only a non-null historianServiceId can change the result; with null, the global
		// historization endpoint from the configuration is returned as is.
		if (operationElement.getHistorianServiceId() != null) {
			/* Starting from here we will correct the default resolved endpoint if the historianServiceId element is not empty.
		 	*	This should only happen due to some particular use-cases. */
			LOGGER.trace("getResponderFromOperationElement: histo operation is forcing endpoint service to {}", operationElement.getHistorianServiceId());
			// First check that historianServiceId is a well known histo service ID:
			if (configurationLoader_.getHistoEndpointFromServiceId( operationElement.getHistorianServiceId() ) != null) {
				// The lookup above returned non-null, so a known service ID always has an endpoint
				// here.
				String histoServiceEndpoint = configurationLoader_.getHistoEndpointFromServiceId( operationElement.getHistorianServiceId() );
				LOGGER.trace("getResponderFromOperationElement: service {} is an historization service with endpoint {}",
						operationElement.getHistorianServiceId(), histoServiceEndpoint);
				// The comparison is case-sensitive. When the forced service is this instance, the
				// global endpoint is kept rather than this instance's own histo endpoint.
				if ( ! configurationLoader_.getSystemConfiguration().getCurrentInstanceName().equals(operationElement.getHistorianServiceId()))
				{	// The histo service has to be another instance (not this one): use it!
					endpoint = histoServiceEndpoint;
				} else {
					LOGGER.trace("getResponderFromOperationElement: the service forced by the operation is this instance");
				}
			} else {
				// An unknown service ID is not an error: the global endpoint is still used.
				LOGGER.trace("getResponderFromOperationElement: service {} is not a valid historization service", operationElement.getHistorianServiceId());
			}
		} 

		LOGGER.debug("getResponderFromOperationElement: Historization operation responder using endpoint {} for operation ID {}", endpoint, operationElement.getId());
		// The global endpoint is returned unless a known service ID naming another instance
		// replaced it.
		return endpoint;
	}
}

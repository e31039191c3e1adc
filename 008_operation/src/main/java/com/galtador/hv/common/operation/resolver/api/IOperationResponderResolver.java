package com.galtador.hv.common.operation.resolver.api;

import com.galtador.hv.common.plugin.api.IPlugin;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;

/**
 * An interface which describes an operation responder resolver plug-in.
 */
public interface IOperationResponderResolver<T extends AbstractOperationRequestType> extends IPlugin<Class<? extends AbstractOperationRequestType>>
{


	/**
	 * Compute the address of the HV responder from the Operation request element to be used.
	 * @param operationElement The {@link AbstractOperationRequestType}.
	 * @return The address of the HV responder which will process it.
	 * @throws PluginExecutionException if the execution of the plug-in fails.
	 */
	public abstract String getResponderFromOperationElement(T operationElement) throws PluginExecutionException;

}

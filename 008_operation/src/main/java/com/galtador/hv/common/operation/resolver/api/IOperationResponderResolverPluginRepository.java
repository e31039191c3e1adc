package com.galtador.hv.common.operation.resolver.api;

import com.galtador.hv.common.plugin.api.PluginNotFoundException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;

/**
 * An interface which describes an operation responder resolver plug-in container.
 */

public interface IOperationResponderResolverPluginRepository {

  /**
   * Return the responder resolver plugin for an operation element after parent analyzing if needed.
   * @param clazz The Class of the {@link AbstractOperationRequestType} linked to the plugin to be retrieved.
   * @return IOperationResponderResolver The operation responder resolver plug-in.
   * @throws PluginNotFoundException if no plug-in has been found.
   */
  public abstract IOperationResponderResolver<AbstractOperationRequestType> getMandatoryPluginUsingInheritance(final Class<? extends AbstractOperationRequestType> clazz) throws PluginNotFoundException;

}

package com.galtador.hv.common.operation.transformer.api;

import com.galtador.hv.common.plugin.api.IPlugin;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

/**
 * Interface for Operation Transformer plugins
 */
public interface IOperationTransformer extends IPlugin<String> {

  /**
   * Transforms the Operation request
   *
   * @param inputAop
   *      Abstract operation request to be transformed
   * @return Transformed operation
   */
  AbstractOperationRequestType transform(AbstractOperationRequestType inputAop) throws PluginExecutionException;

  /**
   * Transforms the Operation response
   *
   * @param inputAop
   *      Abstract operation response to be transformed
   * @return Transformed operation
   */
  AbstractOperationResponseType transform(AbstractOperationResponseType inputAop) throws PluginExecutionException;
}

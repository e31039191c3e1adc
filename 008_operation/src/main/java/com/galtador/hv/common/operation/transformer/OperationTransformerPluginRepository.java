/*
 * Specializes the generic plugin repository for operation transformer plugins, parameterized with
 * String, and supplies the base class a descriptive name and this class's logger.
 */
package com.galtador.hv.common.operation.transformer;

import com.galtador.hv.common.operation.transformer.api.IOperationTransformer;
import com.galtador.hv.common.plugin.PluginRepositoryAbstract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repository for Operation Transformer plugins
 */
public class OperationTransformerPluginRepository extends PluginRepositoryAbstract<String, IOperationTransformer> {

  /**
   * One static logger shared by all instances, handed to the base class through getLogger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(OperationTransformerPluginRepository.class);

  public OperationTransformerPluginRepository() {
    super("operation transformer repository");
  }

  @Override
  protected Logger getLogger() {
    return LOGGER;
  }
}

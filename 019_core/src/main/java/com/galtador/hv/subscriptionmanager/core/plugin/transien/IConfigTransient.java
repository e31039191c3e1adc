/*
 * Contract between a transient plugin and its configuration: the known entity types, whether
 * queries are validated against them, the execution mode, and target nodes for a resource key.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.transien;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyTypeId;

import java.util.Map;
import java.util.Set;

/**
 * Transient plugin configuration interface
 */
public interface IConfigTransient
{

    Map<String, String> computeTargetNodeIdFromResourceKey(ResourceKeyTypeId resourceKey);

    Set<String> getListEntityTypes();

    boolean isUseEntityTypeConfigurationValidation();
    
    ExecutionMode getExecutionMode();
}

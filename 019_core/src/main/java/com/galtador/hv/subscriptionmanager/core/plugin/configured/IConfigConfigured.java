package com.galtador.hv.subscriptionmanager.core.plugin.configured;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;

import java.util.Map;
import java.util.Set;

/**
 * Interface to be implemented by all plugins in order provide needed information from Configuration 
 * to PluginNBConfiguredAbstract
 */
public interface IConfigConfigured
{
    /**
     * This method is necessary to check that entityTypeName asked in original client subscription exists or not.
     * Else we don't have to consume topic.
     * @param entityTypeName to check
     */
    void checkEntityTypeExists(String entityTypeName) throws TopicBusinessException;

    /**
     * This method returns true if a configuration validation should be done on entity ids and field names. 
     * 
     * @return true of a configuration validation should be done on entity ids and field names.
     */
    public boolean isUseEntityTypeConfigurationValidation();
    
    /**
     * Get entityIds from entityTypes
     * @param entityTypeId Public class name of entity ref to get its identifiers 
     * @return list of entity identifiers associated with the entity type
     */
    Set<String> getEntityIdsPerEntityTypeId(String entityTypeId);
    
    /**
     * Get all field names from entityType
     * @param entityTypeId Public class name of entity ref to get its field names 
     * @return list of field names associated with entity
     */
    Set<String> getFieldnamesPerEntityTypeId(String entityTypeId);

    /**
     * Retrieve all entity types 
     *
     * @return the entity type identifiers
     */
    Set<String> getListEntityTypeIds();
    
    /**
     * This method, when implemented, is used to route the notifications to specific NotificationGateway. 
     * <P>
     *
     * @param resourceKey Identifier of the resource we are looking for routing
     *
     * @return The uuid of the application/creators, node identifiers to which this notification should be sent
     */
    Map<String, String> computeTargetNodeIdFromResourceEntityId(ResourceKeyEntityId resourceKey);

    /**
     * get execution mode of the plugin
     * @return resource execution mode
     */
    ExecutionMode getExecutionMode();
}

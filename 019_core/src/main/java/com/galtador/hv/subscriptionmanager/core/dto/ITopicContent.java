package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.io.Serializable;

/**
 * Define a Topic which uses the producer references contains the list of Resources where are interested
 * the subscribers.
 */
public interface ITopicContent extends Serializable {

    /**
     * Builds a filter from this topic's resources for the given node id and type name.
     */
    public FilterType computeQuery(String nodeId, String shortNamespaceTypeName);

}

package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;

/**
 * The Resource Key is a DtoMessage IResourceKey that identifies a resource in the TopicList of a NotificationBroker.
 */
public interface IResourceKey extends Serializable {
}

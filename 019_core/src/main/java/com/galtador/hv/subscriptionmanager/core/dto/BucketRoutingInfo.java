/*
 * Bucket routing info holding a concurrent map from resource entity id to that resource's routing
 * info.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;

import java.util.concurrent.ConcurrentHashMap;

public class BucketRoutingInfo extends ResourceRoutingInfo {

    private static final long serialVersionUID = 8186468898094659073L;
    private final ConcurrentHashMap<ResourceKeyEntityId, ResourceRoutingInfo> content_;

    public BucketRoutingInfo() {
        content_ = new ConcurrentHashMap<ResourceKeyEntityId, ResourceRoutingInfo>();
    }

    /**
     * Returns the live map, so callers add and remove entries directly; ConcurrentHashMap rejects
     * null keys and values.
     */
    public ConcurrentHashMap<ResourceKeyEntityId, ResourceRoutingInfo> getContent() {
        return content_;
    }

}

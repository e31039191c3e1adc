/*
 * Mutable holder pairing a source node identifier with a target node identifier. Both fields start
 * null and are set independently through the setters, and toString prints both on one line.
 */
package com.galtador.hv.core.tools.communication.notification;

public final class SubscriptionRoutingInfo {

    private String sourceNodeId_;

    private String targetNodeId_;

    public String getSourceNodeId() {
        return sourceNodeId_;
    }

    public void setSourceNodeId(String sourceNodeId) {
        sourceNodeId_ = sourceNodeId;
    }

    public String getTargetNodeId() {
        return targetNodeId_;
    }

    public void setTargetNodeId(String targetNodeId) {
        targetNodeId_ = targetNodeId;
    }

    @Override
    public String toString() {
        return "SubscriptionRoutingInfo [sourceNodeId_=" + sourceNodeId_ + ", targetNodeId=" + targetNodeId_ + "]";
    }
}

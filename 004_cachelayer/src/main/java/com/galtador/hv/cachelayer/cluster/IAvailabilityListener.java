package com.galtador.hv.cachelayer.cluster;

/**
 * Implementations of {@link IClusterManager} will use this listener to inform it that one cluster node has joined or
 * left and that the current node is taking over as the new master node.
 */
@Deprecated
public interface IAvailabilityListener {

    /**
     * Cluster Listener callback when a node has joined the cluster.
     *
     * @param nodeId - The unique id of the node that has joined
     */
    void nodeJoined(String nodeId);

    /**
     * Cluster Listener callback for the nodeId . Note that splitting the cluster in parts where each part has one or
     * more nodes will trigger several nodeLeft calls of all nodes that are not part of the current part anymore.
     *
     * @param nodeId - The unique id of the node that has left
     */
    void nodeLeft(String nodeId);

    /**
     * Cluster Listener callback for the master. This will be called at startup of this node or when an existing node
     * previously designated as <em>slave</em> is promoted to <em>master</em> either because the actual master node
     * has died or because this node was installed in a standalone fashion.
     */
    void becomingMaster();
}

/*
 * Contract for cluster membership and mastership: query nodes and the master, register this node,
 * manage availability listeners and shut down.
 */
package com.galtador.hv.cachelayer.cluster;

import java.util.Collection;

public interface IClusterManager {

    public Collection<Node> getNodes();

    public boolean isMaster();

    public String getMyId();

    public String getMasterId();

    public void addListener(IAvailabilityListener listener);

    public void register();

	void removeListener(IAvailabilityListener listener);

    public void shutdown();

}

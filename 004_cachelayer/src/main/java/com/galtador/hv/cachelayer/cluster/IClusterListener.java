/*
 * Extends the availability callbacks with an inconsistency notification, which ClusterManager
 * delivers only to listeners of this type.
 */
package com.galtador.hv.cachelayer.cluster;

public interface IClusterListener extends IAvailabilityListener {

    public void handleClusterInconsistency(String inconsistencyMessage);

    @Override
    public void nodeJoined(String nodeName);

    @Override
    public void nodeLeft(String nodeName);

    @Override
    public void becomingMaster();

}

/*
 * Client-side contract: send one heartbeat per call, then release the socket.
 */
package com.galtador.hv.connection.monitoring.io;

import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;

public interface ICommClientManager {

    void sendHeartBeat(BeatSendInfo sendInfo);

    void shutdown();
}

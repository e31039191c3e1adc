package com.galtador.hv.connection.monitoring.manager;

import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;

/**
 * Listen to heartbeat messages coming from Clients.
 * 
 */
public interface IBeatReceiver {

	/**
	 * Graceful shutdown of this BeatReceiver.
	 */
	void shutdown();

	/**
	 * Receive informations from clients peers.
	 */
	void receiveHeartBeat(HeartBeatMessage message);

	/**
	 * Mechanism to check if time out for clients grows too much.
	 * 
	 * Regular task executed from Receiver module
	 */
	void startCheckStateTimer();
}

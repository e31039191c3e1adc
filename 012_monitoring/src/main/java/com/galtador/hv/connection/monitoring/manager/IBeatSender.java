package com.galtador.hv.connection.monitoring.manager;

/**
 * Listen to BeatSendInformations.
 * 
 */
public interface IBeatSender {

	/**
	 * Mechanism to send regularly informations to servers.
	 * 
	 * Regular task executed from a Timer created on Sender module.
	 */
	void startSendingTimer();

	/**
	 * Graceful shutdown of this BeatSender.
	 */
	void shutdown();
}

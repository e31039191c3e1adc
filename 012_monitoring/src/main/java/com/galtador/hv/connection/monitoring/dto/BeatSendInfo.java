package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

/**
 * Pairs the client timer period with the server endpoint beats go to. There is no equals, so two
 * instances compare by identity.
 */
public class BeatSendInfo implements Serializable {

	private long clientTimerPeriod_;
	private BeatEndpoint serverEndpoint_;
	/**
	 * @return the clientTimerPeriod_
	 */
	public long getClientTimerPeriod() {
		return clientTimerPeriod_;
	}
	/**
	 * @param clientTimerPeriod the clientTimerPeriod_ to set
	 */
	public void setClientTimerPeriod(long clientTimerPeriod) {
		this.clientTimerPeriod_ = clientTimerPeriod;
	}
	/**
	 * @return the serverEndpoint_
	 */
	public BeatEndpoint getServerEndpoint() {
		return serverEndpoint_;
	}
	/**
	 * @param serverEndpoint the serverEndpoint_ to set
	 */
	public void setServerEndpoint(BeatEndpoint serverEndpoint) {
		this.serverEndpoint_ = serverEndpoint;
	}
	@Override
	public String toString() {
		return "BeatSendInfo [clientTimerPeriod_=" + clientTimerPeriod_
				+ ", serverEndpoint_=" + serverEndpoint_ + "]";
	}
	

	
}

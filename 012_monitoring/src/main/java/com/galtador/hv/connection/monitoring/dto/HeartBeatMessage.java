package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

/**
 * DTO (Data Transfer Object) Class
 * Contains all information received by a HeartBeat message from a Client
 * 
 *
 */
public class HeartBeatMessage implements Serializable {

	/**
	 * Member to store the client clusterId
	 */
	private String clientClusterId_;
	
	/**
	 * Member to store the client NodeId
	 */
	private String clientNodeId_;
	
	/**
	 * Timer period of the client
	 */
	private long timerPeriodClient_;
	
	/**
	 * Timestamp of the client beat sending
	 */
	private long timestampClient_;
	
	/**
	 * Timestamp of the server beat receiving
	 */
	private long timestampServer_;

	/**
	 * @return the clientClusterId_
	 */
	public String getClientClusterId() {
		return clientClusterId_;
	}

	/**
	 * @param clientClusterId the clientClusterId_ to set
	 */
	public void setClientClusterId(String clientClusterId) {
		this.clientClusterId_ = clientClusterId;
	}

	/**
	 * @return the clientNodeId_
	 */
	public String getClientNodeId() {
		return clientNodeId_;
	}

	/**
	 * @param clientNodeId the clientNodeId_ to set
	 */
	public void setClientNodeId(String clientNodeId) {
		this.clientNodeId_ = clientNodeId;
	}

	/**
	 * @return the timerPeriodClient_
	 */
	public long getTimerPeriodClient() {
		return timerPeriodClient_;
	}

	/**
	 * @param timerPeriod the timerPeriodClient_ to set
	 */
	public void setTimerPeriodClient(long timerPeriod) {
		// Stores the period exactly as the client sent it. BeatConverter parses it from the third
		// field.
		this.timerPeriodClient_ = timerPeriod;
	}

	/**
	 * @return the timestampClient_
	 */
	public long getTimestampClient() {
		// Taken from the client's clock. Comparing it with timestampServer_ mixes the clocks of
		// two machines.
		return timestampClient_;
	}

	/**
	 * @param timestampClient the timestampClient_ to set
	 */
	public void setTimestampClient(long timestampClient) {
		this.timestampClient_ = timestampClient;
	}

	/**
	 * @return the timestampServer_
	 */
	public long getTimestampServer() {
		// When built by BeatConverter, this is the local clock at parse time, never a value from
		// the message.
		return timestampServer_;
	}

	/**
	 * @param timestampServer the timestampServer_ to set
	 */
	public void setTimestampServer(long timestampServer) {
		this.timestampServer_ = timestampServer;
	}

	@Override
	public String toString() {
		// The log label timerPeriod_ refers to timerPeriodClient_.
		return "HeartBeatMessage [clientClusterId_=" + clientClusterId_
				+ ", clientNodeId_=" + clientNodeId_ + ", timerPeriod_="
				+ timerPeriodClient_ + ", timestampClient_=" + timestampClient_
				+ ", timestampServer_=" + timestampServer_ + "]";
	}



}

/*
 * Serializable host-and-port pair naming where a heartbeat is sent, with value equality on both
 * fields so it can act as a map or set key.
 */
package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

public class BeatEndpoint implements Serializable {

	private String hostname_;
	private int port_;
	
	/**
	 * Constructor
	 */
	public BeatEndpoint() {
		super();
	}
	
	/**
	 * Constructor 
	 * @param hostname Remote host name to send a heart beat
	 * @param port Remote port to send a heart beat
	 */
	public BeatEndpoint(String hostname, int port) {
		super();
		this.hostname_ = hostname;
		this.port_ = port;
	}

	public String getHostname() {
		return hostname_;
	}

	public void setHostname(String hostname) {
		this.hostname_ = hostname;
	}

	public int getPort() {
		return port_;
	}

	public void setPort(int port) {
		this.port_ = port;
	}

	@Override
	public String toString() {
		return "BeatEndpoint [hostname_=" + hostname_ + ", port_=" + port_
				+ "]";
	}

	@Override
	public int hashCode() {
		// Uses the host hash (0 when null) and the port with multiplier 31; for example, a null
		// host and port 8080 give 31*(31*1+0)+8080 = 9041.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hostname_ == null) ? 0 : hostname_.hashCode());
		result = prime * result + port_;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so an instance of a subclass never equals a plain BeatEndpoint.
		if (getClass() != obj.getClass()) {
			return false;
		}
		BeatEndpoint other = (BeatEndpoint) obj;
		// Two null host names count as equal, matching the 0 that hashCode uses for null.
		if (hostname_ == null) {
			if (other.hostname_ != null) {
				return false;
			}
		} else if (!hostname_.equals(other.hostname_)) {
			return false;
		}
		if (port_ != other.port_) {
			return false;
		}
		return true;
	}



}

/*
 * Serializable key pairing a server cluster id with a client cluster id. Equality and hashing use
 * both fields, so it can index per-link data in hash maps. Swapping the two ids gives a different
 * key, because each field is compared only with its own counterpart.
 */
package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

public class LinkInfoKey implements Serializable {

	private String clusterServerId_;
	private String clusterClientId_;
	/**
	 * @return the clusterServerId_
	 */
	public String getClusterServerId() {
		return clusterServerId_;
	}
	/**
	 * @param clusterServerId the clusterServerId_ to set
	 */
	public void setClusterServerId(String clusterServerId) {
		this.clusterServerId_ = clusterServerId;
	}
	/**
	 * @return the clusterClientId_
	 */
	public String getClusterClientId() {
		return clusterClientId_;
	}
	/**
	 * @param clusterClientId the clusterClientId_ to set
	 */
	public void setClusterClientId(String clusterClientId) {
		this.clusterClientId_ = clusterClientId;
	}
	@Override
	public String toString() {
		return "LinkInfoKey [clusterServerId_=" + clusterServerId_
				+ ", clusterClientId_=" + clusterClientId_ + "]";
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The client id is hashed first and the server id second, each counting 0 when null; with
		// both null the result is 31*(31*1+0)+0 = 961.
		result = prime * result
				+ ((clusterClientId_ == null) ? 0 : clusterClientId_.hashCode());
		result = prime
				* result
				+ ((clusterServerId_ == null) ? 0 : clusterServerId_.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		LinkInfoKey other = (LinkInfoKey) obj;
		// A null id equals only another null id, which keeps equals consistent with the 0 that
		// hashCode uses.
		if (clusterClientId_ == null) {
			if (other.clusterClientId_ != null) {
				return false;
			}
		} else if (!clusterClientId_.equals(other.clusterClientId_)) {
			return false;
		}
		if (clusterServerId_ == null) {
			if (other.clusterServerId_ != null) {
				return false;
			}
		} else if (!clusterServerId_.equals(other.clusterServerId_)) {
			return false;
		}
		return true;
	}

	
	
	
	
	
}

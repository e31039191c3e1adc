/*
 * Serializable record of a node's id, host name, port and cluster id, with plain accessors and a
 * text form.
 */
package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

public class NodeCmmInfo implements Serializable {

	private String nodeId_;

	private String hostName_;

	/**
	 * Boxed so an unset port stays null; unboxing it to int would then throw NullPointerException.
	 */
	private Integer port_;

	public String getNodeId() {
		return nodeId_;
	}

	public void setNodeId(String nodeId) {
		this.nodeId_ = nodeId;
	}

	public String getHostName() {
		return hostName_;
	}

	public void setHostName(String hostName) {
		this.hostName_ = hostName;
	}

	public Integer getPort() {
		return port_;
	}

	public void setPort(Integer port) {
		this.port_ = port;
	}

	public String getClusterId() {
		return clusterId_;
	}

	public void setClusterId(String clusterId) {
		this.clusterId_ = clusterId;
	}

	/**
	 * Declared after its accessors, which has no effect on behaviour.
	 */
	private String clusterId_;

	@Override
	public String toString() {
		return "NodeCmsInfo [nodeId_=" + nodeId_ + ", hostName_=" + hostName_
				+ ", port_=" + port_ + ", clusterId_=" + clusterId_ + "]";
	}

	
}

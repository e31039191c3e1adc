package com.galtador.hv.connection.monitoring.dto;

import com.galtador.hv.data_v1.connection.attribute.ConnectionStateEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * DTO (Data Transfer Object) Class Contains all information about the
 * completeTable of information of the Heart Beat State
 * 
 * 
 */
public class HeartBeatState implements Serializable {

	/**
	 * Fixed serial version. Changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Member to store the server clusterId
	 */
	private String serverClusterId_;

	/**
	 * Member to store the client clusterId
	 */
	private String clientClusterId_;

	/**
	 * Table of beat per client nodes
	 */
	private Map<String, HeartBeatMessage> heartBeatMsgPerClientNodeId_;

	/**
	 * Member to store current connection state
	 */
	private ConnectionStateEnum connectionStateNew_;
	
	/**
	 * Member to store previous connection state
	 */
	private ConnectionStateEnum connectionStateOld_;

	/**
	 * Member to store current list of nodes
	 */
	private Set<String> listClientNodesCurrent_;
	
	/**
	 * Member to store maximum list of nodes
	 */
	private Set<String> listClientNodesMaximum_;
	
	/**
	 * Member to store previous number of nodes
	 */
	private int clientNodesPrevious_;
	
	/**
	 * Timestamp of the state
	 */
	private long timestamp_;

	/**
	 * @return the listClientNodesMaximum_
	 */
	public Set<String> getListClientNodesMaximum() {
		return listClientNodesMaximum_;
	}

	/**
	 * @param listClientNodesMaximum
	 *            the listClientNodesMaximum_ to set
	 */
	public void setListClientNodesMaximum(Set<String> listClientNodesMaximum) {
		this.listClientNodesMaximum_ = listClientNodesMaximum;
	}

	/**
	 * @return the heartBeatMsgPerClientNodeId_
	 */
	public Map<String, HeartBeatMessage> getHeartBeatMsgPerClientNodeId() {
		// Returns the stored map itself, so puts and removes through it change this state.
		return heartBeatMsgPerClientNodeId_;
	}

	/**
	 * @param heartBeatMsgPerClientNodeId
	 *            the heartBeatMsgPerClientNodeId_ to set
	 */
	public void setHeartBeatMsgPerClientNodeId(
			Map<String, HeartBeatMessage> heartBeatMsgPerClientNodeId) {
		// Keeps the caller's map by reference. Since it maps one message per node id, a put for an
		// id already present replaces that id's message.
		this.heartBeatMsgPerClientNodeId_ = heartBeatMsgPerClientNodeId;
	}

	/**
	 * @return the serverClusterId_
	 */
	public String getServerClusterId() {
		return serverClusterId_;
	}

	/**
	 * @param serverClusterId
	 *            the serverClusterId_ to set
	 */
	public void setServerClusterId(String serverClusterId) {
		this.serverClusterId_ = serverClusterId;
	}

	/**
	 * @return the clientClusterId_
	 */
	public String getClientClusterId() {
		return clientClusterId_;
	}

	/**
	 * @param clientClusterId
	 *            the clientClusterId_ to set
	 */
	public void setClientClusterId(String clientClusterId) {
		this.clientClusterId_ = clientClusterId;
	}

	public ConnectionStateEnum getConnectionStateNew() {
		return connectionStateNew_;
	}

	public void setConnectionStateNew(ConnectionStateEnum connectionState) {
		this.connectionStateNew_ = connectionState;
	}

	public ConnectionStateEnum getConnectionStateOld() {
		return connectionStateOld_;
	}

	public void setConnectionStateOld(ConnectionStateEnum connectionStateOld) {
		this.connectionStateOld_ = connectionStateOld;
	}

	/**
	 * @return the listClientNodesCurrent_
	 */
	public Set<String> getListClientNodesCurrent() {
		// Returns the stored set itself, so changes made through it alter this state.
		return listClientNodesCurrent_;
	}

	/**
	 * @param listClientNodesCurrent the listClientNodesCurrent_ to set
	 */
	public void setListClientNodesCurrent(Set<String> listClientNodesCurrent) {
		this.listClientNodesCurrent_ = listClientNodesCurrent;
	}

	/**
	 * Final, so subclasses cannot change how this count is read or written.
	 */
	public final int getClientNodesPrevious() {
		return clientNodesPrevious_;
	}

	public final void setClientNodesPrevious(int clientNodesPrevious) {
		this.clientNodesPrevious_ = clientNodesPrevious;
	}

	/**
	 * @return the timestamp_
	 */
	public long getTimestamp() {
		// The timestamp and clientNodesPrevious_ are set independently of the other fields.
		// Nothing here derives one from the map or the sets.
		return timestamp_;
	}

	/**
	 * @param timestamp the timestamp_ to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp_ = timestamp;
	}

	@Override
	public String toString() {
		// Leaves out clientNodesPrevious_ and timestamp_. There is no equals, so states compare by
		// identity.
		return "HeartBeatState [serverClusterId_=" + serverClusterId_
				+ ", clientClusterId_=" + clientClusterId_
				+ ", heartBeatMsgPerClientNodeId_="
				+ heartBeatMsgPerClientNodeId_ + ", connectionStateOld_="
				+ connectionStateOld_ + ", connectionStateNew_="
				+ connectionStateNew_ + ", listClientNodesCurrent_="
				+ listClientNodesCurrent_ + ", listClientNodesMaximum_="
				+ listClientNodesMaximum_ + "]";
	}

}

package com.galtador.hv.connection.monitoring.dto;

import com.galtador.hv.data_v1.connection.attribute.ConnectionStateEnum;
import com.galtador.hv.data_v1.notification.ElementModificationType;

import java.io.Serializable;
import java.util.Set;

/**
 * DTO (Data Transfer Object) Class Contains all information about a connection
 * status update
 * 
 * 
 */
public class ConnectionStatusUpdate implements Serializable {

	/**
	 * Fixed serial version. Changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Member that is the link entityId
	 */
	private String entityId_;
	/**
	 * Member to store the server clusterId
	 */
	private String serverClusterId_;

	/**
	 * Member to store the client clusterId
	 */
	private String clientClusterId_;

	/**
	 * Member to store current list of nodes
	 */
	private Set<String> listClientNodesCurrent_;

	/**
	 * Member to store previous nodes count
	 */
	private int clientNodesPreviousCount_;
	
	/**
	 * Member to store maximum list of nodes
	 */
	private Set<String> listClientNodesMaximum_;

	/**
	 * Member to store new connection state
	 */
	private ConnectionStateEnum connectionStateNew_;
	
	/**
	 * Member to store old connection state
	 */
	private ConnectionStateEnum connectionStateOld_;

	/**
	 * The type of operation executed on the link
	 */
	private ElementModificationType elementModificationType_;

	/**
	 * The timestamp of the last modification
	 */
	private long timestampUpdate_;

	/**
	 * This method should return the operation type done on the link.
	 * 
	 * @return ElementModificationType the operation type for the link
	 */
	public ElementModificationType getElementModificationType() {
		return elementModificationType_;
	}

	/**
	 * This method allow to set the operation type made on the link .
	 * 
	 * @param elementModificationType the new operation type for the link
	 */
	public void setElementModificationType(
			ElementModificationType elementModificationType) {
		this.elementModificationType_ = elementModificationType;
	}

	/**
	 * This method should return the timestamp for the last modification done on
	 * the link.
	 * 
	 * @return long the timestamp of the last modification
	 */
	public long getTimestampUpdate() {
		return timestampUpdate_;
	}

	/**
	 * This method allow to set the timestamp for the last modification to the
	 * link.
	 * 
	 * @param timestampUpdate
	 *            the timestamp of the modification to the link
	 */
	public void setTimestampUpdate(long timestampUpdate) {
		this.timestampUpdate_ = timestampUpdate;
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

	/**
	 * @return the serverClusterId_
	 */
	public String getServerClusterId() {
		return serverClusterId_;
	}

	/**
	 * @param serverClusterId
	 *            the serverClusterId to set
	 */
	public void setServerClusterId(String serverClusterId) {
		this.serverClusterId_ = serverClusterId;
	}

	/**
	 * @return the listClientNodesCurrent_
	 */
	public Set<String> getListClientNodesCurrent() {
		// Returns the stored set itself, so changes made through it alter this update.
		return listClientNodesCurrent_;
	}

	/**
	 * @param listClientNodesCurrent the listClientNodesCurrent to set
	 */
	public void setListClientNodesCurrent(Set<String> listClientNodesCurrent) {
		// Keeps the caller's set by reference, so the caller's later changes show up here.
		this.listClientNodesCurrent_ = listClientNodesCurrent;
	}

	/**
	 * Held separately from the current set. Nothing here keeps the two sets consistent.
	 */
	public Set<String> getListClientNodesMaximum() {
		return listClientNodesMaximum_;
	}

	public void setListClientNodesMaximum(Set<String> listClientNodesMaximum) {
		this.listClientNodesMaximum_ = listClientNodesMaximum;
	}

	public ConnectionStateEnum getConnectionStateNew() {
		return connectionStateNew_;
	}

	/**
	 * The new and old states are set independently. This class never updates the old state from
	 * the new one.
	 */
	public void setConnectionStateNew(ConnectionStateEnum state) {
		this.connectionStateNew_ = state;
	}

	public ConnectionStateEnum getConnectionStateOld() {
		return connectionStateOld_;
	}

	public void setConnectionStateOld(ConnectionStateEnum connectionStateOld) {
		this.connectionStateOld_ = connectionStateOld;
	}

	/**
	 * @return the entityId_
	 */
	public String getEntityId() {
		return entityId_;
	}

	/**
	 * @param entityId the entityId_ to set
	 */
	public void setEntityId(String entityId) {
		this.entityId_ = entityId;
	}

	/**
	 * @return the clientNodesPreviousCount_
	 */
	public int getClientNodesPreviousCount() {
		return clientNodesPreviousCount_;
	}

	/**
	 * @param clientNodesPreviousCount the clientNodesPreviousCount_ to set
	 */
	public void setClientNodesPreviousCount(int clientNodesPreviousCount) {
		// A plain count that is kept apart from the sizes of the sets above, so it may differ from
		// both.
		this.clientNodesPreviousCount_ = clientNodesPreviousCount;
	}

	@Override
	public String toString() {
		// Lists every field except clientNodesPreviousCount_. There is no equals, so updates
		// compare by identity.
		return "ConnectionStatusUpdate [entityId_=" + entityId_
				+ ", serverClusterId_=" + serverClusterId_
				+ ", clientClusterId_=" + clientClusterId_
				+ ", listClientNodesCurrent_=" + listClientNodesCurrent_
				+ ", listClientNodesMaximum_=" + listClientNodesMaximum_
				+ ", connectionStateNew_=" + connectionStateNew_
				+ ", connectionStateOld_=" + connectionStateOld_
				+ ", elementModificationType_=" + elementModificationType_
				+ ", timestampUpdate_=" + timestampUpdate_ + "]";
	}

}

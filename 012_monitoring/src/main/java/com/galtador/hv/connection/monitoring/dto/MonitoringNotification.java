/*
 * Serializable container for a batch of connection status updates sent together as one
 * notification.
 */
package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringNotification implements Serializable {

	private List<ConnectionStatusUpdate> listUpdate_;
	
	/**
	 * CTOR Construction
	 */
	public MonitoringNotification() {
		super();
		// Starts with an empty list so callers can add updates at once; setListUpdate can later
		// replace it, including with null.
		this.listUpdate_ = new ArrayList<ConnectionStatusUpdate>();
	}

	/**
	 * @return the listUpdate_
	 */
	public List<ConnectionStatusUpdate> getListUpdate() {
		return listUpdate_;
	}

	/**
	 * @param listUpdate the listUpdate_ to set
	 */
	public void setListUpdate(List<ConnectionStatusUpdate> listUpdate) {
		this.listUpdate_ = listUpdate;
	}

	@Override
	public String toString() {
		return "MonitoringNotification [listUpdate_=" + listUpdate_ + "]";
	}

	
	

}

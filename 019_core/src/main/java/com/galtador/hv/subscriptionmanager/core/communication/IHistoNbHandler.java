package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.data_v1.notification.list.NotificationList;

/**
 * Receives connection monitoring notifications so that they can be historized to a trend NB.
 */
public interface IHistoNbHandler {

	/**
	 * 　Historize connection monitoring data to a trend NB.<br>
	 * @param notificationList
	 */
	void historizeConnectionMonitoringData(NotificationList notificationList);

}

/*
 * Converts a MonitoringNotification into a NotificationList. Each ConnectionStatusUpdate becomes
 * one EntityNotificationElementType, in list order. The element carries the update's modification
 * type and a ConnectionType entity. All of the entity's attributes are marked valid and stamped
 * with the update's timestamp.
 */
package com.galtador.hv.connection.monitoring.tools;

import com.galtador.hv.connection.monitoring.dto.ConnectionStatusUpdate;
import com.galtador.hv.connection.monitoring.dto.MonitoringNotification;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateAttributeType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;

public final class NotificationTools {

	private NotificationTools() {
		// do nothing
	}
	
	public static NotificationList createNotificationList(MonitoringNotification notif) {
		NotificationList toReturn = new NotificationList();
		
		// An update list with no entries yields an empty NotificationList, not null.
		for (ConnectionStatusUpdate update : notif.getListUpdate()) {
			EntityNotificationElementType element = createElement(update);
		
			toReturn.getEntityNotificationElement().add(element);
		}

		return toReturn;
	}

	private static EntityNotificationElementType createElement(ConnectionStatusUpdate update) {
		final ConnectionType entity = createEntity(update);

		final EntityNotificationElementType element = new EntityNotificationElementType();
		element.setModificationType(update.getElementModificationType());
		element.setEntity(entity);

		return element;
	}

	private static ConnectionType createEntity(ConnectionStatusUpdate update) {
		final ConnectionType entity = new ConnectionType();
		final long timestamp = update.getTimestampUpdate();
		
		entity.setId(update.getEntityId());
		// The current and maximum counts are sizes of node lists, while the previous count is read
		// as a stored number. For example, 3 current nodes, a previous count of 5 and 4 maximum
		// nodes give attributes 3, 5 and 4, all with the same timestamp.
		entity.setNbAliveNodesCurrent(createAttribute(timestamp, update.getListClientNodesCurrent().size()));
		entity.setNbAliveNodesPrevious(createAttribute(timestamp, update.getClientNodesPreviousCount()));
		entity.setNbAliveNodesMaximum(createAttribute(timestamp, update.getListClientNodesMaximum().size()));
		entity.setMonitoredService(createAttribute(timestamp, update.getClientClusterId()));
		entity.setServiceOwnerID(createAttribute(timestamp, update.getServerClusterId()));
		
		final ConnectionStateAttributeType connectionStateAttribute = new ConnectionStateAttributeType();
		connectionStateAttribute.setValid(true);
		connectionStateAttribute.setTimestamp(timestamp);
		// The state attribute stores the result of the enum's value() call rather than the enum
		// constant.
		connectionStateAttribute.setValue(update.getConnectionStateNew().value());

		entity.setConnectionState(connectionStateAttribute);

		return entity;
	}

	/**
	 * The compiler picks the createAttribute overload from the argument's type, producing either
	 * an IntAttributeType or a StringAttributeType. Both get the same valid flag and timestamp.
	 */
	private static IntAttributeType createAttribute(long timestamp, int value) {
		final IntAttributeType intAttribute = new IntAttributeType();
		intAttribute.setValid(true);
		intAttribute.setTimestamp(timestamp);
		intAttribute.setValue(value);

		return intAttribute;
	}

	private static StringAttributeType createAttribute(long timestamp, String value) {
		final StringAttributeType stringAttribute = new StringAttributeType();
		stringAttribute.setValid(true);
		stringAttribute.setTimestamp(timestamp);
		stringAttribute.setValue(value);

		return stringAttribute;
	}
}

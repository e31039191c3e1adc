/*
 * Root notificationList element that holds zero or more notification elements in document order.
 * JAXB reads and writes the list field directly, and callers reach it through the single getter.
 */
package com.galtador.hv.data_v1.notification.list;

import com.galtador.hv.data_v1.notification.EntityNotificationElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entityNotificationElement"
})
@XmlRootElement(name = "notificationList")
public class NotificationList implements Serializable {
	private static final long serialVersionUID = 42L;

	// Uses the notification namespace instead of this package's list namespace, so each child is
	// qualified as the notification schema's element.
	@XmlElement(namespace = "http://www.vendor.example/hv/data-v1/notification")
	protected List<EntityNotificationElementType> entityNotificationElement;

	/**
	 * Gets the value of the entityNotificationElement property.
	 * 
	 */
	public List<EntityNotificationElementType> getEntityNotificationElement() {
		// The list is created lazily and there is no setter, so the getter never returns null and
		// callers add to the live list it returns.
		if (null == this.entityNotificationElement) {
			this.entityNotificationElement = new ArrayList<EntityNotificationElementType>();
		}
		return this.entityNotificationElement;
	}

}

/*
 * JAXB registry for the list package; it creates a NotificationList whose element list does not
 * exist yet.
 */
package com.galtador.hv.data_v1.notification.list;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

}

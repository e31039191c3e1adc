package com.galtador.hv.subscriptionmanager.core.splitter;

import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;

/**
 * Interface which define the split of the NotificationList treatments
 * 
 * 
 */
public interface INotifSplitter {

    /**
     * Split a list of entity notifications and pass each part to the handler
     * 
     * @param notification
     *            Notification
     * @param notifySplitterHandler
     *            notifySplitterHandler
     * @throws ResourceUnknownFault
     *             ResourceUnknownFault
     */
    void processNotification(NotificationList notification, INotifSplitterHandler notifySplitterHandler)
            throws ResourceUnknownFault;
}

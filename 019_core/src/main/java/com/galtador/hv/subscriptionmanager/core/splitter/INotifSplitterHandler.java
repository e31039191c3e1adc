package com.galtador.hv.subscriptionmanager.core.splitter;

import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;

/**
 * The handler to use to process the split notification
 * 
 * 
 */
public interface INotifSplitterHandler {

    /**
     * Basic processing for each split notification
     * 
     * @param notifications
     *            entity notification to process.
     * @throws ResourceUnknownFault
     *             ResourceUnknownFault
     */
    void processNotification(NotificationList notifications) throws ResourceUnknownFault;
}

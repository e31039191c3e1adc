/*
 * Holds the result of a notification pass: notification lists and Notify messages, each keyed by
 * consumer subscription ID, plus a slot for an error exception. All three fields start null and
 * are only replaced whole by their setters, which store the caller's map or exception as given.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.notification_v1.xsd.Notify;

import java.util.Map;

public class ResultNotificationGlobal     {

    private Map<String, NotificationList> listElementTypePerSubIdConsumer_;
    private Map<String, Notify> listNotifyPerSubIdConsumer_;
    /**
     * Stays null unless setErrorExceptionEntity is called.
     */
    private Exception errorExceptionEntity_;

    public Map<String, NotificationList> getListElementTypePerSubIdConsumer() {
        return listElementTypePerSubIdConsumer_;
    }


    public void setListElementTypePerSubIdConsumer(Map<String, NotificationList> listElementTypePerSubIdConsumer) {
        listElementTypePerSubIdConsumer_ = listElementTypePerSubIdConsumer;
    }


    public Exception getErrorExceptionEntity() {
        return errorExceptionEntity_;
    }


    public void setErrorExceptionEntity(Exception errorException) {
        errorExceptionEntity_ = errorException;
    }


    public Map<String, Notify> getListNotifyPerSubIdConsumer() {
        return listNotifyPerSubIdConsumer_;
    }


    public void setListNotifyPerSubIdConsumer(Map<String, Notify> listNotifyPerSubIdConsumer) {
        listNotifyPerSubIdConsumer_ = listNotifyPerSubIdConsumer;
    }
}

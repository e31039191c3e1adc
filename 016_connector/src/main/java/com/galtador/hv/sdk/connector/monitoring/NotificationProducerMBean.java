package com.galtador.hv.sdk.connector.monitoring;

/**
 * Notification producer MBean management
 *
 */
public interface NotificationProducerMBean {
    
    /**
     * Get the number of insert notifications sent by the connector user
     * @return the number of insert notifications sent by the connector user
     */
    @MBeanInfo("Get the number of insert notifications sent by the connector user")
    long getNbUserInsertSent();
    
    /**
     * Get the number of update notifications sent by the connector user
     * @return the number of update notifications sent by the connector user
     */
    @MBeanInfo("Get the number of update notifications sent by the connector user")
    long getNbUserUpdateSent();
    
    /**
     * Get the number of update raw notifications sent by the connector user
     * @return the number of update raw notifications sent by the connector user
     */
    @MBeanInfo("Get the number of update raw notifications sent by the connector user")
    long getNbUserUpRawSent();
    
    /**
     * Get the number of delete notifications sent by the connector user
     * @return the number of delete notifications sent by the connector user
     */
    @MBeanInfo("Get the number of delete notifications sent by the connector user")
    long getNbUserDeleteSent();
    
    /**
     * Get the number of WS messages sent with a notification list
     * @return the number of WS messages sent with a notification list
     */
    @MBeanInfo("Get the number of WS messages sent with a notification list")
    long getNbWSNotifListSent();
    
    /**
     * Get the number of WS messages sent with a notification list: an error occurred when sending
     * @return the number of WS messages sent with a notification list: an error occurred when sending
     */
    @MBeanInfo("Get the number of WS messages sent with a notification list: an error occurred when sending")
    long getNbWSNotifListSentErr();
    
    /**
     * Get the number of WS subscribe messages received
     * @return the number of WS subscribe messages received
     */
    @MBeanInfo("Get the number of WS subscribe messages received")
    long getNbWSSubscribeRec();
    
    /**
     * Get the number of WS unsubscribe messages received
     * @return the number of WS unsubscribe messages received
     */
    @MBeanInfo("Get the number of WS unsubscribe messages received")
    long getNbWSUnsubscribeRec();
    
    /**
     * Get the number of WS subscription status messages received
     * @return the number of WS subscription status messages received
     */
    @MBeanInfo("Get the number of WS subscription status messages received")
    long getNbWSStatusRec();
    
    /**
     * Get the number of WS subscription renew messages received
     * @return the number of WS subscription renew messages received
     */
    @MBeanInfo("Get the number of WS subscription renew messages received")
    long getNbWSRenewRec();
}

package com.galtador.hv.sdk.connector.monitoring;

/**
 * Notification consumer MBean management
 *
 */
public interface NotificationConsumerMBean {
    
    /**
     * Get the number of WS subscribe messages sent: no error occurred when sending
     * @return the number of WS subscribe messages sent: no error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscribe messages sent: no error occurred when sending")
    long getNbWSSubcribeSentNoErr();
    
    /**
     * Get the number of WS subscribe messages sent: an error occurred when sending
     * @return the number of WS subscribe messages sent: an error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscribe messages sent: an error occurred when sending")
    long getNbWSSubcribeSentErr();
    
    /**
     * Get the number of WS unsubscribe messages sent
     * @return the number of WS unsubscribe messages sent
     */
    @MBeanInfo("Get the number of WS unsubscribe messages sent")
    long getNbWSUnsubcribeSent();
    
    /**
     * Get the number of WS subscription status messages sent: no error occurred when sending
     * @return the number of WS subscription status messages sent: no error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscription status messages sent: no error occurred when sending")
    long getNbWSStatusSentNoErr();
    
    /**
     * Get the number of WS subscription status messages sent: an error occurred when sending
     * @return the number of WS subscription status messages sent: an error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscription status messages sent: an error occurred when sending")
    long getNbWSStatusSentErr();
    
    /**
     * Get the number of WS subscription renew messages sent: no error occurred when sending
     * @return the number of WS subscription renew messages sent: no error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscription renew messages sent: no error occurred when sending")
    long getNbWSRenewSentNoErr();
    
    /**
     * Get the number of WS subscription renew messages sent: an error occurred when sending
     * @return the number of WS subscription renew messages sent: an error occurred when sending
     */
    @MBeanInfo("Get the number of WS subscription renew messages sent: an error occurred when sending")
    long getNbWSRenewSentErr();
    
    /**
     * Get the number of web service messages received with a notification list
     * @return the number of WS web service messages received with a notification list
     */
    @MBeanInfo("Get the number of WS messages received with a notification list")
    long getNbWSNotifListRec();
    
    /**
     * Get the number of insert notifications received by the connector user
     * @return the number of insert notifications received by the connector user
     */
    @MBeanInfo("Get the number of insert notifications received by the connector user")
    long getNbUserInsertRec();
    
    /**
     * Get the number of update notifications received by the connector user
     * @return the number of update notifications received by the connector user
     */
    @MBeanInfo("Get the number of update notifications received by the connector user")
    long getNbUserUpdateRec();
    
    /**
     * Get the number of delete notifications received by the connector user
     * @return the number of delete notifications received by the connector user
     */
    @MBeanInfo("Get the number of delete notifications received by the connector user")
    long getNbUserDeleteRec();
}

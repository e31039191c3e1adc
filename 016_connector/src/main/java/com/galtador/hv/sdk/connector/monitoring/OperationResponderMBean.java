package com.galtador.hv.sdk.connector.monitoring;

/**
 * Operation responder MBean management
 *
 */
public interface OperationResponderMBean {
    
    /**
     * Get the number of operation responses sent to the Northbound
     * @return the number of operation responses sent to the Northbound
     */
    @MBeanInfo("Get the number of operation response sent by the connector user")
    long getNbUserRespSent();
    
    /**
     * Get the number of WS operation requests received
     * @return the number of WS operation requests received
     */
    @MBeanInfo("Get the number of WS operation requests received")
    long getNbWSReqRec();
    
    /**
     * Get the number of WS operation responses sent with success
     * @return the number of WS operation responses sent with success
     */
    @MBeanInfo("Get the number of WS operation requests sent: no error occurred at sending")
    long getNbWSRespSentNoErr();
    
    /**
     * Get the number of WS operation responses sent with error
     * @return the number of WS operation responses sent with error
     */
    @MBeanInfo("Get the number of WS operation responses sent: an error occurred at sending")
    long getNbWSRespSentErr();

}

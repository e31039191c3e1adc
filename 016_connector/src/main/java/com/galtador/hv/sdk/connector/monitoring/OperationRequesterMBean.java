package com.galtador.hv.sdk.connector.monitoring;

/**
 * Operation requester MBean management
 *
 */
public interface OperationRequesterMBean {
    
    /**
     * Get the number of operation requests sent by the connector user: a response is expected
     * @return the number of operation requests sent by the connector user: a response is expected
     */
    @MBeanInfo("Get the number of operation requests sent by the connector user: a response is expected")
    long getNbUserReqWithRespSent();
    
    /**
     * Get the number of operation requests sent by the connector user: no response is expected
     * @return the number of operation requests sent by the connector user: no response is expected
     */
    @MBeanInfo("Get the number of operation requests sent by the connector user: no response is expected")
    long getNbUserReqNoRespSent();
    
    /**
     * Get the number of operation responses received by the connector user with the status SUCCESS
     * @return the number of operation responses received by the connector user with the status SUCCESS
     */
    @MBeanInfo("Get the number of operation responses received by the connector user with the status SUCCESS")
    long getNbUserRespSuccess();

    /**
     * Get the number of operation responses received by the connector user with the status FAILURE
     * @return the number of operation responses received by the connector user with the status FAILURE
     */
    @MBeanInfo("Get the number of operation responses received by the connector user with the status FAILURE")
    long getNbUserRespFailure();

    /**
     * Get the number of WS operation requests sent: no error occurred when sending
     * @return the number of WS operation requests sent: no error occurred when sending
     */
    @MBeanInfo("Get the number of WS operation requests sent: no error occurred when sending")
    long getNbWSReqSentNoErr();
    
    /**
     * Get the number of WS operation requests sent: an error occurred when sending
     * @return the number of WS operation requests sent: an error occurred when sending
     */
    @MBeanInfo("Get the number of WS operation requests sent: an error occurred when sending")
    long getNbWSReqSentErr();
    
    /**
     * Get the number of WS operation responses received
     * @return the number of WS operation responses received
     */
    @MBeanInfo("Get the number of WS operation responses received")
    long getNbWSRespRec();
}

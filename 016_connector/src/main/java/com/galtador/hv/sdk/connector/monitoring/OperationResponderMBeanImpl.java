package com.galtador.hv.sdk.connector.monitoring;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.NotCompliantMBeanException;

/**
 * Operation responder MBean implementation
 *
 */
public class OperationResponderMBeanImpl extends AnnotatedMBean implements OperationResponderMBean {

	/**
	 * Number of operation response sent to Northbound
	 */
    private final AtomicLong nbUserResp_ = new AtomicLong(0);

	/**
	 * Number of web service operation request received
	 */
    private final AtomicLong nbWSOperationReqReceived_ = new AtomicLong(0);

	/**
	 * Number of web service operation request response sent without error
	 */
    private final AtomicLong nbWSOperationRespSentNoError_ = new AtomicLong(0);

	/**
	 * Number of web service operation request response sent with error
	 */
    private final AtomicLong nbWSOperationRespSendingError_ = new AtomicLong(0);
    
    /**
     * Constructor
     * 
     * @throws NotCompliantMBeanException the MBean is not compliant
     */
    public OperationResponderMBeanImpl() throws NotCompliantMBeanException {
        // The management interface is passed explicitly because the class name does not fit the
        // Foo/FooMBean pattern.
        super(OperationResponderMBean.class);
    }
    
    @Override
    public synchronized long getNbUserRespSent() {
        return nbUserResp_.get();
    }

    @Override
    public synchronized long getNbWSReqRec() {
        return nbWSOperationReqReceived_.get();
    }

    @Override
    public synchronized long getNbWSRespSentNoErr() {
        // Clean and failed response sends are separate fields, and neither includes the other.
        return nbWSOperationRespSentNoError_.get();
    }

    @Override
    public synchronized long getNbWSRespSentErr() {
        return nbWSOperationRespSendingError_.get();
    }

    /**
     * Increment the number of operation response sent to Northbound
     */
    public synchronized void incrementNbUserRespSent() {
        // Counters start at 0 and are never reset. Each increment runs under the instance lock,
        // like the getters.
        nbUserResp_.incrementAndGet();
    }

    /**
     * Increment the number of Web service operation request received from Hypervisor
     */
    public synchronized void incrementNbWSReqRec() {
        nbWSOperationReqReceived_.incrementAndGet();
    }

    /**
     * Increment the number of Web service operation response to Hypervisor sent without error
     */
    public synchronized void incrementNbWSRespSentNoErr() {
        nbWSOperationRespSentNoError_.incrementAndGet();
    }

    /**
     * Increment the number of Web service operation response to Hypervisor sent with error
     */
    public synchronized void incrementNbWSRespSentErr() {
        nbWSOperationRespSendingError_.incrementAndGet();
    }
}

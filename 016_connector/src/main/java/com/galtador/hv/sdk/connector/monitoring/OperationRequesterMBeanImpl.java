package com.galtador.hv.sdk.connector.monitoring;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.NotCompliantMBeanException;

/**
 * Operation requester MBean implementation
 *
 */
public class OperationRequesterMBeanImpl extends AnnotatedMBean implements OperationRequesterMBean {

	/**
	 * Number of User requests with Response waiting (Synchronous) to send to Northbound
	 */
    private final AtomicLong nbUserReqWithResp_ = new AtomicLong(0);
    
	/**
	 * Number of User requests with no Response waiting to send to Northbound
	 */
    private final AtomicLong nbUserReqNoResp_ = new AtomicLong(0);

	/**
	 * Number of User response received from the Northbound for WS sent requests
	 */
    private final AtomicLong nbUserRespSuccess_ = new AtomicLong(0);

	/**
	 * Number of User response received from the Northbound for WS sent requests that failed
	 */
    private final AtomicLong nbUserRespFailure_ = new AtomicLong(0);
    
	/**
	 * Number of web service notification operation request sent without error
	 */
    private final AtomicLong nbWSOperationReqSentNoError_ = new AtomicLong(0);

	/**
	 * Number of web service notification operation request sending error
	 */
    private final AtomicLong nbWSOperationReqSendingError_ = new AtomicLong(0);

	/**
	 * Number of web service notification operation response received
	 */
    private final AtomicLong nbWSOperationRespReceived_ = new AtomicLong(0);

    /**
     * Constructor
     * 
     * @throws NotCompliantMBeanException the MBean is not compliant
     */
    public OperationRequesterMBeanImpl() throws NotCompliantMBeanException {
        // The management interface is given explicitly because the class name does not follow the
        // Foo/FooMBean naming pattern.
        super(OperationRequesterMBean.class);
    }

    @Override
    public synchronized long getNbUserReqWithRespSent() {
        // Requests expecting a response and requests that do not are counted in separate fields.
        // Their sum is the total of requests recorded.
        return nbUserReqWithResp_.get();
    }

    @Override
    public synchronized long getNbUserReqNoRespSent() {
        return nbUserReqNoResp_.get();
    }
    
    @Override
    public synchronized long getNbUserRespSuccess() {
        // Success and failure responses are separate fields. With 3 successes and 1 failure
        // recorded, this returns 3 and getNbUserRespFailure returns 1.
        return nbUserRespSuccess_.get();
    }

    @Override
    public synchronized long getNbUserRespFailure() {
        return nbUserRespFailure_.get();
    }
    
    @Override
    public synchronized long getNbWSReqSentNoErr() {
        return nbWSOperationReqSentNoError_.get();
    }

    @Override
    public synchronized long getNbWSReqSentErr() {
        return nbWSOperationReqSendingError_.get();
    }
    
    @Override
    public synchronized long getNbWSRespRec() {
        return nbWSOperationRespReceived_.get();
    }
    
    /**
     * Increment the number of operation requests with response requested to send to the HV
     */
    public synchronized void incrementNbUserReqWithRespSent() {
        // All counters start at 0 and only grow. There is no reset, and incrementAndGet wraps to
        // Long.MIN_VALUE past Long.MAX_VALUE.
        nbUserReqWithResp_.incrementAndGet();
    }

    /**
     * Increment the number of operation requests with NO response requested to send to the HV
     */
    public synchronized void incrementNbUserReqNoRespSent() {
        nbUserReqNoResp_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS operation requests sent with no error
     */
    public synchronized void incrementNbWSReqSentNoErr() {
        nbWSOperationReqSentNoError_.incrementAndGet();
    }

    /**
     * Increment the number of WS operation requests sent with error
     */
    public synchronized void incrementNbWSReqSentErr() {
        nbWSOperationReqSendingError_.incrementAndGet();
    }

    /**
     * Increment the number of  received WS operation responses
     */
    public synchronized void incrementNbWSRespRec() {
    	nbWSOperationRespReceived_.incrementAndGet();
    }

    /**
     * Increment the number of operation response successful received from the Northbound
     */
    public synchronized void incrementNbUserRespSuccess() {
        nbUserRespSuccess_.incrementAndGet();
    }

    /**
     * Increment the number of operation response failed received from the Northbound
     */
    public synchronized void incrementNbUserRespFailure() {
        nbUserRespFailure_.incrementAndGet();
    }

}

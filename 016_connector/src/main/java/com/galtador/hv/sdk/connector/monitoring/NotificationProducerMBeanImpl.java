package com.galtador.hv.sdk.connector.monitoring;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.NotCompliantMBeanException;

/**
 * Notification producer MBean implementation
 *
 */
public class NotificationProducerMBeanImpl extends AnnotatedMBean implements NotificationProducerMBean {
	
	/**
	 * Number of insert sent to Northbound
	 */
    private final AtomicLong nbUserInsertSent_ = new AtomicLong(0);

	/**
	 * Number of update sent to Northbound
	 */
    private final AtomicLong nbUserUpdateSent_ = new AtomicLong(0);

	/**
	 * Number raw of updates sent to Northbound
	 */
    private final AtomicLong nbUserUpRawSent_ = new AtomicLong(0);

	/**
	 * Number of delete sent to Northbound
	 */
    private final AtomicLong nbUserDeleteSent_ = new AtomicLong(0);
    
	/**
	 * Number of WS notification list sent to Northbound
	 */
    private final AtomicLong nbWSNotifListSent_ = new AtomicLong(0);
    
	/**
	 * Number of WS notification list sent to Northbound with error
	 */
    private final AtomicLong nbWSNotifListSentErr_ = new AtomicLong(0);

	/**
	 * Number of WS notification subscribe received from the Northbound
	 */
    private final AtomicLong nbWSSubscribeRec_ = new AtomicLong(0);

	/**
	 * Number of WS notification unsubscribe received  from the Northbound
	 */
    private final AtomicLong nbWSUnsubscribeRec_ = new AtomicLong(0);

	/**
	 * Number of WS notification status received from the Northbound
	 */
    private final AtomicLong nbWSStatusRec_ = new AtomicLong(0);

	/**
	 * Number of WS notification renew received from the Northbound
	 */
    private final AtomicLong nbWSRenewRec_ = new AtomicLong(0);

    
    /**
     * Constructor
     * 
     * @throws NotCompliantMBeanException the MBean is not compliant
     */
    public NotificationProducerMBeanImpl() throws NotCompliantMBeanException {
        // The class name does not fit the JMX Foo/FooMBean pattern, so the management interface is
        // passed explicitly.
        super(NotificationProducerMBean.class);
    }
    
    /**
     * Reads go through the instance lock as well as the AtomicLong. Each value is current, but
     * values read in separate calls are not a joint snapshot.
     */
    @Override
    public synchronized long getNbUserInsertSent() {
        return nbUserInsertSent_.get();
    }

    @Override
    public synchronized long getNbUserUpdateSent() {
        return nbUserUpdateSent_.get();
    }

    /**
     * Raw updates have their own counter. An update counted here does not appear in
     * getNbUserUpdateSent, and an update counted there does not appear here.
     */
    @Override
    public synchronized long getNbUserUpRawSent() {
        return nbUserUpRawSent_.get();
    }
    
    @Override
    public synchronized long getNbUserDeleteSent() {
        return nbUserDeleteSent_.get();
    }

    @Override
    public synchronized long getNbWSNotifListSent() {
        // Clean and failed notification list sends are separate fields. With 8 clean and 1 failed
        // send recorded, this returns 8 and getNbWSNotifListSentErr returns 1.
        return nbWSNotifListSent_.get();
    }

    @Override
    public synchronized long getNbWSNotifListSentErr() {
        return nbWSNotifListSentErr_.get();
    }
    
    @Override
    public synchronized long getNbWSSubscribeRec() {
        return nbWSSubscribeRec_.get();
    }

    @Override
    public synchronized long getNbWSUnsubscribeRec() {
        return nbWSUnsubscribeRec_.get();
    }
    
    @Override
    public synchronized long getNbWSStatusRec() {
        return nbWSStatusRec_.get();
    }

    @Override
    public synchronized long getNbWSRenewRec() {
        return nbWSRenewRec_.get();
    }

    /**
     * Increment the number of insert notifications requested to send notification
     */
    public synchronized void incrementNbUserInsertSent() {
        // Counters only grow from 0, with no reset. Past Long.MAX_VALUE, incrementAndGet wraps to
        // a negative value.
        nbUserInsertSent_.incrementAndGet();
    }

    /**
     * Increment the number of update notifications requested to send notification
     */
    public synchronized void incrementNbUserUpdateSent() {
        nbUserUpdateSent_.incrementAndGet();
    }

    /**
     * Increment the number of raw update notifications requested to send notification
     */
    public synchronized void incrementNbUserUpRawSent() {
        nbUserUpRawSent_.incrementAndGet();
    }

    /**
     * Increment the number of delete notifications requested to send notification
     */
    public synchronized void incrementNbUserDeleteSent() {
        nbUserDeleteSent_.incrementAndGet();
    }

    /**
     * Increment the number of WS notification list sent to the Northbound
     */
    public synchronized void incrementNbWSNotifListSent() {
        nbWSNotifListSent_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS notification list sent to the Northbound with error
     */
    public synchronized void incrementNbWSNotifListSentErr() {
        nbWSNotifListSentErr_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS notification subscribe received from the Northbound
     */
    public synchronized void incrementNbWSSubscribeRec() {
        nbWSSubscribeRec_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS unsubscribe notification received from the Northbound
     */
    public synchronized void incrementNbWSUnsubscribeRec() {
        nbWSUnsubscribeRec_.incrementAndGet();
    }

    /**
     * Increment the number of WS notification status received from the Northbound
     */
    public synchronized void incrementNbWSStatusRec() {
        nbWSStatusRec_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS notification renew received from the Northbound
     */
    public synchronized void incrementNbWSRenewRec() {
        nbWSRenewRec_.incrementAndGet();
    }
}

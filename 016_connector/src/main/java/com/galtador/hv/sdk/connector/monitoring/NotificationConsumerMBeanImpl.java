package com.galtador.hv.sdk.connector.monitoring;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.NotCompliantMBeanException;

/**
 * Notification consumer MBean implementation
 *
 */
public class NotificationConsumerMBeanImpl extends AnnotatedMBean implements NotificationConsumerMBean {

	/**
	 * Number of WS subscribe sent with no error
	 */
    private final AtomicLong nbWSSubscribeSent_ = new AtomicLong(0);
    
	/**
	 * Number of WS subscribe sent with error
	 */
    private final AtomicLong nbWSSubscribeSentErr_ = new AtomicLong(0);

	/**
	 * Number of WS unsubscribe sent
	 */
    private final AtomicLong nbWSUnsubscribeSent_ = new AtomicLong(0);
    
	/**
	 * Number of WS subscription status sent
	 */
    private final AtomicLong nbWSStatusSent_ = new AtomicLong(0);

	/**
	 * Number of WS subscription status sent with error
	 */
    private final AtomicLong nbWSStatusSentErr_ = new AtomicLong(0);
    
	/**
	 * Number of WS subscription renew sent
	 */
    private final AtomicLong nbWSRenewSent_ = new AtomicLong(0);
    
	/**
	 * Number of WS subscription renew sent with error
	 */
    private final AtomicLong nbWSRenewSentErr_ = new AtomicLong(0);

	/**
	 * Number of notification list received with web service
	 */
    private final AtomicLong nbWSNotifListRec_ = new AtomicLong(0);

	/**
	 * Number of User insert requests received
	 */
    private final AtomicLong nbUserInsertSent_ = new AtomicLong(0);

	/**
	 * Number of User update requests received
	 */
    private final AtomicLong nbUserUpdateSent_ = new AtomicLong(0);

	/**
	 * Number of User delete requests received
	 */
    private final AtomicLong nbUserDeleteSent_ = new AtomicLong(0);

    
    /**
     * Constructor
     * 
     * @throws NotCompliantMBeanException the MBean is not compliant
     */
    public NotificationConsumerMBeanImpl() throws NotCompliantMBeanException {
        // The class name does not follow the JMX Foo/FooMBean naming pattern, so the management
        // interface is named here explicitly.
        super(NotificationConsumerMBean.class);
    }

    /**
     * Every counter is an AtomicLong and is also read under the instance lock. Two getters called
     * one after the other may still report counts from different moments.
     */
    @Override
    public synchronized long getNbWSSubcribeSentNoErr() {
        // The NoErr and Err counters are separate fields, and neither includes the other. With 5
        // clean and 2 failed subscribes recorded, this returns 5, not 7.
        return nbWSSubscribeSent_.get();
    }

    @Override
    public synchronized long getNbWSSubcribeSentErr() {
        return nbWSSubscribeSentErr_.get();
    }

    @Override
    public synchronized long getNbWSUnsubcribeSent() {
        return nbWSUnsubscribeSent_.get();
    }

    @Override
    public synchronized long getNbWSStatusSentNoErr() {
        // Reads nbWSStatusSent_, which only incrementNbWSStatusSent advances. Failed sends stay in
        // nbWSStatusSentErr_.
        return nbWSStatusSent_.get();
    }

    @Override
    public synchronized long getNbWSStatusSentErr() {
        return nbWSStatusSentErr_.get();
    }
    
    @Override
    public synchronized long getNbWSRenewSentNoErr() {
        return nbWSRenewSent_.get();
    }
    
    @Override
    public synchronized long getNbWSRenewSentErr() {
        return nbWSRenewSentErr_.get();
    }

    @Override
    public synchronized long getNbWSNotifListRec() {
        return nbWSNotifListRec_.get();
    }

    @Override
    public synchronized long getNbUserInsertRec() {
        // The field nbUserInsertSent_ backs this getter and incrementNbUserInsertRec. The update
        // and delete getters follow the same pattern.
        return nbUserInsertSent_.get();
    }

    @Override
    public synchronized long getNbUserUpdateRec() {
        return nbUserUpdateSent_.get();
    }

    @Override
    public synchronized long getNbUserDeleteRec() {
        return nbUserDeleteSent_.get();
    }
    
    /**
     * Increment Subscribe to Hypervisor sent
     */
    public synchronized void incrementNbWSSubscribeSent() {
        // Counters start at 0 and are never reset or decremented. After Long.MAX_VALUE increments,
        // incrementAndGet wraps to Long.MIN_VALUE.
        nbWSSubscribeSent_.incrementAndGet();
    }

    /**
     * Increment Subscribe to Hypervisor sent with error
     */
    public synchronized void incrementNbWSSubscribeSentErr() {
        nbWSSubscribeSentErr_.incrementAndGet();
    }

    /**
     * Increment Unsubscribe to Hypervisor sent
     */
    public synchronized void incrementNbWSUnsubscribeSent() {
        nbWSUnsubscribeSent_.incrementAndGet();
    }
    
    /**
     * Increment Notification status to Hypervisor sent
     */
    public synchronized void incrementNbWSStatusSent() {
        nbWSStatusSent_.incrementAndGet();
    }

    /**
     * Increment Notification status to Hypervisor sent with error
     */
    public synchronized void incrementNbWSStatusSentErr() {
        nbWSStatusSentErr_.incrementAndGet();
    }


    /**
     * Increment Notification renew message to Hypervisor sent
     */
    public synchronized void incrementNbWSRenewSent() {
        nbWSRenewSent_.incrementAndGet();
    }
    
    /**
     * Increment Notification renew message to Hypervisor sent with error
     */
    public synchronized void incrementNbWSRenewSentErr() {
    	nbWSRenewSentErr_.incrementAndGet();
    }
    
    /**
     * Increment the number of WS notification list received with web service
     * 
     */
    public synchronized void incrementNbWSNotifListRec() {
        nbWSNotifListRec_.incrementAndGet();
    }
    
    /**
     * Increment the number of User insert notification received
     */
    public synchronized void incrementNbUserInsertRec() {
        nbUserInsertSent_.incrementAndGet();
    }

    /**
     * Increment the number of User update notification received
     */
    public synchronized void incrementNbUserUpdateRec() {
        nbUserUpdateSent_.incrementAndGet();
    }

    /**
     * Increment the number of User delete notification received
     */
    public synchronized void incrementNbUserDeleteRec() {
        nbUserDeleteSent_.incrementAndGet();
    }
}

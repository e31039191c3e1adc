package com.galtador.hv.subscriptionmanager.core.stats;

import com.galtador.hv.common.monitoring.interfaces.IMonitoring;

import java.util.concurrent.atomic.AtomicLong;

/**
 * This class is use as a container for SubscriptionStat. Container provides the
 * AtomicLong needed, and the monitoring associated with them.
 *
 */
public class SubscriptionStatContainer {

    /**
     * Number of messages for Producer Notify (accurate since Module Start)
     */
    private final AtomicLong nbMsgProducerNotify_ = new AtomicLong(0);

    /**
     * Number of messages for Producer Subscribe (accurate since Module Start)
     */
    private final AtomicLong nbMsgProducerSubscribe_ = new AtomicLong(0);

    /**
     * Number of messages for Producer Unsubscribe (accurate since Module Start)
     */
    private final AtomicLong nbMsgProducerUnsubscribe_ = new AtomicLong(0);

    /**
     * Number of messages for Producer GetStatus (accurate since Module Start)
     */
    private final AtomicLong nbMsgProducerGetStatus_ = new AtomicLong(0);

    /**
     * Number of messages for Producer Renew (accurate since Module Start)
     */
    private final AtomicLong nbMsgProducerRenew_ = new AtomicLong(0);

    /**
     * Number of messages for Consumer Notify (accurate since Module Start)
     */
    private final AtomicLong nbMsgConsumerNotify_ = new AtomicLong(0);

    /**
     * Number of messages for Consumer Subscribe (accurate since Module Start)
     */
    private final AtomicLong nbMsgConsumerSubscribe_ = new AtomicLong(0);

    /**
     * Number of messages for Consumer Unsubscribe (accurate since Module Start)
     */
    private final AtomicLong nbMsgConsumerUnsubscribe_ = new AtomicLong(0);

    /**
     * Number of messages for Consumer GetStatus (accurate since Module Start)
     */
    private final AtomicLong nbMsgConsumerGetStatus_ = new AtomicLong(0);

    /**
     * Number of messages for Consumer Renew (accurate since Module Start)
     */
    private final AtomicLong nbMsgConsumerRenew_ = new AtomicLong(0);

    /**
     * Monitoring associated with these statistics
     */
    private final IMonitoring monitoring_;

    /**
     * 
     *
     * @param pMonitoring
     *            pMonitoring
     */
    public SubscriptionStatContainer(final IMonitoring pMonitoring) {
        // The monitoring is stored as given with no null check. The counters start at zero and are
        // never reset by this class.
        super();
        this.monitoring_ = pMonitoring;
    }

    /**
     * Getter monitoring_
     *
     * @return monitoring_
     */
    public IMonitoring getMonitoring() {
        // Returns the same instance passed to the constructor.
        return monitoring_;
    }

    /**
     * Getter nbMsgProducerNotify_
     *
     * @return the nbMsgProducerNotify_
     */
    public AtomicLong getNbMsgProducerNotify() {
        // These getters return the live counter, not a snapshot. Callers increment it directly,
        // and AtomicLong makes concurrent updates from several threads consistent without a lock.
        return nbMsgProducerNotify_;
    }

    /**
     * Getter nbMsgProducerSubscribe_
     *
     * @return the nbMsgProducerSubscribe_
     */
    public AtomicLong getNbMsgProducerSubscribe() {
        // All callers share one counter per message kind, so an increment made through this getter
        // is visible to every reader.
        return nbMsgProducerSubscribe_;
    }

    /**
     * Getter nbMsgProducerUnsubscribe_
     *
     * @return the nbMsgProducerUnsubscribe_
     */
    public AtomicLong getNbMsgProducerUnsubscribe() {
        return nbMsgProducerUnsubscribe_;
    }

    /**
     * Getter nbMsgProducerGetStatus_
     *
     * @return the nbMsgProducerGetStatus_
     */
    public AtomicLong getNbMsgProducerGetStatus() {
        return nbMsgProducerGetStatus_;
    }

    /**
     * Getter nbMsgProducerRenew_
     *
     * @return the nbMsgProducerRenew_
     */
    public AtomicLong getNbMsgProducerRenew() {
        // A counter incremented past Long.MAX_VALUE wraps to a negative value without error.
        return nbMsgProducerRenew_;
    }

    /**
     * Getter nbMsgConsumerNotify_
     *
     * @return the nbMsgConsumerNotify_
     */
    public AtomicLong getNbMsgConsumerNotify() {
        // The consumer counters mirror the producer ones: the same message kinds, counted
        // separately for each side.
        return nbMsgConsumerNotify_;
    }

    /**
     * Getter nbMsgConsumerSubscribe_
     *
     * @return the nbMsgConsumerSubscribe_
     */
    public AtomicLong getNbMsgConsumerSubscribe() {
        return nbMsgConsumerSubscribe_;
    }

    /**
     * Getter nbMsgConsumerUnsubscribe_
     *
     * @return the nbMsgConsumerUnsubscribe_
     */
    public AtomicLong getNbMsgConsumerUnsubscribe() {
        return nbMsgConsumerUnsubscribe_;
    }

    /**
     * Getter nbMsgConsumerGetStatus_
     *
     * @return the nbMsgConsumerGetStatus_
     */
    public AtomicLong getNbMsgConsumerGetStatus() {
        return nbMsgConsumerGetStatus_;
    }

    /**
     * Getter nbMsgConsumerRenew_
     *
     * @return the nbMsgConsumerRenew_
     */
    public AtomicLong getNbMsgConsumerRenew() {
        // As with every getter here, a caller may also set or reset the value, since the live
        // AtomicLong is exposed.
        return nbMsgConsumerRenew_;
    }

}

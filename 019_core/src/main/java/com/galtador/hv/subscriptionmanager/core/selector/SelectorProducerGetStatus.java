/*
 * Selects producer subscriptions that are present in the cache and whose state toward the producer
 * is SENT_OK, which are the entries whose status is checked after sending.
 */
package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;

/**
 * FindSubscriptionToSync - Select sent subscriptions that get status
 */
public class SelectorProducerGetStatus implements ISubscriptionDataSelector {

    /**
     * Constructor
     */
    public SelectorProducerGetStatus(final ISubscriptionConfiguration subscriptionConfiguration) {
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        // All three conditions must hold. Calling equals on the SENT_OK constant means a null
        // producer state gives false rather than throwing.
        boolean bRes = false;

        // Producer : After sending subscription to producer, check the
        // subscription state
        // list sent subscription
        bRes = subscriptionData.isPresentInCache()
                && SubscriptionType.PRODUCER == subscriptionData.getSubscriptionType()
                && SubscriptionToProducerState.SENT_OK.equals(subscriptionData.getSubscriptionToProducerState());

        return bRes;
    }

}

/*
 * Selects every producer subscription whose state toward the producer is SENT_OK, whether or not
 * it is present in the cache.
 */
package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;

/**
 * FindSubscriptionToClean4 - subscriptions to producer that are successfully
 * sent
 */
public class SelectorProducerSent implements ISubscriptionDataSelector {

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        // Identity comparison suffices for enum constants, so a null state or a consumer type
        // simply yields false.
        boolean bRes = false;

        // subscriptions to producer that are successfully sent
        bRes = SubscriptionType.PRODUCER == subscriptionData.getSubscriptionType()
                && SubscriptionToProducerState.SENT_OK == subscriptionData.getSubscriptionToProducerState();

        return bRes;
    }

}

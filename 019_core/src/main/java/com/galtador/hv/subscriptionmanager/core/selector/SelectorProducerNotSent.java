package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;

/**
 * FindSubscriptionNotSent - subscriptions to producer that are not
 * successfully sent
 */
public class SelectorProducerNotSent implements ISubscriptionDataSelector {

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        // No cache check here. A null or any state other than SENT_OK, including SENT_FAILED,
        // counts as not sent.
        boolean bRes = false;

        // subscriptions to producer that are not successfully sent
        bRes = SubscriptionType.PRODUCER == subscriptionData.getSubscriptionType()
                && !SubscriptionToProducerState.SENT_OK.equals(subscriptionData.getSubscriptionToProducerState());

        return bRes;
    }

}

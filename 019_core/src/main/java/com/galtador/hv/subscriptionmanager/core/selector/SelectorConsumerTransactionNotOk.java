package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionTransactionState;

/**
 * Select subscriptions whose transaction state is not OK.
 */
public class SelectorConsumerTransactionNotOk implements ISubscriptionDataSelector {

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        // A null transaction state is not OK, so it is selected. No subscription type is tested,
        // so producer entries are selected too.
        boolean bRes = false;
        // any transaction state other than OK
        bRes = SubscriptionTransactionState.OK != subscriptionData.getTransactionState();

        return bRes;
    }

}

package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;

/**
 * 
 * Select subscriptions on different criteria.
 * 
 */
public interface ISubscriptionDataSelector {

    /**
     * 
     * Define if the data will be included in the selection.
     * 
     * @param subscriptionData
     *            the subscriptionData to evaluate
     * @return true if the subscriptionData has been selected.
     */
    boolean includeSubscriptionData(ISubscriptionData subscriptionData);

}

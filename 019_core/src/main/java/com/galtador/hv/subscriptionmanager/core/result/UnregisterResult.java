/*
 * Pairs a producer's subscription data with an outgoing producer subscription ID. Both start null
 * and are set separately through setters, with no check that they belong together.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;

public class UnregisterResult   {

    private ISubscriptionData subscriptionProducerData_;

    private String subscriptionIdProducerOut_;

    public ISubscriptionData getSubscriptionProducerData() {
        return subscriptionProducerData_;
    }

    public void setSubscriptionProducerData(ISubscriptionData subscriptionProducerData) {
        subscriptionProducerData_ = subscriptionProducerData;
    }

    public String getSubscriptionIdProducerOut() {
        return subscriptionIdProducerOut_;
    }

    public void setSubscriptionIdProducerOut(String subscriptionIdProducerOut) {
        subscriptionIdProducerOut_ = subscriptionIdProducerOut;
    }
}

/*
 * Records a producer subscription response: an incoming and an outgoing producer subscription ID,
 * plus a flag for whether a failure has happened once. All three can be changed through setters.
 */
package com.galtador.hv.subscriptionmanager.core.result;

public class ResultSubResponse   {

    /**
     * Starts false; only setFailedOnce changes it.
     */
    private boolean failedOnce_;

    private String subscriptionIdProducerIn_;
    private String subscriptionIdProducerOut_;

    public String getSubscriptionIdProducerIn() {
        return subscriptionIdProducerIn_;
    }

    public void setSubscriptionIdProducerIn(String subscriptionIdProducerIn) {
        subscriptionIdProducerIn_ = subscriptionIdProducerIn;
    }

    public String getSubscriptionIdProducerOut() {
        return subscriptionIdProducerOut_;
    }

    public void setSubscriptionIdProducerOut(String subscriptionIdProducerOut) {
        subscriptionIdProducerOut_ = subscriptionIdProducerOut;
    }

    public boolean isFailedOnce() {
        return failedOnce_;
    }

    public void setFailedOnce(boolean failedOnce) {
        failedOnce_ = failedOnce;
    }

    /**
     * Prints the flag first, then the in and out IDs; a null ID is shown as the text null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultSubResponse [failedOnce_=");
        sb.append(failedOnce_);
        sb.append(", subscriptionIdProducerIn_=");
        sb.append(subscriptionIdProducerIn_);
        sb.append(", subscriptionIdProducerOut_=");
        sb.append(subscriptionIdProducerOut_);
        sb.append("]");
        return sb.toString();
    }
}

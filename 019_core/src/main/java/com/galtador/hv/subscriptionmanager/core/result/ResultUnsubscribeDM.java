/*
 * Serializable holder for a single consumer subscription ID, which is set after construction and
 * is null until then.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import java.io.Serializable;

public class ResultUnsubscribeDM implements Serializable {

    private String subscriptionIdConsumer_;

    /**
     * Fixed serial version; changing it breaks deserialization of instances saved under the old
     * value.
     */
    private static final long serialVersionUID = 2605924347552578708L;

    public String getSubscriptionIdConsumer() {
        return subscriptionIdConsumer_;
    }

    public void setSubscriptionIdConsumer(String subscriptionIdConsumer) {
        subscriptionIdConsumer_ = subscriptionIdConsumer;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultUnsubscribeDM [subscriptionIdConsumer_=");
        sb.append(subscriptionIdConsumer_);
        sb.append("]");
        return sb.toString();

    }
}

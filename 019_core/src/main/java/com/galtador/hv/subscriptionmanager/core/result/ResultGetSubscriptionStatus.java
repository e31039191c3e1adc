/*
 * Carries the outcome of a subscription status query: whether a first notification should be sent,
 * the consumer's subscription data and a plugin reference. Each is set and read through plain
 * accessors.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;

public class ResultGetSubscriptionStatus   {

    /**
     * Defaults to false until setSendFirstNotify is called.
     */
    private boolean sendFirstNotify_;

    private ISubscriptionData subscriptionDataConsumer_;

    public IPluginNB getPluginNB() {
        return pluginNB_;
    }

    public void setPluginNB(IPluginNB pluginNB) {
        pluginNB_ = pluginNB;
    }

    private IPluginNB pluginNB_;

    public boolean isSendFirstNotify() {
        return sendFirstNotify_;
    }
    public void setSendFirstNotify(boolean sendFirstNotify) {
        this.sendFirstNotify_ = sendFirstNotify;
    }

    public ISubscriptionData getSubscriptionDataConsumer() {
        return subscriptionDataConsumer_;
    }

    public void setSubscriptionDataConsumer(ISubscriptionData subscriptionDataConsumer) {
        subscriptionDataConsumer_ = subscriptionDataConsumer;
    }

    /**
     * Only the flag is printed; the subscription data and the plugin are left out of the text.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultGetSubscriptionStatus [sendFirstNotify_=");
        sb.append(sendFirstNotify_);
        sb.append("]");
        return sb.toString();
    }
}

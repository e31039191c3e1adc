package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;

/**
 *　Used by the layer above. After subscription requests handled by a
 *　given SubscriptionManager, the ISubCommConsumerManager may call
 *　the appropriate <code>on</code> callback method.<br>
 */
public interface ISubCommConsumerHandler {

    /**
     * 　Called after the given subscribe request has been processed.
     *　In case where everything went perfectly the {@link ResultSubscribe}
     * is 'OK' and it contains all the info which can be useful
     * for the call-back implementation.
     * Otherwise it contains all the information about the exception.
     * @param subscriptionData the subscription data of the request
     * @param result {@link ResultSubscribe} returned by the handler
     *　and describing whether the treatment went perfectly or not.
     */
    void onSubscribeProcessed(ISubscriptionData subscriptionData, ResultSubscribe result);

    /**
     * 　Called after the given un-subscribe request has been processed.
     * @param resultUnsubscribe {@link ResultUnsubscribe} returned by the
     *　handler and describing whether the treatment went perfectly or not.
     */
    void onUnsubscribeProcessed(ResultUnsubscribe resultUnsubscribe);

    /**
     * 　Called after the given renew request has been processed.
     * @param result {@link ResultRenew} returned by the handler and
     *　describing whether the treatment went perfectly or not.
     */
    void onRenewProcessed(ResultRenew result);

    /**
     * 　Called after the given get subscription status request has been processed.
     * @param result {@link ResultGetSubscriptionStatus} returned by the
     *　handler and describing whether the treatment went perfectly or not.
     */
    void onGetStatusProcessed(ResultGetSubscriptionStatus result);

}

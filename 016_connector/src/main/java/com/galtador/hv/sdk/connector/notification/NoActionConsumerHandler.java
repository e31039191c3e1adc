/*
 * Consumer-side subscription handler whose four callbacks have empty bodies. Subscribe,
 * unsubscribe, renew and status results are therefore accepted and dropped, and a subclass can
 * override only the callbacks it needs.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerHandler;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;

public class NoActionConsumerHandler implements ISubCommConsumerHandler{

    /**
     * Only this callback also receives the subscription data along with the result; the other
     * three receive just their result object.
     */
    @Override
    public void onSubscribeProcessed(ISubscriptionData subscriptionConsumerData, ResultSubscribe resultSubscribe) {
        //To override to do something...
    }

    @Override
    public void onUnsubscribeProcessed(ResultUnsubscribe resultUnsubscribe) {
        //To override to do something...
    }

    @Override
    public void onRenewProcessed(ResultRenew resultRenew) {
        //To override to do something...
    }

    @Override
    public void onGetStatusProcessed(ResultGetSubscriptionStatus resultGetStatus) {
        //To override to do something...
    }

}

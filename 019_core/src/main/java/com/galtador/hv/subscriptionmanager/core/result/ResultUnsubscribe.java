/*
 * Gathers the outcome of unsubscribing one consumer, whose ID is fixed at construction. It holds
 * producer subscriptions left with no consumers, both as an ID-to-ID map and as subscription data,
 * invalidation notification lists per producer subscription ID, and an optional nested
 * ResultUnsubscribeDM. The three maps are created empty and never replaced. The two producer maps
 * grow by merging through their add methods, while the invalidation map is filled through its
 * getter.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultUnsubscribe   {

    /**
     * Linked map, so entries come back in the order they were first added.
     */
    private final Map<String, String> listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN_ = new LinkedHashMap<String, String>();

    private final Map<String, ISubscriptionData> subscriptionDataProducerWithNoMoreConsumers_ = new LinkedHashMap<String, ISubscriptionData>();

    private final String subscriptionIdConsumer_;

    /**
     * Null until setResultUnsubscribeDM is called; toString prints it as null in that case.
     */
    private ResultUnsubscribeDM resultUnsubscribeDM_;
    /**
     * Has no add method, so callers put entries straight into the map returned by the getter.
     */
    private final Map<String, NotificationList> notificationListInvalidationPerSubIdProducer_ = new LinkedHashMap<String, NotificationList>();

    public ResultUnsubscribe(String subscriptionIdConsumer) {
        subscriptionIdConsumer_ = subscriptionIdConsumer;
    }

    /**
     * The consumer ID and the invalidation map are not included in the text.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultUnsubscribe [listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN_=");
        sb.append(listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN_);
        sb.append(", subscriptionDataProducerWithNoMoreConsumers_=");
        sb.append(subscriptionDataProducerWithNoMoreConsumers_);
        sb.append(", resultUnsubscribeDM_=");
        sb.append(resultUnsubscribeDM_);
        sb.append("]");
        return sb.toString();
    }

    public ResultUnsubscribeDM getResultUnsubscribeDM() {
        return resultUnsubscribeDM_;
    }

    public void setResultUnsubscribeDM(ResultUnsubscribeDM resultUnsubscribeDM) {
        resultUnsubscribeDM_ = resultUnsubscribeDM;
    }

    public String getSubscriptionIdConsumer() {
        return subscriptionIdConsumer_;
    }

    public Map<String, String> getListSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN() {
        return listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN_;
    }

    /**
     * putAll merges into the existing map: a key already present takes the new value, and a null
     * argument throws NullPointerException.
     */
    public void addListSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN(Map<String, String> listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN) {
        listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN_.putAll(listSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN);
    }

    public Map<String, ISubscriptionData> getSubscriptionDataProducerWithNoMoreConsumers() {
        return subscriptionDataProducerWithNoMoreConsumers_;
    }

    public void addSubscriptionDataProducerWithNoMoreConsumers(Map<String, ISubscriptionData> subscriptionDataProducerWithNoMoreConsumers) {
        subscriptionDataProducerWithNoMoreConsumers_.putAll(subscriptionDataProducerWithNoMoreConsumers);
    }

    public Map<String, NotificationList> getNotificationListInvalidationPerSubIdProducer() {
        return notificationListInvalidationPerSubIdProducer_;
    }
}

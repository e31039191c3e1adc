/*
 * Serializable record that ties a consumer subscription ID and its subscription filter, both fixed
 * at construction, to a replaceable list of MapKeyFilters for registered producer subscriptions.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.subscriptionmanager.core.dto.MapKeyFilters;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultSubscribeDM implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -560317808899306380L;

    private final String subscriptionIdConsumer_;

    /**
     * Starts as an empty ArrayList. The setter swaps in the caller's list itself, and the getter
     * returns whichever list is current, so edits made through it change this object.
     */
    private List<MapKeyFilters> listMapKeyFiltersForRegisteredSubscriptionProducer_ = new ArrayList<MapKeyFilters>();

    private final FilterType filterSubscription_;

    public ResultSubscribeDM(String subscriptionIdConsumer, FilterType filterSubscription) {
        subscriptionIdConsumer_ = subscriptionIdConsumer;
        filterSubscription_ = filterSubscription;
    }

    public FilterType getFilterSubscription() {
        return filterSubscription_;
    }

    public String getSubscriptionIdConsumer() {
        return subscriptionIdConsumer_;
    }

    public List<MapKeyFilters> getListMapKeyFiltersForRegisteredSubscriptionProducer() {
        return listMapKeyFiltersForRegisteredSubscriptionProducer_;
    }

    public void setListMapKeyFiltersForRegisteredSubscriptionProducer(List<MapKeyFilters> listMapKeyFiltersForRegisteredSubscriptionProducer) {
        listMapKeyFiltersForRegisteredSubscriptionProducer_ = listMapKeyFiltersForRegisteredSubscriptionProducer;
    }

    /**
     * The filter is not printed; only the consumer ID and the list appear.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultSubscribeDataManager [subscriptionIdConsumer_=");
        sb.append(subscriptionIdConsumer_);
        sb.append(", listMapKeyFilters_=");
        sb.append(listMapKeyFiltersForRegisteredSubscriptionProducer_);
        sb.append("]");
        return sb.toString();
    }
}

/*
 * Carries what a subscribe call produced for one consumer: source node, consumer subscription ID
 * and address, termination time, a plugin reference, a nested ResultSubscribeDM, and the producer
 * subscription data generated for it. The scalar fields have plain setters and may be null. The
 * producer data map is created once and only grows through addSubscriptionDataProducerGenerated,
 * while its getter returns the same live map.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class ResultSubscribe   {

    private String sourceNodeId_;
    private String subscriptionIdConsumer_;
    private String consumerAddressURI_;

    /**
     * Linked map, so generated producer entries iterate in insertion order; a repeated key keeps
     * its first position but takes the newer value.
     */
    private final Map<String, ISubscriptionData> subscriptionDataProducerGenerated_ = new LinkedHashMap<String, ISubscriptionData>();

    /**
     * Null until setResultSubscribeDataManager is called.
     */
    private ResultSubscribeDM resultSubscribeDataManager_;

    private XMLGregorianCalendar terminationTime_;

    public IPluginNB getPluginNB() {
        return pluginNB_;
    }

    public void setPluginNB(IPluginNB pluginNB) {
        pluginNB_ = pluginNB;
    }

    private IPluginNB pluginNB_;

    public String getConsumerAddressURI() {
        return consumerAddressURI_;
    }

    public void setConsumerAddressURI(String consumerAddressURI) {
        consumerAddressURI_ = consumerAddressURI;
    }

    public XMLGregorianCalendar getTerminationTime() {
        return terminationTime_;
    }

    public void setTerminationTime(XMLGregorianCalendar terminationTime) {
        terminationTime_ = terminationTime;
    }

    public String getSubscriptionIdConsumer() {
        return subscriptionIdConsumer_;
    }

    public String getSourceNodeId() {
        return sourceNodeId_;
    }

    public ResultSubscribeDM getResultSubscribeDataManager() {
        return resultSubscribeDataManager_;
    }

    public void setResultSubscribeDataManager(ResultSubscribeDM resultSubscribeDataManager) {
        resultSubscribeDataManager_ = resultSubscribeDataManager;
    }

    public void setSourceNodeId(String sourceNodeId) {
        sourceNodeId_ = sourceNodeId;
    }

    public void setSubscriptionIdConsumer(String subscriptionIdConsumer) {
        subscriptionIdConsumer_ = subscriptionIdConsumer;
    }

    public Map<String, ISubscriptionData> getSubscriptionDataProducerGenerated() {
        return subscriptionDataProducerGenerated_;
    }

    /**
     * Merges rather than replaces: entries from earlier calls stay unless the new map has the same
     * key. A null argument makes putAll throw NullPointerException.
     */
    public void addSubscriptionDataProducerGenerated(Map<String, ISubscriptionData> subscriptionDataProducerGenerated) {
        subscriptionDataProducerGenerated_.putAll(subscriptionDataProducerGenerated);
    }

}

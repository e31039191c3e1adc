package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;

import java.util.Set;

/**
 * Declare the methods that the adaptation should implement to run the Subscription Manager in the Core Module.
 */
public interface ISubscriptionConfiguration {

    public String getBrokerNodeId();

    public SubscriptionNodeType getSubscriptionNodeType();

    /**
     * Interval to check if the renew of the WS-NotificationConsumer Subscription has to be sent
     *
     * @return int
     */
    public int getIntervalCheckSubscriptionProducerToRenew();

    /**
     * Interval to check the WS-NotificationConsumer subscription that should be cleaned
     *
     * @return int
     */
    public int getIntervalCheckSubscriptionConsumerToClean();

    public int getSubscriptionConsumerDefaultDuration();

    public int getMinimumDelayProducerBeforeRenew();

    /**
     * NotificationProducerConnector uses this value, not getSubscriptionConsumerDefaultDuration,
     * as the default duration when decoding termination times for incoming Subscribe and Renew
     * requests.
     */
    public int getSubscriptionProducerDefaultDuration();

    public int getMinimumDelayConsumerBeforeClean();

    public String getConsumerReferenceUri();

    /**
     * NotificationProducerConnector takes its producer reference URI as a constructor argument
     * rather than reading it from here.
     */
    public String getProducerReferenceUri();

    /**
     * Indicate if the Subscription Manager logs the summary after each Subscribe/Unsubscribe
     *
     * @return true if the summary is dumped. Else false
     */
    public boolean isShowSummaryAfterSubscribeUnsubscribe();

    /**
     * Returns the list of URI of Consumers authorized to subscribe.
     */
    public Set<String> getListAuthorizedConsumerAddressURI();

    /**
     * Indicate if the Subscription Manager control the consumers access
     *
     * @return true if the check is enable. Else false.
     */
    public boolean isCheckAuthorizedConsumerAddressURI();

    public boolean isUpdateEntityInCacheOnNotify();

    public String getBusinessDataManagerNodeId();

    public int getExecutorServiceNbThreads();

    public int getExecutorServiceMaxQueuesize();

    public boolean isUseUuidForSubscriptionId();

    public int getIntervalCheckProducerSendSubscribe();

    public int getIntervalCheckProducerSendGetStatus();

    public int getDelayWaitProducerForSubscribeResponse();

    public String getEhcacheFilename();

    public String getQuartzFilename();

    public boolean isForbidProducerNotifyWithUpdateRaw();

    public boolean isCreateProducerSubscriptionForSelfNodeData();

    public int getNotifyMaxBatchSize();

    public CleanUpMode getInvalidationMode();

    public int getBucketCount();

    public int getNotifyBatchMaxThread();

    public int getNotifyBatchThreshold();

}

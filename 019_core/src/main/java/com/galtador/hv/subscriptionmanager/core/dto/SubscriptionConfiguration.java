package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Subscription Configuration.
 * 
 */
public class SubscriptionConfiguration implements ISubscriptionConfiguration {

    /** Number of milliseconds in one second (constant). */
    private static final int ONE_SECOND_MS = 1000;

    /** default max batch size. */
    private static final int DEFAULT_MAX_BATCH_SIZE = 10000;

    /**
     * Multiplied by ONE_SECOND_MS, this gives the 5000 ms default for both the Subscribe and the
     * GetStatus check intervals.
     */
    private static final int DEFAULT_CHECK_INTERVAL_SECONDS = 5;

    /**
     * Multiplied by ONE_SECOND_MS, this gives the 30000 ms default wait for a producer Subscribe
     * response.
     */
    private static final int DEFAULT_SUBSCRIBE_RESPONSE_WAIT_SECONDS = 30;
    
    /** Number of milliseconds in one minute. */
    private static final int ONE_MINUTE_IN_MILLISEC = (int) TimeUnit.MINUTES.toMillis(1);

    /** Period of time in MS after which subscription obsolete for consumer must be deleted. */
    private int intervalCheckSubscriptionConsumerToClean_ = ONE_MINUTE_IN_MILLISEC;

    /** Period of time in MS after which subscription obsolete for producer must renewed. */
    private int intervalCheckSubscriptionProducerToRenew_ = ONE_MINUTE_IN_MILLISEC;

    /** Period of time in MS after which a subscription iss obsolete. */
    private int subscriptionConsumerDefaultDuration_ = 10 * ONE_MINUTE_IN_MILLISEC;

    /** Period of time in MS after which a subscription for Producer is obsolete. */
    private int subscriptionProducerDefaultDuration_ = 10 * ONE_MINUTE_IN_MILLISEC;

    /** Minimum delay in MS to renew a Subscription for a Producer. */
    private int minimumDelayProducerBeforeRenew_ = ONE_MINUTE_IN_MILLISEC;

    /** Minimum delay in MS before cleaning a Subscription for a Consumer. */
    private int minimumDelayConsumerBeforeClean_ = ONE_MINUTE_IN_MILLISEC;

    /** Time in MS between 2 consecutive checks if a Subscribe notification to Producer is needed. */
    private int intervalCheckProducerSendSubscribe_ = DEFAULT_CHECK_INTERVAL_SECONDS * ONE_SECOND_MS;

    /** Time in MS between 2 consecutive checks if a GetStatus notification to Producer is needed. */
    private int intervalCheckProducerSendGetStatus_ = DEFAULT_CHECK_INTERVAL_SECONDS * ONE_SECOND_MS;

    /** Time in MS to wait for a response on Subscription to Producers. */
    private int delayWaitProducerForSubscribeResponse_ = DEFAULT_SUBSCRIBE_RESPONSE_WAIT_SECONDS * ONE_SECOND_MS;

    /** Reference Id of the Broker. */
    private String brokerNodeId_ = "BROKER_42";

    /** The Node Type. */
    private SubscriptionNodeType subscriptionNodeType_ = SubscriptionNodeType.BROKER;

    /** URl of the Service to be Implemented by Consumer. */
    private String consumerReferenceUri_ = "http://0.0.0.0:8081/consumer/notification";

    /** URL of the Service to be Implemented by Producer. */
    private String producerReferenceUri_ = "http://0.0.0.0:8081/producer/notification";

    /**
     * Off by default.
     */
    private boolean showSummaryAfterSubscribeUnsubscribe_ = false;

    /**
     * Off by default.
     */
    private boolean forbidProducerNotifyWithUpdateRaw_ = false;

    /**
     * Keeps insertion order and drops duplicate URIs. The reference is final, so the set is never
     * replaced; its contents change only through the add methods or the set returned by the
     * getter.
     */
    private final Set<String> listAuthorizedConsumerAddressURI_ = new LinkedHashSet<String>();

    /**
     * On by default, while listAuthorizedConsumerAddressURI_ starts out empty.
     */
    private boolean checkAuthorizedConsumerAddressURI_ = true;

    /**
     * On by default.
     */
    private boolean updateEntityInCacheOnNotify_ = true;

    private String businessDataManagerNodeId_ = "BUSINESS_DM_NODE_42";

    /**
     * Defaults to 2; the setter enforces no lower bound.
     */
    private int executorServiceNbThreads_ = 2;

    /**
     * The setter accepts any int, including zero or negative values.
     */
    private int executorServiceMaxQueueSize_ = 32767;

    /**
     * Off by default.
     */
    private boolean useUuidForSubscriptionId_ = false;
    
    /**
     * Stored as given; nothing here checks that the file exists.
     */
    private String ehcacheFilename_ = "ehcache.xml";
    
    /**
     * Stored as given; nothing here checks that the file exists.
     */
    private String quartzFilename_ = "quartz.properties";
    
    /**
     * On by default, unlike most of the other flags here.
     */
    private boolean createProducerSubscriptionForSelfNodeData_ = true;

    /** Maximum size for a batch on a notification. */
    private int notifyMaxBatchSize_ = DEFAULT_MAX_BATCH_SIZE;

    /** The invalidation mode for the cache. */
    private CleanUpMode invalidationMode_ = CleanUpMode.SUBSCRIPTION_FAILURE;

    /** The bucket count. */
    private int bucketCount_ = 0;

    /** The maximum number of thread for the batch. */
    private int notifyBatchMaxThread_ = 0;

    /** The number of resource to notify by batch. */
    private int notifyBatchThreshold_ = 0;
    
    /**
     * {@inheritDoc}
     * 
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getInvalidationMode()
     */
    @Override
    public CleanUpMode getInvalidationMode() {
        // Defaults to CleanUpMode.SUBSCRIPTION_FAILURE.
        return invalidationMode_;
    }

    /**
     * Set the invalidation mode.
     * 
     * @param invalidationMode the invalidation mode to use.
     */
    public void setInvalidationMode(final CleanUpMode invalidationMode) {
        // Stored as given; null is accepted.
        invalidationMode_ = invalidationMode;
    }

    /**
     * @return createProducerSubscriptionForSelfNodeData_.
     */
    @Override
    public boolean isCreateProducerSubscriptionForSelfNodeData() {
        return createProducerSubscriptionForSelfNodeData_;
    }

    /**
     * @param createProducerSubscriptionForSelfNodeData
     */
    public void setCreateProducerSubscriptionForSelfNodeData(boolean createProducerSubscriptionForSelfNodeData) {
        createProducerSubscriptionForSelfNodeData_ = createProducerSubscriptionForSelfNodeData;
    }    
    
    /**
     * {@inheritDoc}
     * 
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#isForbidProducerNotifyWithUpdateRaw()
     */
    @Override
    public boolean isForbidProducerNotifyWithUpdateRaw() {
        return forbidProducerNotifyWithUpdateRaw_;
    }

    /**
     * @param forbidProducerNotifyWithUpdateRaw
     */
    public void setForbidProducerNotifyWithUpdateRaw(boolean forbidProducerNotifyWithUpdateRaw) {
        forbidProducerNotifyWithUpdateRaw_ = forbidProducerNotifyWithUpdateRaw;
    }

    /**
     * @return ehcacheFilename_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getEhcacheFilename()
     */
    @Override
    public String getEhcacheFilename() {
        return ehcacheFilename_;
    }

    /**
     * @param ehcacheFilename
     */
    public void setEhcacheFilename(String ehcacheFilename) {
        ehcacheFilename_ = ehcacheFilename;
    }

    /**
     * @return quartzFilename_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getQuartzFilename()
     */
    @Override
    public String getQuartzFilename() {
        return quartzFilename_;
    }

    /**
     * @param quartzFilename
     */
    public void setQuartzFilename(String quartzFilename) {
        quartzFilename_ = quartzFilename;
    }

    /**
     * @return delayWaitProducerForSubscribeResponse_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getDelayWaitProducerForSubscribeResponse()
     */
    @Override
    public int getDelayWaitProducerForSubscribeResponse() {
        return delayWaitProducerForSubscribeResponse_;
    }

    /**
     * @param delayWaitForSubscribeResponse
     */
    public void setDelayWaitProducerForSubscribeResponse(final int delayWaitForSubscribeResponse) {
        // Default 30 * 1000 = 30000 ms. There is no range check, so zero or negative values are
        // stored as given.
        delayWaitProducerForSubscribeResponse_ = delayWaitForSubscribeResponse;
    }

    /**
     * @return intervalCheckProducerSendGetStatus_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getIntervalCheckProducerSendGetStatus()
     */
    @Override
    public int getIntervalCheckProducerSendGetStatus() {
        return intervalCheckProducerSendGetStatus_;
    }

    /**
     * @param intervalCheckSendGetStatus
     */
    public void setIntervalCheckProducerSendGetStatus(final int intervalCheckSendGetStatus) {
        // Default 5 * 1000 = 5000 ms. There is no range check, so zero or negative values are
        // stored as given.
        intervalCheckProducerSendGetStatus_ = intervalCheckSendGetStatus;
    }

    /**
     * @return intervalCheckProducerSendSubscribe_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getIntervalCheckProducerSendSubscribe()
     */
    @Override
    public int getIntervalCheckProducerSendSubscribe() {
        return intervalCheckProducerSendSubscribe_;
    }

    /**
     * @param intervalCheckSendSubscribe
     */
    public void setIntervalCheckProducerSendSubscribe(final int intervalCheckSendSubscribe) {
        // Default 5 * 1000 = 5000 ms. There is no range check, so zero or negative values are
        // stored as given.
        intervalCheckProducerSendSubscribe_ = intervalCheckSendSubscribe;
    }

    /**
     * @return executorServiceNbThreads_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getExecutorServiceNbThreads()
     */
    @Override
    public int getExecutorServiceNbThreads() {
        return executorServiceNbThreads_;
    }

    /**
     * @param executorServiceNbThreads
     */
    public void setExecutorServiceNbThreads(final int executorServiceNbThreads) {
        // No range check; zero or negative thread counts are stored as given.
        executorServiceNbThreads_ = executorServiceNbThreads;
    }

    /**
     * 
     * @see #useUuidForSubscriptionId_
     * 
     * @return true if utilisation of uuid.
     */
    @Override
    public boolean isUseUuidForSubscriptionId() {
        return useUuidForSubscriptionId_;
    }

    /**
     * 
     * @param useUuidForSubscriptionId the use of Uuid.
     */
    public void setUseUuidForSubscriptionId(final boolean useUuidForSubscriptionId) {
        useUuidForSubscriptionId_ = useUuidForSubscriptionId;
    }

    /**
     * @return updateEntityInCacheOnNotify_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#isUpdateEntityInCacheOnNotify()
     */
    @Override
    public boolean isUpdateEntityInCacheOnNotify() {
        return updateEntityInCacheOnNotify_;
    }

    /**
     * @param updateEntityInCacheOnNotify
     */
    public void setUpdateEntityInCacheOnNotify(final boolean updateEntityInCacheOnNotify) {
        updateEntityInCacheOnNotify_ = updateEntityInCacheOnNotify;
    }

    /**
     * @return businessDataManagerNodeId_.
     */
    @Override
    public String getBusinessDataManagerNodeId() {
        return businessDataManagerNodeId_;
    }

    /**
     * @param businessDataManagerNodeId
     */
    public void setBusinessDataManagerNodeId(final String businessDataManagerNodeId) {
        businessDataManagerNodeId_ = businessDataManagerNodeId;
    }

    /**
     * @return checkAuthorizedConsumerAddressURI_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#isCheckAuthorizedConsumerAddressURI()
     */
    @Override
    public boolean isCheckAuthorizedConsumerAddressURI() {
        return checkAuthorizedConsumerAddressURI_;
    }

    /**
     * @param checkAuthorizedConsumerAddressURI
     */
    public void setCheckAuthorizedConsumerAddressURI(final boolean checkAuthorizedConsumerAddressURI) {
        checkAuthorizedConsumerAddressURI_ = checkAuthorizedConsumerAddressURI;
    }

    /**
     * @return listAuthorizedConsumerAddressURI_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getListAuthorizedConsumerAddressURI()
     */
    @Override
    public Set<String> getListAuthorizedConsumerAddressURI() {
        // Returns the live set, not a copy. Changes made through it by a caller show up in this
        // configuration and in toString.
        return listAuthorizedConsumerAddressURI_;
    }

    /**
     * @param listAuthorizedConsumerAddressURI
     */
    public void addListAuthorizedConsumerAddressURI(final Set<String> listAuthorizedConsumerAddressURI) {
        // Adds to the current set and never replaces it; URIs already present are ignored. A null
        // set throws NullPointerException.
        listAuthorizedConsumerAddressURI_.addAll(listAuthorizedConsumerAddressURI);
    }

    /**
     * @param listAuthorizedConsumerAddressURI
     */
    public void addListAuthorizedConsumerAddressURI(final String listAuthorizedConsumerAddressURI) {
        // Single-URI overload. A duplicate is ignored, and null is kept as an element, since
        // LinkedHashSet accepts it.
        listAuthorizedConsumerAddressURI_.add(listAuthorizedConsumerAddressURI);
    }

    /**
     * @return showSummaryAfterSubscribeUnsubscribe_.
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#isShowSummaryAfterSubscribeUnsubscribe()
     */
    @Override
    public boolean isShowSummaryAfterSubscribeUnsubscribe() {
        return showSummaryAfterSubscribeUnsubscribe_;
    }

    /**
     * @param showSummaryAfterSubscribeUnsubscribe
     */
    public void setShowSummaryAfterSubscribeUnsubscribe(final boolean showSummaryAfterSubscribeUnsubscribe) {
        showSummaryAfterSubscribeUnsubscribe_ = showSummaryAfterSubscribeUnsubscribe;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getProducerReferenceUri()
     */
    @Override
    public String getProducerReferenceUri() {
        return producerReferenceUri_;
    }

    /**
     * set Consumer ReferenceURI.
     * 
     * @param consumerReferenceUri String.
     */
    public void setConsumerReferenceUri(final String consumerReferenceUri) {
        consumerReferenceUri_ = consumerReferenceUri;
    }

    /**
     * set Producer ReferenceURI.
     * 
     * @param producerReferenceUri String.
     */
    public void setProducerReferenceUri(final String producerReferenceUri) {
        producerReferenceUri_ = producerReferenceUri;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getBrokerNodeId()
     */
    @Override
    public String getBrokerNodeId() {
        return brokerNodeId_;
    }

    /**
     * set BrokerReferenceId.
     * 
     * @param brokerNodeId String.
     */
    public void setBrokerNodeId(final String brokerNodeId) {
        brokerNodeId_ = brokerNodeId;
    }

    /**
     * @return subscriptionNodeType_.
     */
    @Override
    public SubscriptionNodeType getSubscriptionNodeType() {
        return subscriptionNodeType_;
    }

    /**
     * @param subscriptionNodeType the node type.
     */
    public void setSubscriptionNodeType(final SubscriptionNodeType subscriptionNodeType) {
        // Stored as given; null is accepted. The default is SubscriptionNodeType.BROKER.
        subscriptionNodeType_ = subscriptionNodeType;
    }

    /**
     * @return minimumDelayConsumerBeforeClean_.
     */
    @Override
    public int getMinimumDelayConsumerBeforeClean() {
        // Defaults to ONE_MINUTE_IN_MILLISEC, which is 60000 ms.
        return minimumDelayConsumerBeforeClean_;
    }

    /**
     * @param minimumDelayConsumerBeforeClean
     *            .
     */
    public void setMinimumDelayConsumerBeforeClean(final int minimumDelayConsumerBeforeClean) {
        minimumDelayConsumerBeforeClean_ = minimumDelayConsumerBeforeClean;
    }

    /**
     * @return minimumDelayProducerBeforeRenew_.
     */
    @Override
    public int getMinimumDelayProducerBeforeRenew() {
        // Defaults to ONE_MINUTE_IN_MILLISEC, which is 60000 ms.
        return minimumDelayProducerBeforeRenew_;
    }

    /**
     * @param minimumDelayProducerBeforeRenew
     *            .
     */
    public void setMinimumDelayProducerBeforeRenew(final int minimumDelayProducerBeforeRenew) {
        minimumDelayProducerBeforeRenew_ = minimumDelayProducerBeforeRenew;
    }

    /**
     * @return subscriptionProducerDefaultDuration_.
     */
    @Override
    public int getSubscriptionProducerDefaultDuration() {
        // Defaults to 10 * 60000 = 600000 ms, which is ten minutes.
        return subscriptionProducerDefaultDuration_;
    }

    /**
     * @param subscriptionProducerDefaultDuration
     *            .
     */
    public void setSubscriptionProducerDefaultDuration(final int subscriptionProducerDefaultDuration) {
        subscriptionProducerDefaultDuration_ = subscriptionProducerDefaultDuration;
    }

    /**
     * @return subscriptionConsumerDefaultDuration_.
     */
    @Override
    public int getSubscriptionConsumerDefaultDuration() {
        // Defaults to 10 * 60000 = 600000 ms, which is ten minutes.
        return subscriptionConsumerDefaultDuration_;
    }

    /**
     * @param subscriptionConsumerDefaultDuration
     *            .
     */
    public void setSubscriptionConsumerDefaultDuration(final int subscriptionConsumerDefaultDuration) {
        // Every duration, delay and interval here is an int in milliseconds, which caps it at
        // Integer.MAX_VALUE: 2147483647 ms, about 24.8 days.
        subscriptionConsumerDefaultDuration_ = subscriptionConsumerDefaultDuration;
    }

    /**
     * @return intervalCheckSubscriptionConsumerToClean_.
     */
    @Override
    public int getIntervalCheckSubscriptionConsumerToClean() {
        // Defaults to ONE_MINUTE_IN_MILLISEC, which is 60000 ms.
        return intervalCheckSubscriptionConsumerToClean_;
    }

    /**
     * @param intervalCheckSubscriptionConsumerToClean
     *            .
     */
    public void setIntervalCheckSubscriptionConsumerToClean(final int intervalCheckSubscriptionConsumerToClean) {
        intervalCheckSubscriptionConsumerToClean_ = intervalCheckSubscriptionConsumerToClean;
    }

    /**
     * @return intervalCheckSubscriptionProducerToRenew_.
     */
    @Override
    public int getIntervalCheckSubscriptionProducerToRenew() {
        // Defaults to ONE_MINUTE_IN_MILLISEC, which is 60000 ms.
        return intervalCheckSubscriptionProducerToRenew_;
    }

    /**
     * @param intervalCheckSubscriptionProducerToRenew
     *            .
     */
    public void setIntervalCheckSubscriptionProducerToRenew(final int intervalCheckSubscriptionProducerToRenew) {
        intervalCheckSubscriptionProducerToRenew_ = intervalCheckSubscriptionProducerToRenew;
    }

    /**
     * @return consumerReferenceUri_.
     */
    @Override
    public String getConsumerReferenceUri() {
        return consumerReferenceUri_;
    }

    /**
     * @param notifyMaxBatchSize the size to set.
     */
    public final void setNotifyMaxBatchSize(final int notifyMaxBatchSize) {
        // Declared final, so subclasses cannot override it. Defaults to DEFAULT_MAX_BATCH_SIZE,
        // which is 10000, and any int is accepted.
        notifyMaxBatchSize_ = notifyMaxBatchSize;
    }

    /**
     * @return notifyMaxBatchSize_.
     */
    @Override
    public int getNotifyMaxBatchSize() {
        return notifyMaxBatchSize_;
    }

    /**
     * @return the bucketCount.
     */
    @Override
    public int getBucketCount() {
        return bucketCount_;
    }

    /**
     * @param bucketCount the bucket count to set.
     */
    public void setBucketCount(final int bucketCount) {
        // Defaults to 0; there is no range check.
        bucketCount_ = bucketCount;
    }

    /**
     * @return the notifyBatchMaxThread
     */
    @Override
    public final int getNotifyBatchMaxThread() {
        // Declared final; returns 0 unless the value was set.
        return notifyBatchMaxThread_;
    }

    /**
     * @param notifyBatchMaxThread the notifyBatchMaxThread to set
     */
    public final void setNotifyBatchMaxThread(final int notifyBatchMaxThread) {
        notifyBatchMaxThread_ = notifyBatchMaxThread;
    }

    /**
     * @return the notifyBatchThreshold
     */
    @Override
    public final int getNotifyBatchThreshold() {
        // Declared final; returns 0 unless the value was set.
        return notifyBatchThreshold_;
    }

    /**
     * @param notifyBatchThreshold the notifyBatchThreshold to set
     */
    public final void setNotifyBatchThreshold(final int notifyBatchThreshold) {
        notifyBatchThreshold_ = notifyBatchThreshold;
    }

    /*
     * (non-Javadoc)
     * @see com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration#getExecutorServiceMaxQueuesize()
     */
    @Override
    public int getExecutorServiceMaxQueuesize() {
        // The getter is spelled Queuesize while the setter is spelled QueueSize; both read and
        // write executorServiceMaxQueueSize_.
        return executorServiceMaxQueueSize_;
    }

    /**
     * @param executorServiceMaxQueueSize the executorServiceMaxQueueSize to set
     */
    public void setExecutorServiceMaxQueueSize(int executorServiceMaxQueueSize) {
        executorServiceMaxQueueSize_ = executorServiceMaxQueueSize;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists every field except executorServiceMaxQueueSize_, notifyBatchMaxThread_ and
        // notifyBatchThreshold_; a new field appears here only if it is added by hand.
        return "SubscriptionConfiguration ["
                + "intervalCheckSubscriptionConsumerToClean_=" + intervalCheckSubscriptionConsumerToClean_
                + ", intervalCheckSubscriptionProducerToRenew_=" + intervalCheckSubscriptionProducerToRenew_
                + ", subscriptionConsumerDefaultDuration_=" + subscriptionConsumerDefaultDuration_
                + ", subscriptionProducerDefaultDuration_=" + subscriptionProducerDefaultDuration_
                + ", minimumDelayProducerBeforeRenew_=" + minimumDelayProducerBeforeRenew_
                + ", minimumDelayConsumerBeforeClean_=" + minimumDelayConsumerBeforeClean_
                + ", intervalCheckProducerSendSubscribe_=" + intervalCheckProducerSendSubscribe_
                + ", intervalCheckProducerSendGetStatus_=" + intervalCheckProducerSendGetStatus_
                + ", delayWaitProducerForSubscribeResponse_=" + delayWaitProducerForSubscribeResponse_
                + ", brokerNodeId_=" + brokerNodeId_
                + ", subscriptionNodeType_=" + subscriptionNodeType_
                + ", consumerReferenceUri_=" + consumerReferenceUri_
                + ", producerReferenceUri_=" + producerReferenceUri_
                + ", showSummaryAfterSubscribeUnsubscribe_=" + showSummaryAfterSubscribeUnsubscribe_
                + ", forbidProducerNotifyWithUpdateRaw_=" + forbidProducerNotifyWithUpdateRaw_
                + ", listAuthorizedConsumerAddressURI_=" + listAuthorizedConsumerAddressURI_
                + ", checkAuthorizedConsumerAddressURI_=" + checkAuthorizedConsumerAddressURI_
                + ", updateEntityInCacheOnNotify_=" + updateEntityInCacheOnNotify_
                + ", businessDataManagerNodeId_=" + businessDataManagerNodeId_
                + ", executorServiceNbThreads_=" + executorServiceNbThreads_
                + ", useUuidForSubscriptionId_=" + useUuidForSubscriptionId_
                + ", ehcacheFilename_=" + ehcacheFilename_
                + ", quartzFilename_=" + quartzFilename_
                + ", createProducerSubscriptionForSelfNodeData_=" + createProducerSubscriptionForSelfNodeData_
                + ", notifyMaxBatchSize_=" + notifyMaxBatchSize_
                + ", invalidationMode_=" + invalidationMode_
                + ", bucketCount_=" + bucketCount_
                + "]";
    }
}

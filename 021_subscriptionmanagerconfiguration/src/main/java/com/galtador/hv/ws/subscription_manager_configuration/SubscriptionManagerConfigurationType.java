package com.galtador.hv.ws.subscription_manager_configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubscriptionManagerConfigurationType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <xsd:complexType name="SubscriptionManagerConfigurationType">
 *     <xsd:sequence>
 *         <xsd:element name="intervalCheckSubscriptionConsumerToClean" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="intervalCheckSubscriptionProducerToRenew" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="intervalSendProducerSubscribe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="intervalSendProducerGetStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="subscriptionConsumerDefaultDuration" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="subscriptionProducerDefaultDuration" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="minimumDelayConsumerBeforeClean" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="minimumDelayProducerBeforeRenew" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="delayWaitForProducerSubscribeResponse" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="consumerReferenceUri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="producerReferenceUri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="brokerNodeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="brokerNodeType" type="{http://www.galtador.com/hv/ws/subscription-manager-configuration}BrokerNodeType"/>
 *         <xsd:element name="showSummaryAfterSubscribeUnsubscribe" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <xsd:element name="checkAuthorizedConsumerAddressURI" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <xsd:element name="updateEntityInCacheOnNotify" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <xsd:element name="notifyMaxBatchSize" type="{http://www.w3.org/2001/XMLSchema}int" default="10000" minOccurs="0"/>
 *         <xsd:element name="invalidationMode" type="{http://www.galtador.com/hv/ws/subscription-manager-configuration}InvalidationModeType" minOccurs="0"/>
 *         <xsd:element name="businessDataManagerNodeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="executorServiceNbThreads" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <xsd:element name="executorServiceMaxQueueLength" type="{http://www.w3.org/2001/XMLSchema}int" default="65536" minOccurs="0"/>
 *         <xsd:element name="notifyBatchMaxThread" type="{http://www.w3.org/2001/XMLSchema}int" default="16" minOccurs="0"/>
 *         <xsd:element name="notifyBatchThreshold" type="{http://www.w3.org/2001/XMLSchema}int" default="32" minOccurs="0"/>
 *         <xsd:element name="bucketCount" type="{http://www.w3.org/2001/XMLSchema}int" default="16" minOccurs="0"/>
 *         <xsd:element name="useUuidForSubscriptionId" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <xsd:element name="forbidProducerNotifyWithUpdateRaw" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <xsd:element name="listAuthorizedUriConsumer" type="{http://www.galtador.com/hv/ws/subscription-manager-configuration}ListAuthorizedUriConsumerType"/>
 *         <xsd:element name="ehcacheFilename" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="quartzFilename" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <xsd:element name="createProducerSubscriptionForSelfNodeData" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *     </xsd:sequence>
 * </xsd:complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscriptionManagerConfigurationType", propOrder = {
        "intervalCheckSubscriptionConsumerToClean",
        "intervalCheckSubscriptionProducerToRenew",
        "intervalSendProducerSubscribe",
        "intervalSendProducerGetStatus",
        "subscriptionConsumerDefaultDuration",
        "subscriptionProducerDefaultDuration",
        "minimumDelayConsumerBeforeClean",
        "minimumDelayProducerBeforeRenew",
        "delayWaitForProducerSubscribeResponse",
        "consumerReferenceUri",
        "producerReferenceUri",
        "brokerNodeId",
        "brokerNodeType",
        "showSummaryAfterSubscribeUnsubscribe",
        "checkAuthorizedConsumerAddressURI",
        "updateEntityInCacheOnNotify",
        "notifyMaxBatchSize",
        "invalidationMode",
        "businessDataManagerNodeId",
        "executorServiceNbThreads",
        "executorServiceMaxQueueLength",
        "notifyBatchMaxThread",
        "notifyBatchThreshold",
        "bucketCount",
        "useUuidForSubscriptionId",
        "forbidProducerNotifyWithUpdateRaw",
        "listAuthorizedUriConsumer",
        "ehcacheFilename",
        "quartzFilename",
        "createProducerSubscriptionForSelfNodeData" })
public class SubscriptionManagerConfigurationType {

    // With field access, JAXB reads and writes these fields directly and bypasses the setters, so
    // nothing placed in a setter runs on unmarshal. Every mapped field must be listed in propOrder
    // in schema sequence order. A mapped field missing from propOrder makes JAXBContext creation
    // fail. The nine int settings up to delayWaitForProducerSubscribeResponse are primitives, so
    // an absent element leaves 0 instead of raising an error. Their units are not fixed here.
    protected int intervalCheckSubscriptionConsumerToClean;
    protected int intervalCheckSubscriptionProducerToRenew;
    protected int intervalSendProducerSubscribe;
    protected int intervalSendProducerGetStatus;
    protected int subscriptionConsumerDefaultDuration;
    protected int subscriptionProducerDefaultDuration;
    protected int minimumDelayConsumerBeforeClean;
    protected int minimumDelayProducerBeforeRenew;
    protected int delayWaitForProducerSubscribeResponse;
    // required only shapes the generated schema. Without schema validation, a missing element
    // leaves this null, and a null value is omitted when marshalling.
    @XmlElement(required = true)
    protected String consumerReferenceUri;
    @XmlElement(required = true)
    protected String producerReferenceUri;
    @XmlElement(required = true)
    protected String brokerNodeId;
    // Only CONSUMER, BROKER or PRODUCER. Null when the element is absent.
    @XmlElement(required = true)
    protected BrokerNodeType brokerNodeType;
    // Boolean flags are primitives, so an absent element reads as false. An enabling flag left out
    // of the file is therefore off.
    protected boolean showSummaryAfterSubscribeUnsubscribe;
    protected boolean checkAuthorizedConsumerAddressURI;
    protected boolean updateEntityInCacheOnNotify;
    // JAXB applies 10000 only when the element is present but empty. When the element is absent
    // the field stays null, so callers must supply the fallback themselves.
    @XmlElement(defaultValue = "10000")
    protected Integer notifyMaxBatchSize;
    // Optional with no default, so this is null when absent, and code reading it must handle null.
    protected InvalidationModeType invalidationMode;
    @XmlElement(required = true)
    protected String businessDataManagerNodeId;
    // A primitive, unlike the optional tuning values below, so a missing element gives 0 threads,
    // not an error.
    protected int executorServiceNbThreads;
    // Same rule as notifyMaxBatchSize: null when absent. 65536 applies only to an empty element.
    @XmlElement(defaultValue = "65536")
    protected Integer executorServiceMaxQueueLength;
    // Null when absent. 16 applies only to an empty element.
    @XmlElement(defaultValue = "16")
    protected Integer notifyBatchMaxThread;
    // Null when absent. 32 applies only to an empty element.
    @XmlElement(defaultValue = "32")
    protected Integer notifyBatchThreshold;
    // Null when absent. 16 applies only to an empty element. Zero or negative values are not
    // rejected here.
    @XmlElement(defaultValue = "16")
    protected Integer bucketCount;
    protected boolean useUuidForSubscriptionId;
    protected boolean forbidProducerNotifyWithUpdateRaw;
    // Unlike the list inside it, this holder is not created lazily, so it is null when the element
    // is absent.
    @XmlElement(required = true)
    protected ListAuthorizedUriConsumerType listAuthorizedUriConsumer;
    @XmlElement(required = true)
    protected String ehcacheFilename;
    @XmlElement(required = true)
    protected String quartzFilename;
    // Last in propOrder, so it is the final element written when marshalling.
    protected boolean createProducerSubscriptionForSelfNodeData;

    /**
     * Gets the value of the intervalCheckSubscriptionConsumerToClean property.
     * 
     */
    public int getIntervalCheckSubscriptionConsumerToClean() {
        return intervalCheckSubscriptionConsumerToClean;
    }

    /**
     * Sets the value of the intervalCheckSubscriptionConsumerToClean property.
     * 
     */
    public void setIntervalCheckSubscriptionConsumerToClean(int value) {
        // No range check. Zero or negative values are stored as given, the same as every setter in
        // this class.
        this.intervalCheckSubscriptionConsumerToClean = value;
    }

    /**
     * Gets the value of the intervalCheckSubscriptionProducerToRenew property.
     * 
     */
    public int getIntervalCheckSubscriptionProducerToRenew() {
        return intervalCheckSubscriptionProducerToRenew;
    }

    /**
     * Sets the value of the intervalCheckSubscriptionProducerToRenew property.
     * 
     */
    public void setIntervalCheckSubscriptionProducerToRenew(int value) {
        this.intervalCheckSubscriptionProducerToRenew = value;
    }

    /**
     * Gets the value of the intervalSendProducerSubscribe property.
     * 
     */
    public int getIntervalSendProducerSubscribe() {
        return intervalSendProducerSubscribe;
    }

    /**
     * Sets the value of the intervalSendProducerSubscribe property.
     * 
     */
    public void setIntervalSendProducerSubscribe(int value) {
        this.intervalSendProducerSubscribe = value;
    }

    /**
     * Gets the value of the intervalSendProducerGetStatus property.
     * 
     */
    public int getIntervalSendProducerGetStatus() {
        return intervalSendProducerGetStatus;
    }

    /**
     * Sets the value of the intervalSendProducerGetStatus property.
     * 
     */
    public void setIntervalSendProducerGetStatus(int value) {
        this.intervalSendProducerGetStatus = value;
    }

    /**
     * Gets the value of the subscriptionConsumerDefaultDuration property.
     * 
     */
    public int getSubscriptionConsumerDefaultDuration() {
        return subscriptionConsumerDefaultDuration;
    }

    /**
     * Sets the value of the subscriptionConsumerDefaultDuration property.
     * 
     */
    public void setSubscriptionConsumerDefaultDuration(int value) {
        this.subscriptionConsumerDefaultDuration = value;
    }

    /**
     * Gets the value of the subscriptionProducerDefaultDuration property.
     * 
     */
    public int getSubscriptionProducerDefaultDuration() {
        return subscriptionProducerDefaultDuration;
    }

    /**
     * Sets the value of the subscriptionProducerDefaultDuration property.
     * 
     */
    public void setSubscriptionProducerDefaultDuration(int value) {
        this.subscriptionProducerDefaultDuration = value;
    }

    /**
     * Gets the value of the minimumDelayConsumerBeforeClean property.
     * 
     */
    public int getMinimumDelayConsumerBeforeClean() {
        return minimumDelayConsumerBeforeClean;
    }

    /**
     * Sets the value of the minimumDelayConsumerBeforeClean property.
     * 
     */
    public void setMinimumDelayConsumerBeforeClean(int value) {
        this.minimumDelayConsumerBeforeClean = value;
    }

    /**
     * Gets the value of the minimumDelayProducerBeforeRenew property.
     * 
     */
    public int getMinimumDelayProducerBeforeRenew() {
        return minimumDelayProducerBeforeRenew;
    }

    /**
     * Sets the value of the minimumDelayProducerBeforeRenew property.
     * 
     */
    public void setMinimumDelayProducerBeforeRenew(int value) {
        this.minimumDelayProducerBeforeRenew = value;
    }

    /**
     * Gets the value of the delayWaitForProducerSubscribeResponse property.
     * 
     */
    public int getDelayWaitForProducerSubscribeResponse() {
        return delayWaitForProducerSubscribeResponse;
    }

    /**
     * Sets the value of the delayWaitForProducerSubscribeResponse property.
     * 
     */
    public void setDelayWaitForProducerSubscribeResponse(int value) {
        this.delayWaitForProducerSubscribeResponse = value;
    }

    /**
     * Gets the value of the consumerReferenceUri property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getConsumerReferenceUri() {
        return consumerReferenceUri;
    }

    /**
     * Sets the value of the consumerReferenceUri property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setConsumerReferenceUri(String value) {
        this.consumerReferenceUri = value;
    }

    /**
     * Gets the value of the producerReferenceUri property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getProducerReferenceUri() {
        return producerReferenceUri;
    }

    /**
     * Sets the value of the producerReferenceUri property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setProducerReferenceUri(String value) {
        this.producerReferenceUri = value;
    }

    /**
     * Gets the value of the brokerNodeId property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBrokerNodeId() {
        return brokerNodeId;
    }

    /**
     * Sets the value of the brokerNodeId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBrokerNodeId(String value) {
        this.brokerNodeId = value;
    }

    /**
     * Gets the value of the brokerNodeType property.
     * 
     * @return possible object is
     *         {@link BrokerNodeType }
     * 
     */
    public BrokerNodeType getBrokerNodeType() {
        return brokerNodeType;
    }

    /**
     * Sets the value of the brokerNodeType property.
     * 
     * @param value
     *            allowed object is
     *            {@link BrokerNodeType }
     * 
     */
    public void setBrokerNodeType(BrokerNodeType value) {
        // Null is stored as given. The element is then left out of marshalled output even though
        // the schema requires it.
        this.brokerNodeType = value;
    }

    /**
     * Gets the value of the showSummaryAfterSubscribeUnsubscribe property.
     * 
     */
    public boolean isShowSummaryAfterSubscribeUnsubscribe() {
        return showSummaryAfterSubscribeUnsubscribe;
    }

    /**
     * Sets the value of the showSummaryAfterSubscribeUnsubscribe property.
     * 
     */
    public void setShowSummaryAfterSubscribeUnsubscribe(boolean value) {
        this.showSummaryAfterSubscribeUnsubscribe = value;
    }

    /**
     * Gets the value of the checkAuthorizedConsumerAddressURI property.
     * 
     */
    public boolean isCheckAuthorizedConsumerAddressURI() {
        return checkAuthorizedConsumerAddressURI;
    }

    /**
     * Sets the value of the checkAuthorizedConsumerAddressURI property.
     * 
     */
    public void setCheckAuthorizedConsumerAddressURI(boolean value) {
        this.checkAuthorizedConsumerAddressURI = value;
    }

    /**
     * Gets the value of the updateEntityInCacheOnNotify property.
     * 
     */
    public boolean isUpdateEntityInCacheOnNotify() {
        return updateEntityInCacheOnNotify;
    }

    /**
     * Sets the value of the updateEntityInCacheOnNotify property.
     * 
     */
    public void setUpdateEntityInCacheOnNotify(boolean value) {
        this.updateEntityInCacheOnNotify = value;
    }

    /**
     * Gets the value of the notifyMaxBatchSize property.
     * 
     * @return possible object is
     *         {@link Integer }
     * 
     */
    public Integer getNotifyMaxBatchSize() {
        // May return null despite the schema default of 10000, so unboxing this into an int
        // without a null check throws NullPointerException.
        return notifyMaxBatchSize;
    }

    /**
     * Sets the value of the notifyMaxBatchSize property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setNotifyMaxBatchSize(Integer value) {
        this.notifyMaxBatchSize = value;
    }

    /**
     * Gets the value of the invalidationMode property.
     * 
     * @return possible object is
     *         {@link InvalidationModeType }
     * 
     */
    public InvalidationModeType getInvalidationMode() {
        // Null when the element is absent. There is no fallback mode.
        return invalidationMode;
    }

    /**
     * Sets the value of the invalidationMode property.
     * 
     * @param value
     *            allowed object is
     *            {@link InvalidationModeType }
     * 
     */
    public void setInvalidationMode(InvalidationModeType value) {
        this.invalidationMode = value;
    }

    /**
     * Gets the value of the businessDataManagerNodeId property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBusinessDataManagerNodeId() {
        return businessDataManagerNodeId;
    }

    /**
     * Sets the value of the businessDataManagerNodeId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBusinessDataManagerNodeId(String value) {
        this.businessDataManagerNodeId = value;
    }

    /**
     * Gets the value of the executorServiceNbThreads property.
     * 
     */
    public int getExecutorServiceNbThreads() {
        // Returns 0 when the element was missing from the file.
        return executorServiceNbThreads;
    }

    /**
     * Sets the value of the executorServiceNbThreads property.
     * 
     */
    public void setExecutorServiceNbThreads(int value) {
        this.executorServiceNbThreads = value;
    }

    /**
     * Gets the value of the executorServiceMaxQueueLength property.
     * 
     * @return possible object is
     *         {@link Integer }
     * 
     */
    public Integer getExecutorServiceMaxQueueLength() {
        // May return null. 65536 is not substituted here.
        return executorServiceMaxQueueLength;
    }

    /**
     * Sets the value of the executorServiceMaxQueueLength property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setExecutorServiceMaxQueueLength(Integer value) {
        this.executorServiceMaxQueueLength = value;
    }

    /**
     * Gets the value of the notifyBatchMaxThread property.
     * 
     * @return possible object is
     *         {@link Integer }
     * 
     */
    public Integer getNotifyBatchMaxThread() {
        // May return null. 16 is not substituted here.
        return notifyBatchMaxThread;
    }

    /**
     * Sets the value of the notifyBatchMaxThread property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setNotifyBatchMaxThread(Integer value) {
        this.notifyBatchMaxThread = value;
    }

    /**
     * Gets the value of the notifyBatchThreshold property.
     * 
     * @return possible object is
     *         {@link Integer }
     * 
     */
    public Integer getNotifyBatchThreshold() {
        // May return null. 32 is not substituted here.
        return notifyBatchThreshold;
    }

    /**
     * Sets the value of the notifyBatchThreshold property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setNotifyBatchThreshold(Integer value) {
        this.notifyBatchThreshold = value;
    }

    /**
     * Gets the value of the bucketCount property.
     * 
     * @return possible object is
     *         {@link Integer }
     * 
     */
    public Integer getBucketCount() {
        // May return null. 16 is not substituted here.
        return bucketCount;
    }

    /**
     * Sets the value of the bucketCount property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setBucketCount(Integer value) {
        this.bucketCount = value;
    }

    /**
     * Gets the value of the useUuidForSubscriptionId property.
     * 
     */
    public boolean isUseUuidForSubscriptionId() {
        return useUuidForSubscriptionId;
    }

    /**
     * Sets the value of the useUuidForSubscriptionId property.
     * 
     */
    public void setUseUuidForSubscriptionId(boolean value) {
        this.useUuidForSubscriptionId = value;
    }

    /**
     * Gets the value of the forbidProducerNotifyWithUpdateRaw property.
     * 
     */
    public boolean isForbidProducerNotifyWithUpdateRaw() {
        return forbidProducerNotifyWithUpdateRaw;
    }

    /**
     * Sets the value of the forbidProducerNotifyWithUpdateRaw property.
     * 
     */
    public void setForbidProducerNotifyWithUpdateRaw(boolean value) {
        this.forbidProducerNotifyWithUpdateRaw = value;
    }

    /**
     * Gets the value of the listAuthorizedUriConsumer property.
     * 
     * @return possible object is
     *         {@link ListAuthorizedUriConsumerType }
     * 
     */
    public ListAuthorizedUriConsumerType getListAuthorizedUriConsumer() {
        // May return null when the element is absent. Check it before calling
        // getListAuthorizedUriConsumer on the result, whose own getter never returns null.
        return listAuthorizedUriConsumer;
    }

    /**
     * Sets the value of the listAuthorizedUriConsumer property.
     * 
     * @param value
     *            allowed object is
     *            {@link ListAuthorizedUriConsumerType }
     * 
     */
    public void setListAuthorizedUriConsumer(ListAuthorizedUriConsumerType value) {
        // Replaces the whole holder. A list obtained earlier from the old holder no longer affects
        // this object.
        this.listAuthorizedUriConsumer = value;
    }

    /**
     * Gets the value of the ehcacheFilename property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getEhcacheFilename() {
        return ehcacheFilename;
    }

    /**
     * Sets the value of the ehcacheFilename property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setEhcacheFilename(String value) {
        this.ehcacheFilename = value;
    }

    /**
     * Gets the value of the quartzFilename property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getQuartzFilename() {
        return quartzFilename;
    }

    /**
     * Sets the value of the quartzFilename property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setQuartzFilename(String value) {
        this.quartzFilename = value;
    }

    /**
     * Gets the value of the createProducerSubscriptionForSelfNodeData property.
     * 
     */
    public boolean isCreateProducerSubscriptionForSelfNodeData() {
        return createProducerSubscriptionForSelfNodeData;
    }

    /**
     * Sets the value of the createProducerSubscriptionForSelfNodeData property.
     * 
     */
    public void setCreateProducerSubscriptionForSelfNodeData(boolean value) {
        this.createProducerSubscriptionForSelfNodeData = value;
    }

}

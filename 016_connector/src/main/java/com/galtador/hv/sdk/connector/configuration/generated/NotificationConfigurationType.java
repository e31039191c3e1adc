package com.galtador.hv.sdk.connector.configuration.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotificationConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="notificationRuntimeMode" type="{http://www.galtador.com/hv/sdk/configuration-v1}NotificationRuntimeModeEnum"/>
 *         &lt;element name="notificationCleanUpMode" type="{http://www.galtador.com/hv/sdk/configuration-v1}NotificationCleanUpModeEnum" minOccurs="0"/>
 *         &lt;element name="subscriptionReplyToAddress" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="notificationServerAddress" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="pluginExecutionMode" type="{http://www.galtador.com/hv/sdk/configuration-v1}PluginExecutionModeEnum" minOccurs="0"/>
 *         &lt;element name="internalSubscriptionDuration" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="internalSubscriptionWorkers" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="internalSubscriptionWorkersQueueLength" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="internalBatchSize" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="startupSubscriptions" type="{http://www.galtador.com/hv/sdk/configuration-v1}StartupSubscriptionsType" minOccurs="0"/>
 *         &lt;element name="notificationMaxNumberOfRetries" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationConfigurationType", propOrder = {

})
public class NotificationConfigurationType {

    // The empty propOrder matches xs:all: children may appear in any order, each at most once. The
    // mode is required, and Validator switches on it, so null here throws NullPointerException
    // there.
    @XmlElement(required = true)
    protected NotificationRuntimeModeEnum notificationRuntimeMode;
    protected NotificationCleanUpModeEnum notificationCleanUpMode;
    // Validator requires this to be null in PRODUCER mode and non-empty in CONSUMER and
    // CONSUMER_AND_PRODUCER. An empty string in PRODUCER mode is still rejected.
    @XmlSchemaType(name = "anyURI")
    protected String subscriptionReplyToAddress;
    // Required in the schema, but it stays null if absent when no schema is set on the
    // unmarshaller. Validator does not read it.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String notificationServerAddress;
    protected PluginExecutionModeEnum pluginExecutionMode;
    // The Long and Integer fields stay null when absent and these getters apply no default, so
    // callers must choose their own fallback.
    protected Long internalSubscriptionDuration;
    // xs:integer maps to the unbounded BigInteger. intValue() keeps only the low 32 bits, while
    // intValueExact() throws ArithmeticException on overflow.
    protected BigInteger internalSubscriptionWorkers;
    // JAXB applies 32767 only when the element is present but empty; when the element is absent,
    // the field and its getter stay null.
    @XmlElement(defaultValue = "32767")
    protected Integer internalSubscriptionWorkersQueueLength;
    // Same BigInteger mapping as the worker count, so narrowing it to int needs the same care.
    protected BigInteger internalBatchSize;
    // Null when absent. Once present, its subscription list is created on first read.
    protected StartupSubscriptionsType startupSubscriptions;
    // xs:int maps to Integer. It is null when absent and no default is applied here.
    protected Integer notificationMaxNumberOfRetries;

    /**
     * Gets the value of the notificationRuntimeMode property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationRuntimeModeEnum }
     *     
     */
    public NotificationRuntimeModeEnum getNotificationRuntimeMode() {
        return notificationRuntimeMode;
    }

    /**
     * Sets the value of the notificationRuntimeMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationRuntimeModeEnum }
     *     
     */
    public void setNotificationRuntimeMode(NotificationRuntimeModeEnum value) {
        this.notificationRuntimeMode = value;
    }

    /**
     * Gets the value of the notificationCleanUpMode property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationCleanUpModeEnum }
     *     
     */
    public NotificationCleanUpModeEnum getNotificationCleanUpMode() {
        return notificationCleanUpMode;
    }

    /**
     * Sets the value of the notificationCleanUpMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationCleanUpModeEnum }
     *     
     */
    public void setNotificationCleanUpMode(NotificationCleanUpModeEnum value) {
        this.notificationCleanUpMode = value;
    }

    /**
     * Gets the value of the subscriptionReplyToAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriptionReplyToAddress() {
        return subscriptionReplyToAddress;
    }

    /**
     * Sets the value of the subscriptionReplyToAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriptionReplyToAddress(String value) {
        this.subscriptionReplyToAddress = value;
    }

    /**
     * Gets the value of the notificationServerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotificationServerAddress() {
        return notificationServerAddress;
    }

    /**
     * Sets the value of the notificationServerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotificationServerAddress(String value) {
        this.notificationServerAddress = value;
    }

    /**
     * Gets the value of the pluginExecutionMode property.
     * 
     * @return
     *     possible object is
     *     {@link PluginExecutionModeEnum }
     *     
     */
    public PluginExecutionModeEnum getPluginExecutionMode() {
        return pluginExecutionMode;
    }

    /**
     * Sets the value of the pluginExecutionMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PluginExecutionModeEnum }
     *     
     */
    public void setPluginExecutionMode(PluginExecutionModeEnum value) {
        this.pluginExecutionMode = value;
    }

    /**
     * Gets the value of the internalSubscriptionDuration property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInternalSubscriptionDuration() {
        return internalSubscriptionDuration;
    }

    /**
     * Sets the value of the internalSubscriptionDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInternalSubscriptionDuration(Long value) {
        this.internalSubscriptionDuration = value;
    }

    /**
     * Gets the value of the internalSubscriptionWorkers property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getInternalSubscriptionWorkers() {
        return internalSubscriptionWorkers;
    }

    /**
     * Sets the value of the internalSubscriptionWorkers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setInternalSubscriptionWorkers(BigInteger value) {
        this.internalSubscriptionWorkers = value;
    }

    /**
     * Gets the value of the internalSubscriptionWorkersQueueLength property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInternalSubscriptionWorkersQueueLength() {
        return internalSubscriptionWorkersQueueLength;
    }

    /**
     * Sets the value of the internalSubscriptionWorkersQueueLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInternalSubscriptionWorkersQueueLength(Integer value) {
        this.internalSubscriptionWorkersQueueLength = value;
    }

    /**
     * Gets the value of the internalBatchSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getInternalBatchSize() {
        return internalBatchSize;
    }

    /**
     * Sets the value of the internalBatchSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setInternalBatchSize(BigInteger value) {
        this.internalBatchSize = value;
    }

    /**
     * Gets the value of the startupSubscriptions property.
     * 
     * @return
     *     possible object is
     *     {@link StartupSubscriptionsType }
     *     
     */
    public StartupSubscriptionsType getStartupSubscriptions() {
        return startupSubscriptions;
    }

    /**
     * Sets the value of the startupSubscriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link StartupSubscriptionsType }
     *     
     */
    public void setStartupSubscriptions(StartupSubscriptionsType value) {
        this.startupSubscriptions = value;
    }

    /**
     * Gets the value of the notificationMaxNumberOfRetries property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNotificationMaxNumberOfRetries() {
        return notificationMaxNumberOfRetries;
    }

    /**
     * Sets the value of the notificationMaxNumberOfRetries property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNotificationMaxNumberOfRetries(Integer value) {
        this.notificationMaxNumberOfRetries = value;
    }

}

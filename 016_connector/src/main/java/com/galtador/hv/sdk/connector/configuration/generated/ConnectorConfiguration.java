package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           Configuration of the connector
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="historianServiceAddress" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="historianServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="historianBuffer" type="{http://www.galtador.com/hv/sdk/configuration-v1}HistorianBuffer" minOccurs="0"/>
 *         &lt;element name="enableWSValidation" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="sharedCacheConfigurationFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="quartzConfigurationFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationConfiguration" type="{http://www.galtador.com/hv/sdk/configuration-v1}OperationConfigurationType" minOccurs="0"/>
 *         &lt;element name="notificationConfiguration" type="{http://www.galtador.com/hv/sdk/configuration-v1}NotificationConfigurationType" minOccurs="0"/>
 *         &lt;element name="monitoringSettings" type="{http://www.galtador.com/hv/sdk/configuration-v1}MonitoringSettingsType" minOccurs="0"/>
 *         &lt;element name="benchmarkConfiguration" type="{http://www.galtador.com/hv/sdk/configuration-v1}BenchmarkConfigurationType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "historianServiceAddress",
    "historianServiceId",
    "historianBuffer",
    "enableWSValidation",
    "sharedCacheConfigurationFile",
    "quartzConfigurationFile",
    "operationConfiguration",
    "notificationConfiguration",
    "monitoringSettings",
    "benchmarkConfiguration"
})
@XmlRootElement(name = "connectorConfiguration")
public class ConnectorConfiguration {

    // Every element is optional, so any field may be null after unmarshalling. Any new field must
    // also be listed in propOrder, or the JAXB context fails to build. anyURI only affects the
    // schema, and the setter accepts any string.
    @XmlSchemaType(name = "anyURI")
    protected String historianServiceAddress;
    protected String historianServiceId;
    // HistorianBuffer getters supply defaults for unset attributes, but this reference itself is
    // null when the element is absent.
    protected HistorianBuffer historianBuffer;
    // It is boxed so that absence, which is null, can be told apart from an explicit false.
    protected Boolean enableWSValidation;
    // These file names are held as plain strings and nothing here checks that they exist.
    // Validator.fileExist resolves names on the classpath before the file system.
    protected String sharedCacheConfigurationFile;
    protected String quartzConfigurationFile;
    protected OperationConfigurationType operationConfiguration;
    // Validator.validateNotificationConfiguration dereferences this without a null check, so call
    // it only when the element is present.
    protected NotificationConfigurationType notificationConfiguration;
    protected MonitoringSettingsType monitoringSettings;
    protected BenchmarkConfigurationType benchmarkConfiguration;

    /**
     * Gets the value of the historianServiceAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistorianServiceAddress() {
        // Getters return the stored reference and setters store the given one without copying, so
        // a changed sub-object also changes this configuration.
        return historianServiceAddress;
    }

    /**
     * Sets the value of the historianServiceAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistorianServiceAddress(String value) {
        this.historianServiceAddress = value;
    }

    /**
     * Gets the value of the historianServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistorianServiceId() {
        return historianServiceId;
    }

    /**
     * Sets the value of the historianServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistorianServiceId(String value) {
        this.historianServiceId = value;
    }

    /**
     * Gets the value of the historianBuffer property.
     * 
     * @return
     *     possible object is
     *     {@link HistorianBuffer }
     *     
     */
    public HistorianBuffer getHistorianBuffer() {
        return historianBuffer;
    }

    /**
     * Sets the value of the historianBuffer property.
     * 
     * @param value
     *     allowed object is
     *     {@link HistorianBuffer }
     *     
     */
    public void setHistorianBuffer(HistorianBuffer value) {
        this.historianBuffer = value;
    }

    /**
     * Gets the value of the enableWSValidation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableWSValidation() {
        return enableWSValidation;
    }

    /**
     * Sets the value of the enableWSValidation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableWSValidation(Boolean value) {
        this.enableWSValidation = value;
    }

    /**
     * Gets the value of the sharedCacheConfigurationFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharedCacheConfigurationFile() {
        return sharedCacheConfigurationFile;
    }

    /**
     * Sets the value of the sharedCacheConfigurationFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharedCacheConfigurationFile(String value) {
        this.sharedCacheConfigurationFile = value;
    }

    /**
     * Gets the value of the quartzConfigurationFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuartzConfigurationFile() {
        return quartzConfigurationFile;
    }

    /**
     * Sets the value of the quartzConfigurationFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuartzConfigurationFile(String value) {
        this.quartzConfigurationFile = value;
    }

    /**
     * Gets the value of the operationConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link OperationConfigurationType }
     *     
     */
    public OperationConfigurationType getOperationConfiguration() {
        return operationConfiguration;
    }

    /**
     * Sets the value of the operationConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationConfigurationType }
     *     
     */
    public void setOperationConfiguration(OperationConfigurationType value) {
        this.operationConfiguration = value;
    }

    /**
     * Gets the value of the notificationConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationConfigurationType }
     *     
     */
    public NotificationConfigurationType getNotificationConfiguration() {
        return notificationConfiguration;
    }

    /**
     * Sets the value of the notificationConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationConfigurationType }
     *     
     */
    public void setNotificationConfiguration(NotificationConfigurationType value) {
        this.notificationConfiguration = value;
    }

    /**
     * Gets the value of the monitoringSettings property.
     * 
     * @return
     *     possible object is
     *     {@link MonitoringSettingsType }
     *     
     */
    public MonitoringSettingsType getMonitoringSettings() {
        return monitoringSettings;
    }

    /**
     * Sets the value of the monitoringSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonitoringSettingsType }
     *     
     */
    public void setMonitoringSettings(MonitoringSettingsType value) {
        this.monitoringSettings = value;
    }

    /**
     * Gets the value of the benchmarkConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link BenchmarkConfigurationType }
     *     
     */
    public BenchmarkConfigurationType getBenchmarkConfiguration() {
        return benchmarkConfiguration;
    }

    /**
     * Sets the value of the benchmarkConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenchmarkConfigurationType }
     *     
     */
    public void setBenchmarkConfiguration(BenchmarkConfigurationType value) {
        this.benchmarkConfiguration = value;
    }

}

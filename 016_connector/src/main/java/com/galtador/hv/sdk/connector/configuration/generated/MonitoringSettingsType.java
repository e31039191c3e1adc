package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           Configuration for the monitoring
 *         
 * 
 * <p>Java class for MonitoringSettingsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MonitoringSettingsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="monitoringXmlFilename" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="localFilename" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitoringSettingsType", propOrder = {
    "monitoringXmlFilename",
    "localFilename"
})
public class MonitoringSettingsType {

    // The schema requires both elements, but required=true is not enforced when unmarshalling
    // without schema validation, so either field can still be null.
    @XmlElement(required = true)
    protected String monitoringXmlFilename;
    @XmlElement(required = true)
    protected String localFilename;

    /**
     * Gets the value of the monitoringXmlFilename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMonitoringXmlFilename() {
        // These are plain strings and no existence check is made here.
        return monitoringXmlFilename;
    }

    /**
     * Sets the value of the monitoringXmlFilename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMonitoringXmlFilename(String value) {
        this.monitoringXmlFilename = value;
    }

    /**
     * Gets the value of the localFilename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalFilename() {
        return localFilename;
    }

    /**
     * Sets the value of the localFilename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalFilename(String value) {
        this.localFilename = value;
    }

}

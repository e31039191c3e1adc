package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="operationRuntimeMode" type="{http://www.galtador.com/hv/sdk/configuration-v1}OperationRuntimeModeEnum"/>
 *         &lt;element name="operationReplyToAddress" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="operationServerAddress" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="operationMaxNumberOfRetries" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationConfigurationType", propOrder = {

})
public class OperationConfigurationType {

    // The empty propOrder reflects xs:all: any order, each element at most once. The mode is
    // required, and Validator.validateOperationConfiguration switches on it, so null throws
    // NullPointerException there.
    @XmlElement(required = true)
    protected OperationRuntimeModeEnum operationRuntimeMode;
    // Optional. anyURI only shapes the schema, and the setter stores any string, including an
    // empty one.
    @XmlSchemaType(name = "anyURI")
    protected String operationReplyToAddress;
    // Required in the schema, but it stays null if absent when no schema is set on the
    // unmarshaller.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String operationServerAddress;
    // xs:int maps to Integer. It is null when absent and no default is applied here.
    protected Integer operationMaxNumberOfRetries;

    /**
     * Gets the value of the operationRuntimeMode property.
     * 
     * @return
     *     possible object is
     *     {@link OperationRuntimeModeEnum }
     *     
     */
    public OperationRuntimeModeEnum getOperationRuntimeMode() {
        return operationRuntimeMode;
    }

    /**
     * Sets the value of the operationRuntimeMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationRuntimeModeEnum }
     *     
     */
    public void setOperationRuntimeMode(OperationRuntimeModeEnum value) {
        this.operationRuntimeMode = value;
    }

    /**
     * Gets the value of the operationReplyToAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationReplyToAddress() {
        return operationReplyToAddress;
    }

    /**
     * Sets the value of the operationReplyToAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationReplyToAddress(String value) {
        this.operationReplyToAddress = value;
    }

    /**
     * Gets the value of the operationServerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationServerAddress() {
        return operationServerAddress;
    }

    /**
     * Sets the value of the operationServerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationServerAddress(String value) {
        this.operationServerAddress = value;
    }

    /**
     * Gets the value of the operationMaxNumberOfRetries property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOperationMaxNumberOfRetries() {
        return operationMaxNumberOfRetries;
    }

    /**
     * Sets the value of the operationMaxNumberOfRetries property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOperationMaxNumberOfRetries(Integer value) {
        this.operationMaxNumberOfRetries = value;
    }

}

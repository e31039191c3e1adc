package com.galtador.hv.ws.operation_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationReferenceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationReferenceType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/ws/common-v2/xsd}ReferenceType">
 *       &lt;sequence>
 *         &lt;element name="ReferenceParameters">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="CorrelationID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationReferenceType", propOrder = {
    "referenceParameters"
})
public class OperationReferenceType
    extends ReferenceType
    implements Serializable
{

    // The schema requires this element, but JAXB checks that only when a schema is set on the
    // marshaller. Otherwise a null value just leaves ReferenceParameters out. It is written after
    // the content inherited from ReferenceType, because propOrder only orders the fields of this
    // class.
    @XmlElement(name = "ReferenceParameters", required = true)
    protected OperationReferenceType.ReferenceParameters referenceParameters;

    /**
     * Gets the value of the referenceParameters property.
     * 
     * @return
     *     possible object is
     *     {@link OperationReferenceType.ReferenceParameters }
     *     
     */
    public OperationReferenceType.ReferenceParameters getReferenceParameters() {
        return referenceParameters;
    }

    /**
     * Sets the value of the referenceParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationReferenceType.ReferenceParameters }
     *     
     */
    public void setReferenceParameters(OperationReferenceType.ReferenceParameters value) {
        this.referenceParameters = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="CorrelationID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "correlationID"
    })
    public static class ReferenceParameters
        implements Serializable
    {

        // A null value writes no element at all, while an empty string still writes an empty
        // CorrelationID element. As a local element, it gets the package namespace only because
        // package-info sets QUALIFIED.
        @XmlElement(name = "CorrelationID", required = true)
        protected String correlationID;

        /**
         * Gets the value of the correlationID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCorrelationID() {
            return correlationID;
        }

        /**
         * Sets the value of the correlationID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCorrelationID(String value) {
            this.correlationID = value;
        }

    }

}

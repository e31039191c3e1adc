package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 <act:requestFor>
 *                     Activity
 *                 </act:requestFor>
 *                 Request Msg for setActivityDecision
 *                         
 * 
 * <p>Java class for SetActivityDecisionRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="SetActivityDecisionRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="operatorDecision" type="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityDecisionAbstractType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "operatorDecision"
})
@XmlRootElement(name = "setActivityDecisionRequest")
public class SetActivityDecisionRequest
    extends AbstractProcedureOperationRequestType
    implements Serializable
{

    // This request uses the same version number as the other message classes. Altering it breaks
    // reading back previously serialized instances.
    private final static long serialVersionUID = 42L;
    // The schema requires this element, yet the field starts null and the setter accepts null. A
    // subclass instance of the declared type is written with xsi:type, and its class must be known
    // to the JAXBContext or marshalling fails.
    @XmlElement(required = true)
    protected ActivityDecisionAbstractType operatorDecision;

    /**
     * Gets the value of the operatorDecision property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityDecisionAbstractType }
     *     
     */
    public ActivityDecisionAbstractType getOperatorDecision() {
        return operatorDecision;
    }

    /**
     * Sets the value of the operatorDecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityDecisionAbstractType }
     *     
     */
    public void setOperatorDecision(ActivityDecisionAbstractType value) {
        this.operatorDecision = value;
    }

}

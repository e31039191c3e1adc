package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Response Msg of getProcessInformation
 *                             
 * 
 * <p>Java class for GetProcessInformationResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="GetProcessInformationResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationResponseType">
 *       &lt;sequence>
 *         &lt;element name="processData" type="{http://www.galtador.com/hv/data-v1/procedure/operation}ProcessDefinitionType" minOccurs="0"/>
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
    "processData"
})
@XmlRootElement(name = "getProcessInformationResponse")
public class GetProcessInformationResponse
    extends AbstractProcedureOperationResponseType
    implements Serializable
{

    // 42 is the version number shared by the message classes here. Changing it makes instances
    // serialized under the old value fail to deserialize with InvalidClassException.
    private final static long serialVersionUID = 42L;
    // This element is optional. Null means no processData element is written, and a response read
    // without one leaves this null, so callers must check it before use.
    protected ProcessDefinitionType processData;

    /**
     * Gets the value of the processData property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessDefinitionType }
     *     
     */
    public ProcessDefinitionType getProcessData() {
        // With field access JAXB reads and writes the field directly, so any logic added to this
        // getter or the setter would not run during marshalling or unmarshalling.
        return processData;
    }

    /**
     * Sets the value of the processData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessDefinitionType }
     *     
     */
    public void setProcessData(ProcessDefinitionType value) {
        this.processData = value;
    }

}

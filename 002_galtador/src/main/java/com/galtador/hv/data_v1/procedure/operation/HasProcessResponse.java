package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *                 Response Msg for hasProcess
 *                         
 * 
 * <p>Java class for HasProcessResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="HasProcessResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationResponseType">
 *       &lt;sequence>
 *         &lt;element name="hasProcess" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="processType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "hasProcess",
    "processType"
})
@XmlRootElement(name = "hasProcessResponse")
public class HasProcessResponse
    extends AbstractProcedureOperationResponseType
    implements Serializable
{

    // This class uses the same version number as its siblings. Changing it breaks reading back
    // instances serialized before the change.
    private final static long serialVersionUID = 42L;
    // This is a primitive, so it defaults to false and is always written. A document that omits
    // the element reads back as false, which cannot be told apart from an explicit false.
    protected boolean hasProcess;
    // This element is optional: null omits processType. Nothing here ties it to hasProcess, so a
    // type can be set while hasProcess is false.
    protected String processType;

    /**
     * Gets the value of the hasProcess property.
     * 
     */
    public boolean isHasProcess() {
        return hasProcess;
    }

    /**
     * Sets the value of the hasProcess property.
     * 
     */
    public void setHasProcess(boolean value) {
        this.hasProcess = value;
    }

    /**
     * Gets the value of the processType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessType() {
        return processType;
    }

    /**
     * Sets the value of the processType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessType(String value) {
        this.processType = value;
    }

}

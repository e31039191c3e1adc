package com.galtador.hv.data_v1.procedure.operation;

import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 <act:requestFor>
 *                     ProcedureService
 *                 </act:requestFor>
 *                 Request Msg for hasProcess
 *                         
 * 
 * <p>Java class for HasProcessRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="HasProcessRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="entity" type="{http://www.galtador.com/hv/data-v1/entity}AbstractTransientEntityType"/>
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
    "entity"
})
@XmlRootElement(name = "hasProcessRequest")
public class HasProcessRequest
    extends AbstractProcedureOperationRequestType
    implements Serializable
{

    // This class shares the version number 42 with the other message classes. Altering it breaks
    // deserialization of instances serialized before the change.
    private final static long serialVersionUID = 42L;
    // required only marks the element as mandatory in the schema. The field starts null and the
    // setter accepts null, so a request can be built and marshalled without an entity; only schema
    // validation would reject it.
    @XmlElement(required = true)
    protected AbstractTransientEntityType entity;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractTransientEntityType }
     *     
     */
    public AbstractTransientEntityType getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractTransientEntityType }
     *     
     */
    public void setEntity(AbstractTransientEntityType value) {
        // If a subclass of the declared type is stored here, JAXB tags it with xsi:type on output.
        // That subclass must be known to the JAXBContext, or marshalling fails.
        this.entity = value;
    }

}

package com.galtador.hv.data_v1.equipment;

import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This situation provides the equipment's current statuses information.
 *       
 * 
 * <p>Java class for AbstractEquipmentStatusesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractEquipmentStatusesType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity}AbstractConfiguredEntityStatusesType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/data-v1/attribute}isOutOfService" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentStatusesType", propOrder = {
    "isOutOfService"
})
@XmlSeeAlso({
	// Lets a JAXB context built from this class also know the subclass of the same simple name.
	// The fully qualified name avoids the clash with this class's own name.
	com.galtador.lib_shared_assets.data._public.configuration.application.equipment.AbstractEquipmentStatusesType.class
})
public abstract class AbstractEquipmentStatusesType
    extends AbstractConfiguredEntityStatusesType
    implements Serializable
{

	// Fixed so serialized statuses stay compatible across edits.
	private static final long serialVersionUID = 42L;
    // Optional status bound in the attribute namespace. Field access takes the element name from the
    // field, so renaming the field renames the element. Null omits it.
    @XmlElement(namespace = "http://www.galtador.com/hv/data-v1/attribute")
    protected BooleanAttributeType isOutOfService;

    /**
     * 
     *            Is the equipment out of service ?
     *          
     *          Gets the value of the isOutOfService property.
     * 
     * @return
     *     possible object is
     *     {@link BooleanAttributeType }
     *     
     */
    public BooleanAttributeType getIsOutOfService() 
    {
        return isOutOfService;
    }

    /**
     * Sets the value of the isOutOfService property.
     * 
     * @param value
     *     allowed object is
     *     {@link BooleanAttributeType }
     *     
     */
    public void setIsOutOfService(BooleanAttributeType value)
    {
        this.isOutOfService = value;
    }

}

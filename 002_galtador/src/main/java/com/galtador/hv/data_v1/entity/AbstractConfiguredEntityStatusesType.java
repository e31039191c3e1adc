package com.galtador.hv.data_v1.entity;

import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.equipment.AbstractEquipmentStatusesType;
import com.galtador.hv.data_v1.service.AbstractServiceStatusesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Statuses of a configured entity, holding its online state attribute.
 * <p>
 * Java class for AbstractConfiguredEntityStatusesType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractConfiguredEntityStatusesType", propOrder = {"online"})
@XmlSeeAlso({AbstractServiceStatusesType.class, AreaStatusesType.class, AbstractEquipmentStatusesType.class})
public abstract class AbstractConfiguredEntityStatusesType extends AbstractEntityStatusesType implements Serializable {

	// A new subclass must also be listed in @XmlSeeAlso above, or a context built from this type
	// cannot read it by xsi:type. The version id is fixed; changing it breaks earlier serialized
	// data.
	private static final long serialVersionUID = 42L;

	// Optional: stays null when the element is absent.
	protected BooleanAttributeType online;

	/**
	 * Gets the value of the online property.
	 *
	 * @return possible object is {@link BooleanAttributeType }
	 *
	 */
	public BooleanAttributeType getOnline() { return online; }

	/**
	 * Sets the value of the online property.
	 *
	 * @param value
	 *            allowed object is {@link BooleanAttributeType }
	 *
	 */
	public void setOnline(BooleanAttributeType value) { online = value; }

}

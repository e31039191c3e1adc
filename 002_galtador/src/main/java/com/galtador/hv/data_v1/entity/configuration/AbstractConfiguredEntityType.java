package com.galtador.hv.data_v1.entity.configuration;

import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.attribute.configuration.Coordinates;
import com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This abstract class defines the basic configured entity.
 * <p>
 * Java class for AbstractConfiguredEntityType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 *&lt;complexType name="AbstractConfiguredEntityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;sequence&gt;
 *       &lt;element name="location" type="{http://www.galtador.com/hv/data-v1/attribute/configuration}Coordinates" minOccurs="0"/&gt;
 *     &lt;/sequence&gt;
 *     &lt;attribute name="id" use="required" type="{http://www.galtador.com/hv/data-v1/attribute}UIDType" /&gt;
 *   &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractConfiguredEntityType", propOrder = {"location"})
@XmlSeeAlso({AbstractSubSystemType.class, AbstractEquipmentType.class, AreaType.class})
public abstract class AbstractConfiguredEntityType implements Serializable {

	// Unlike the status types, this class extends nothing. Subclasses must be listed in
	// @XmlSeeAlso above to be read by xsi:type. The version id is fixed; changing it breaks
	// earlier serialized data.
	private static final long serialVersionUID = 42L;

	// Optional (minOccurs 0); stays null when absent.
	protected Coordinates location;
	// An XML attribute, so it is left out of propOrder. required only marks the schema; without
	// schema validation a missing id unmarshals as null, so getId can return null.
	@XmlAttribute(name = "id", required = true)
	protected String id;

	/**
	 * Gets the value of the location property.
	 *
	 * @return possible object is {@link Coordinates }
	 *
	 */
	public Coordinates getLocation() { return location; }

	/**
	 * Sets the value of the location property.
	 *
	 * @param value
	 *            allowed object is {@link Coordinates }
	 *
	 */
	public void setLocation(Coordinates value) { location = value; }

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getId() { return id; }

	/**
	 * Sets the value of the id property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setId(String value) { id = value; }

}

package com.galtador.hv.data_v1.entity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This abstract class defines the base of every entity: configured statuses and transient entities.
 * <p>
 * Java class for AbstractEntityStatusesType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *&lt;complexType name="AbstractEntityStatusesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEntityStatusesType")
@XmlSeeAlso({AbstractConfiguredEntityStatusesType.class, AbstractTransientEntityType.class})
public abstract class AbstractEntityStatusesType implements Serializable {

	// The two subclasses listed in @XmlSeeAlso make every concrete entity reachable from a context
	// that only names this type. The version id is fixed; changing it breaks earlier serialized
	// data.
	private static final long serialVersionUID = 42L;

	// required only marks the schema; without schema validation a missing id unmarshals as null.
	@XmlAttribute(name = "id", required = true)
	protected String id;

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

package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for enumItemType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="enumItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="sourceValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enumItemType")
@XmlSeeAlso({ TextItemType.class, HtmlItemType.class })
public abstract class EnumItemType {

	// EnumItemType is abstract, so each item needs an xsi:type naming TextItemType or
	// HtmlItemType. Both attributes are required, but they read as null when missing and
	// validation is off.
	@XmlAttribute(name = "sourceValue", required = true)
	protected String sourceValue;
	// value is stored as given. Duplicate sourceValue entries across items are not detected in
	// this class.
	@XmlAttribute(name = "value", required = true)
	protected String value;

	/**
	 * Gets the value of the sourceValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceValue() {
		return this.sourceValue;
	}

	/**
	 * Sets the value of the sourceValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceValue(String value) {
		this.sourceValue = value;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

}

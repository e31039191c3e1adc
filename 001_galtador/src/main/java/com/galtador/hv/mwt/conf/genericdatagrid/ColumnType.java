package com.galtador.hv.mwt.conf.genericdatagrid;

import com.galtador.hv.mwt.conf.common.AttributeDataSourceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for columnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="columnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="source" type="attributeDataSourceType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="customSorterClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "columnType", propOrder = { "source" })
@XmlSeeAlso({ HiddenColumnType.class, DisplayableColumnType.class })
public abstract class ColumnType {

	// ColumnType is abstract, so each column element needs an xsi:type naming a concrete subtype
	// listed in XmlSeeAlso. source is declared as AttributeDataSourceType; a subtype such as
	// StatusDataSourceType is read correctly only if it is known to the JAXB context.
	@XmlElement(required = true)
	protected AttributeDataSourceType source;
	// name is required, but it stays null when missing and the document is not validated.
	@XmlAttribute(name = "name", required = true)
	protected String name;
	// This optional class name is held only as text. Nothing here loads or checks it, and it is
	// null when the attribute is absent.
	@XmlAttribute(name = "customSorterClassName")
	protected String customSorterClassName;

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link AttributeDataSourceType }
	 * 
	 */
	public AttributeDataSourceType getSource() {
		return this.source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link AttributeDataSourceType }
	 * 
	 */
	public void setSource(AttributeDataSourceType value) {
		this.source = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the customSorterClassName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomSorterClassName() {
		return this.customSorterClassName;
	}

	/**
	 * Sets the value of the customSorterClassName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomSorterClassName(String value) {
		this.customSorterClassName = value;
	}

}

package com.galtador.hv.mwt.conf.genericdatagrid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for criterionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="criterionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sortValues" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;list itemType="{http://www.w3.org/2001/XMLSchema}string" />
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="columnName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ascending" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criterionType", propOrder = { "sortValues" })
public class CriterionType {

	// XmlList stores every value as one whitespace-separated text node. A value that contains a
	// space therefore splits on reading back: writing "a b" gives the two values "a" and "b".
	@XmlList
	protected List<String> sortValues;
	@XmlAttribute(name = "columnName", required = true)
	protected String columnName;
	@XmlAttribute(name = "ascending")
	protected Boolean ascending;

	// There is no setter. The live list is created on first access, so an absent sortValues
	// element reads as an empty list.
	public List<String> getSortValues() {
		if (this.sortValues == null) {
			this.sortValues = new ArrayList<String>();
		}
		return this.sortValues;
	}

	/**
	 * Gets the value of the columnName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColumnName() {
		return this.columnName;
	}

	/**
	 * Sets the value of the columnName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setColumnName(String value) {
		this.columnName = value;
	}

	/**
	 * Gets the value of the ascending property.
	 * 
	 */
	public boolean isAscending() {
		// An unset ascending reads as true, matching the schema default. Passing null to the
		// setter restores that default.
		if (this.ascending == null) {
			return true;
		} else {
			return this.ascending;
		}
	}

	/**
	 * Sets the value of the ascending property.
	 * 
	 */
	public void setAscending(Boolean value) {
		this.ascending = value;
	}

}

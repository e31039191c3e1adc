package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for displayableColumnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="displayableColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="columnType">
 *       &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="widthUnit" type="widthUnitType" />
 *       &lt;attribute name="sortable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="filterable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayableColumnType")
@XmlSeeAlso({ MessageColumnType.class, CustomColumnType.class, NumberColumnType.class, I18NColumnType.class })
public abstract class DisplayableColumnType extends ColumnType {

	// width is a primitive int, so a missing required width reads as 0. A missing width cannot be
	// told apart from an explicit 0.
	@XmlAttribute(name = "width", required = true)
	protected int width;
	// The getter substitutes PX when this is unset. The field stays null, so the attribute is
	// still omitted when marshalling.
	@XmlAttribute(name = "widthUnit")
	protected WidthUnitType widthUnit;
	@XmlAttribute(name = "sortable")
	protected Boolean sortable;
	@XmlAttribute(name = "filterable")
	protected Boolean filterable;

	/**
	 * Gets the value of the width property.
	 * 
	 */
	public int getWidth() {
		return this.width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 */
	public void setWidth(int value) {
		this.width = value;
	}

	/**
	 * Gets the value of the widthUnit property.
	 * 
	 * @return possible object is {@link WidthUnitType }
	 * 
	 */
	public WidthUnitType getWidthUnit() {
		if (this.widthUnit == null) {
			return WidthUnitType.PX;
		} else {
			return this.widthUnit;
		}
	}

	/**
	 * Sets the value of the widthUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link WidthUnitType }
	 * 
	 */
	public void setWidthUnit(WidthUnitType value) {
		this.widthUnit = value;
	}

	/**
	 * Gets the value of the sortable property.
	 * 
	 */
	public boolean isSortable() {
		// The schema gives sortable no default. This getter reports false when the attribute is
		// absent.
		if (this.sortable == null) {
			return false;
		} else {
			return this.sortable;
		}
	}

	/**
	 * Sets the value of the sortable property.
	 * 
	 */
	public void setSortable(Boolean value) {
		this.sortable = value;
	}

	/**
	 * Gets the value of the filterable property.
	 * 
	 */
	public boolean isFilterable() {
		// filterable also has no schema default, and it reads as false when absent.
		if (this.filterable == null) {
			return false;
		} else {
			return this.filterable;
		}
	}

	/**
	 * Sets the value of the filterable property.
	 * 
	 */
	public void setFilterable(Boolean value) {
		this.filterable = value;
	}
}

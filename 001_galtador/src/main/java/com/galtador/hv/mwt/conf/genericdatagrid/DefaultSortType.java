package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for defaultSortType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="defaultSortType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="simpleSort">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="columnName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="ascending" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="operationalSort">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="operationalSortName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defaultSortType", propOrder = { "simpleSort", "operationalSort" })
public class DefaultSortType {

	// The schema allows only one of the two sorts. These fields are independent, though, so both,
	// one or neither may be set, and each getter returns null when its element is absent.
	protected DefaultSortType.SimpleSort simpleSort;
	// propOrder places simpleSort before operationalSort when marshalling. If both are set, both
	// elements are written, and validation against the choice then fails.
	protected DefaultSortType.OperationalSort operationalSort;

	/**
	 * Gets the value of the simpleSort property.
	 * 
	 * @return possible object is {@link DefaultSortType.SimpleSort }
	 * 
	 */
	public DefaultSortType.SimpleSort getSimpleSort() {
		return this.simpleSort;
	}

	/**
	 * Sets the value of the simpleSort property.
	 * 
	 * @param value
	 *            allowed object is {@link DefaultSortType.SimpleSort }
	 * 
	 */
	public void setSimpleSort(DefaultSortType.SimpleSort value) {
		// Setting a simple sort does not clear operationalSort. To keep a single choice, null the
		// other field explicitly.
		this.simpleSort = value;
	}

	/**
	 * Gets the value of the operationalSort property.
	 * 
	 * @return possible object is {@link DefaultSortType.OperationalSort }
	 * 
	 */
	public DefaultSortType.OperationalSort getOperationalSort() {
		return this.operationalSort;
	}

	/**
	 * Sets the value of the operationalSort property.
	 * 
	 * @param value
	 *            allowed object is {@link DefaultSortType.OperationalSort }
	 * 
	 */
	public void setOperationalSort(DefaultSortType.OperationalSort value) {
		// Setting an operational sort likewise leaves simpleSort untouched.
		this.operationalSort = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="operationalSortName" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class OperationalSort {

		/**
		 * operationalSortName is optional and has no default, so it reads as null when the
		 * attribute is absent.
		 */
		@XmlAttribute(name = "operationalSortName")
		protected String operationalSortName;

		/**
		 * Gets the value of the operationalSortName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getOperationalSortName() {
			return this.operationalSortName;
		}

		/**
		 * Sets the value of the operationalSortName property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setOperationalSortName(String value) {
			this.operationalSortName = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="columnName" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="ascending" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class SimpleSort {

		/**
		 * Unlike CriterionType, columnName is optional here, so null is a possible value.
		 */
		@XmlAttribute(name = "columnName")
		protected String columnName;
		@XmlAttribute(name = "ascending")
		protected Boolean ascending;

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
			// An unset ascending reads as true, matching the schema default. The field itself
			// stays null, so the attribute is omitted when marshalling.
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

}

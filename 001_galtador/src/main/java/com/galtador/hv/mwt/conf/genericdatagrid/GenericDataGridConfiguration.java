package com.galtador.hv.mwt.conf.genericdatagrid;

import com.galtador.hv.mwt.conf.common.CountersConfigurationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="gridConfiguration" type="gridConfigurationType"/>
 *         &lt;element name="subject" type="subjectType"/>
 *         &lt;element name="column" type="columnType" maxOccurs="unbounded"/>
 *         &lt;element name="operationalSortsConfiguration" type="operationalSortsConfigurationType" minOccurs="0"/>
 *         &lt;element name="defaultSort" type="defaultSortType" minOccurs="0"/>
 *         &lt;element name="countersConfiguration" type="countersConfigurationType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "gridConfiguration", "subject", "column", "operationalSortsConfiguration",
		"defaultSort", "countersConfiguration" })
@XmlRootElement(name = "genericDataGridConfiguration")
public class GenericDataGridConfiguration {

	// This is the root element. propOrder fixes the marshalled child order, and that order must
	// match the schema sequence or validated output is rejected.
	@XmlElement(required = true)
	protected GridConfigurationType gridConfiguration;
	// subject is required, but it reads as null when absent and the document is not validated.
	@XmlElement(required = true)
	protected SubjectType subject;
	// The schema requires at least one column. Each column element is read as a concrete
	// ColumnType subtype chosen by its xsi:type, and list order follows document order.
	@XmlElement(required = true)
	protected List<ColumnType> column;
	// The three trailing sections are optional. Their getters return null when the element is
	// absent, and no default object is created.
	protected OperationalSortsConfigurationType operationalSortsConfiguration;
	protected DefaultSortType defaultSort;
	// This type comes from the common package. Its own child elements therefore use that package's
	// qualified namespace, not this one.
	protected CountersConfigurationType countersConfiguration;

	/**
	 * Gets the value of the gridConfiguration property.
	 * 
	 * @return possible object is {@link GridConfigurationType }
	 * 
	 */
	public GridConfigurationType getGridConfiguration() {
		return this.gridConfiguration;
	}

	/**
	 * Sets the value of the gridConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link GridConfigurationType }
	 * 
	 */
	public void setGridConfiguration(GridConfigurationType value) {
		this.gridConfiguration = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is {@link SubjectType }
	 * 
	 */
	public SubjectType getSubject() {
		return this.subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *            allowed object is {@link SubjectType }
	 * 
	 */
	public void setSubject(SubjectType value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the column property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the column property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getColumn().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ColumnType }
	 * 
	 * 
	 */
	public List<ColumnType> getColumn() {
		// This getter never returns null. An absent column element reads as an empty live list,
		// and anything added to it is marshalled in list order.
		if (this.column == null) {
			this.column = new ArrayList<ColumnType>();
		}
		return this.column;
	}

	/**
	 * Gets the value of the operationalSortsConfiguration property.
	 * 
	 * @return possible object is {@link OperationalSortsConfigurationType }
	 * 
	 */
	public OperationalSortsConfigurationType getOperationalSortsConfiguration() {
		return this.operationalSortsConfiguration;
	}

	/**
	 * Sets the value of the operationalSortsConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationalSortsConfigurationType }
	 * 
	 */
	public void setOperationalSortsConfiguration(OperationalSortsConfigurationType value) {
		this.operationalSortsConfiguration = value;
	}

	/**
	 * Gets the value of the defaultSort property.
	 * 
	 * @return possible object is {@link DefaultSortType }
	 * 
	 */
	public DefaultSortType getDefaultSort() {
		return this.defaultSort;
	}

	/**
	 * Sets the value of the defaultSort property.
	 * 
	 * @param value
	 *            allowed object is {@link DefaultSortType }
	 * 
	 */
	public void setDefaultSort(DefaultSortType value) {
		this.defaultSort = value;
	}

	/**
	 * Gets the value of the countersConfiguration property.
	 * 
	 * @return possible object is {@link CountersConfigurationType }
	 * 
	 */
	public CountersConfigurationType getCountersConfiguration() {
		return this.countersConfiguration;
	}

	/**
	 * Sets the value of the countersConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link CountersConfigurationType }
	 * 
	 */
	public void setCountersConfiguration(CountersConfigurationType value) {
		this.countersConfiguration = value;
	}

}

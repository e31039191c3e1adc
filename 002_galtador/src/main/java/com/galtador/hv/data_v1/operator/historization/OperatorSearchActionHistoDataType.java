package com.galtador.hv.data_v1.operator.historization;

import com.galtador.hv.data_v1.histo.operation.SearchDescriptionType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator search action histo data type
 * 
 * <p>Java class for OperatorSearchActionHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="OperatorSearchActionHistoDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operator/historization}AbstractOperatorActionHistoDataType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="searchDescription" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchDescriptionType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorSearchActionHistoDataType", propOrder = {"searchDescription"})
public class OperatorSearchActionHistoDataType
       extends AbstractOperatorActionHistoDataType
       implements Serializable
{

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	@XmlElement(required = true)
	protected SearchDescriptionType searchDescription;

	/**
	 * Gets the value of the searchDescription property.
	 *
	 * @return
	 *     possible object is
	 *     {@link SearchDescriptionType }
	 *
	 * @generated
	 */
	public SearchDescriptionType getSearchDescription() {
		return searchDescription;
	}

	/**
	 * Sets the value of the searchDescription property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link SearchDescriptionType }
	 *
	 * @generated
	 */
	public void setSearchDescription(SearchDescriptionType value) {
		this.searchDescription = value;
	}

}

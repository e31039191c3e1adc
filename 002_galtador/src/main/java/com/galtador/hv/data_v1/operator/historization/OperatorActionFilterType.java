package com.galtador.hv.data_v1.operator.historization;

import com.galtador.hv.data_v1.histo.operation.AbstractFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator action filter type.
 * 
 * <p>Java class for OperatorActionFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="OperatorActionFilterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="operatorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="types" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="type" maxOccurs="unbounded"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorActionFilterType", propOrder = {"operatorID", "types"})
public class OperatorActionFilterType extends AbstractFilterType implements Serializable {

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	protected String operatorID;
	protected OperatorActionFilterType.Types types;

	/**
	 * Gets the value of the operatorID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public String getOperatorID() {
		return operatorID;
	}

	/**
	 * Sets the value of the operatorID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public void setOperatorID(String value) {
		this.operatorID = value;
	}

	/**
	 * Gets the value of the types property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorActionFilterType.Types }
	 *
	 * @generated
	 */
	public OperatorActionFilterType.Types getTypes() {
		return types;
	}

	/**
	 * Sets the value of the types property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorActionFilterType.Types }
	 *
	 * @generated
	 */
	public void setTypes(OperatorActionFilterType.Types value) {
		this.types = value;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * <code>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element name="type" maxOccurs="unbounded"&gt;
	 *           &lt;simpleType&gt;
	 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
	 *             &lt;/restriction&gt;
	 *           &lt;/simpleType&gt;
	 *         &lt;/element&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </code>
	 * </pre>
	 *
	 *
	 * @generated
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "type")
	public static class Types implements Serializable {
		/**
		 * Serial version UID.
		 * @generated
		 */
		private static final long serialVersionUID = 42L;

		@XmlElement(required = true)
		protected List<String> type;

		/**
		 * Gets the value of the type property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the type property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getType().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 *
		 *
		 *
		 * @return
		 *     a <code>java.util.List</code> with the values of the property
		 *
		 * @generated
		 */
		public List<String> getType() {
			if (type == null) {
				type = new ArrayList<>();
			}
			return this.type;
		}

	}

}

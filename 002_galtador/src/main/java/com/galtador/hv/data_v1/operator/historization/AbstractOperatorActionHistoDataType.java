package com.galtador.hv.data_v1.operator.historization;

import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Abstract operator action histo data type common to all operator/histo operations
 * 
 * <p>Java class for AbstractOperatorActionHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="AbstractOperatorActionHistoDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoDataType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="operatorID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="systemID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "AbstractOperatorActionHistoDataType", propOrder = {"operatorID", "ipAddress", "date", "systemID"})
@XmlSeeAlso({
		OperatorLogoutActionHistoDataType.class,
		OperatorLoginActionHistoDataType.class,
		OperatorSearchActionHistoDataType.class
})
public abstract class AbstractOperatorActionHistoDataType extends AbstractHistoDataType implements Serializable {

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	@XmlElement(required = true)
	protected String operatorID;
	@XmlElement(required = true)
	protected String ipAddress;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar date;
	@XmlElement(required = true)
	protected String systemID;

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
	 * Gets the value of the ipAddress property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the date property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 * @generated
	 */
	public XMLGregorianCalendar getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 * @generated
	 */
	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	/**
	 * Gets the value of the systemID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public String getSystemID() {
		return systemID;
	}

	/**
	 * Sets the value of the systemID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 * @generated
	 */
	public void setSystemID(String value) {
		this.systemID = value;
	}

}

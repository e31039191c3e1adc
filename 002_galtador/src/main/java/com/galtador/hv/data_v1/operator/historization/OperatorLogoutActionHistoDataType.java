package com.galtador.hv.data_v1.operator.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator logout action histo data type
 * 
 * <p>Java class for OperatorLogoutActionHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="OperatorLogoutActionHistoDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operator/historization}AbstractOperatorActionHistoDataType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="logoutReasonType" type="{http://www.galtador.com/hv/data-v1/operator/historization}OperatorLogoutReasonType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorLogoutActionHistoDataType", propOrder = {"logoutReasonType"})
public class OperatorLogoutActionHistoDataType
       extends AbstractOperatorActionHistoDataType
       implements Serializable
{

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	@XmlElement(required = true)
	protected OperatorLogoutReasonType logoutReasonType;

	/**
	 * Gets the value of the logoutReasonType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorLogoutReasonType }
	 *
	 * @generated
	 */
	public OperatorLogoutReasonType getLogoutReasonType() {
		return logoutReasonType;
	}

	/**
	 * Sets the value of the logoutReasonType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorLogoutReasonType }
	 *
	 * @generated
	 */
	public void setLogoutReasonType(OperatorLogoutReasonType value) {
		this.logoutReasonType = value;
	}

}

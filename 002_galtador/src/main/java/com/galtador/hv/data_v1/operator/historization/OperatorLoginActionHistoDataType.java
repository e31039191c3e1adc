package com.galtador.hv.data_v1.operator.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator login action histo data type
 * 
 * <p>Java class for OperatorLoginActionHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="OperatorLoginActionHistoDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operator/historization}AbstractOperatorActionHistoDataType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="loginResult" type="{http://www.galtador.com/hv/data-v1/operator/historization}OperatorLoginResultType"/&gt;
 *         &lt;element name="operatorPermissions" type="{http://www.galtador.com/hv/data-v1/operator/historization}OperatorPermissionsType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorLoginActionHistoDataType", propOrder = {"loginResult", "operatorPermissions"})
public class OperatorLoginActionHistoDataType
	extends AbstractOperatorActionHistoDataType
	implements Serializable
{

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	@XmlElement(required = true)
	protected OperatorLoginResultType loginResult;
	@XmlElement(required = true)
	protected OperatorPermissionsType operatorPermissions;

	/**
	 * Gets the value of the loginResult property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorLoginResultType }
	 *
	 * @generated
	 */
	public OperatorLoginResultType getLoginResult() {
		return loginResult;
	}

	/**
	 * Sets the value of the loginResult property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorLoginResultType }
	 *
	 * @generated
	 */
	public void setLoginResult(OperatorLoginResultType value) {
		this.loginResult = value;
	}

	/**
	 * Gets the value of the operatorPermissions property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorPermissionsType }
	 *
	 * @generated
	 */
	public OperatorPermissionsType getOperatorPermissions() {
		return operatorPermissions;
	}

	/**
	 * Sets the value of the operatorPermissions property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorPermissionsType }
	 *
	 * @generated
	 */
	public void setOperatorPermissions(OperatorPermissionsType value) {
		this.operatorPermissions = value;
	}

}

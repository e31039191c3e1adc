package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationResponseType">
 *       &lt;sequence>
 *         &lt;element name="ActivityID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="businessInfo" type="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityInformationAbstractType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
	"activityID",
	"businessInfo"
})
@XmlRootElement(name = "getActivityInformationResponse")
public class GetActivityInformationResponse
	extends
		AbstractProcedureOperationResponseType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long				serialVersionUID	= 42L;

	// Bound to the capitalised element name ActivityID while the Java field is activityID.
	// Changing the name attribute would stop matching documents that follow the schema. Required,
	// but the setter accepts null.
	@XmlElement(name = "ActivityID", required = true)
	protected String						activityID;
	// Declared as the abstract base. In XML, the concrete subtype, such as
	// DefaultActivityInformationType, is given by xsi:type. Optional, and null leaves it out.
	protected ActivityInformationAbstractType	businessInfo;

	/**
	 * Obtient la valeur de la propriété activityID.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getActivityID()
	{
		return activityID;
	}

	/**
	 * Définit la valeur de la propriété activityID.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setActivityID(final String value)
	{
		activityID = value;
	}

	/**
	 * Obtient la valeur de la propriété businessInfo.
	 * 
	 * @return possible object is {@link ActivityInformationAbstractType }
	 */
	public ActivityInformationAbstractType getBusinessInfo()
	{
		return businessInfo;
	}

	/**
	 * Définit la valeur de la propriété businessInfo.
	 * 
	 * @param value allowed object is {@link ActivityInformationAbstractType }
	 */
	public void setBusinessInfo(final ActivityInformationAbstractType value)
	{
		businessInfo = value;
	}

}

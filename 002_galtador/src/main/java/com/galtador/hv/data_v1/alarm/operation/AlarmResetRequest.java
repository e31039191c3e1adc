package com.galtador.hv.data_v1.alarm.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Classe Java pour alarmResetRequest complex type.
 * 
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant
 * dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="alarmResetRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="clearDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resolutionCode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clearDate",
    "comment",
    "resolutionCode"
})
@XmlRootElement(name = "alarmResetRequest")
public class AlarmResetRequest
    extends AbstractAlarmOperationRequestType
    implements Serializable
{

    // This is the package-wide 42L. Changing it breaks deserializing earlier instances.
    private final static long serialVersionUID = 42L;
    // Required xs:dateTime element. The setter accepts null, and only schema validation reports it
    // missing.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar clearDate;
    // Optional: null omits the comment element.
    protected String comment;
    // This is Integer rather than int so that an absent resolutionCode stays null instead of
    // reading as 0. A null value omits the element on marshal.
    protected Integer resolutionCode;

    /**
     * Obtient la valeur de la propriété clearDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getClearDate() {
        // This returns the stored mutable calendar itself. Modifying it changes this request's
        // clearDate.
        return clearDate;
    }

    /**
     * Définit la valeur de la propriété clearDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setClearDate(XMLGregorianCalendar value) {
        this.clearDate = value;
    }

    /**
     * Obtient la valeur de la propriété comment.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Définit la valeur de la propriété comment.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Obtient la valeur de la propriété resolutionCode.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getResolutionCode() {
        return resolutionCode;
    }

    /**
     * Définit la valeur de la propriété resolutionCode.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setResolutionCode(Integer value) {
        this.resolutionCode = value;
    }

}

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
 * Classe Java pour alarmAckRequest complex type.
 * 
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant
 * dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="alarmAckRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="acknowledgementDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "acknowledgementDate",
    "comment"
})
@XmlRootElement(name = "alarmAckRequest")
public class AlarmAckRequest
    extends AbstractAlarmOperationRequestType
    implements Serializable
{

    // This is the package-wide 42L. Changing it makes earlier serialized instances fail to
    // deserialize.
    private final static long serialVersionUID = 42L;
    // Required xs:dateTime element. A null value is accepted by the setter and caught only by
    // schema validation.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar acknowledgementDate;
    // Optional: null leaves the comment element out.
    protected String comment;

    /**
     * Obtient la valeur de la propriété acknowledgementDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAcknowledgementDate() {
        // This returns the stored XMLGregorianCalendar itself, not a copy. That calendar is
        // mutable, so changes made through it alter this request.
        return acknowledgementDate;
    }

    /**
     * Définit la valeur de la propriété acknowledgementDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAcknowledgementDate(XMLGregorianCalendar value) {
        this.acknowledgementDate = value;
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

}

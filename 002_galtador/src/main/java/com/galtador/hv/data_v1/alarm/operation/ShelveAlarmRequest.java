package com.galtador.hv.data_v1.alarm.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Classe Java pour shelveAlarmRequest complex type.
 * 
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant
 * dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="shelveAlarmRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="automaticUnshelvingDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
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
    "automaticUnshelvingDate",
    "comment"
})
@XmlRootElement(name = "shelveAlarmRequest")
public class ShelveAlarmRequest
    extends AbstractAlarmOperationRequestType
    implements Serializable
{

    // This is the package-wide 42L. Changing it breaks reading earlier serialized instances.
    private final static long serialVersionUID = 42L;
    // Optional, unlike the dates in the ack and reset requests: null omits the element. The same
    // mutable calendar instance is stored and returned, with no copy.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar automaticUnshelvingDate;
    // Optional: null leaves the comment out of the XML.
    protected String comment;

    /**
     * Obtient la valeur de la propriété automaticUnshelvingDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAutomaticUnshelvingDate() {
        return automaticUnshelvingDate;
    }

    /**
     * Définit la valeur de la propriété automaticUnshelvingDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAutomaticUnshelvingDate(XMLGregorianCalendar value) {
        this.automaticUnshelvingDate = value;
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

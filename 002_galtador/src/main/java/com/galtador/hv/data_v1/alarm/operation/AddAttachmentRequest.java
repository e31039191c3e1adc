package com.galtador.hv.data_v1.alarm.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour addAttachmentRequest complex type.
 * 
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant
 * dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="addAttachmentRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="attachmentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attachmentValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "attachmentName",
    "attachmentValue",
    "comment"
})
@XmlRootElement(name = "addAttachmentRequest")
public class AddAttachmentRequest
    extends AbstractAlarmOperationRequestType
    implements Serializable
{

    // This is the same 42L used by every class in the package. Changing it makes earlier
    // serialized instances unreadable.
    private final static long serialVersionUID = 42L;
    // Access is by field, so the field name is the element name and must match its propOrder
    // entry. Renaming only one of them breaks the JAXB context. Required only by the schema: the
    // setter accepts null, and a missing value is caught only by schema validation.
    @XmlElement(required = true)
    protected String attachmentName;
    // The same rules apply as for attachmentName. The string is stored and sent as given, with no
    // encoding or checking applied here.
    @XmlElement(required = true)
    protected String attachmentValue;
    // Optional: when null, the comment element is left out on marshal.
    protected String comment;

    /**
     * Obtient la valeur de la propriété attachmentName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentName() {
        return attachmentName;
    }

    /**
     * Définit la valeur de la propriété attachmentName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentName(String value) {
        this.attachmentName = value;
    }

    /**
     * Obtient la valeur de la propriété attachmentValue.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentValue() {
        return attachmentValue;
    }

    /**
     * Définit la valeur de la propriété attachmentValue.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentValue(String value) {
        this.attachmentValue = value;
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

package com.galtador.hv.data_v1.alarm.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour addLogbookDiscussionIDRequest complex type.
 * 
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant
 * dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="addLogbookDiscussionIDRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="logbookDiscussionID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "logbookDiscussionID",
    "comment"
})
@XmlRootElement(name = "addLogbookDiscussionIDRequest")
public class AddLogbookDiscussionIDRequest
    extends AbstractAlarmOperationRequestType
    implements Serializable
{

    // This uses the same serialVersionUID as every class in the package. Changing it breaks
    // deserializing instances written earlier.
    private final static long serialVersionUID = 42L;
    // Required by the schema but not checked here: the setter accepts null. The field name is the
    // element name and must stay in step with propOrder.
    @XmlElement(required = true)
    protected String logbookDiscussionID;
    // Optional: a null comment is omitted from the XML.
    protected String comment;

    /**
     * Obtient la valeur de la propriété logbookDiscussionID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogbookDiscussionID() {
        return logbookDiscussionID;
    }

    /**
     * Définit la valeur de la propriété logbookDiscussionID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogbookDiscussionID(String value) {
        this.logbookDiscussionID = value;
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

package com.galtador.hv.data_v1.procedure.operation;

import com.galtador.hv.data_v1.procedure.common.ProcessPriorityEnum;
import com.galtador.hv.data_v1.procedure.common.ProcessStateEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *                 Process definition : definition of process parent and corresponding activities (succeeded or in progress) :
 * 
 * <p>Java class for ProcessDefinitionType complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="ProcessDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="externalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.galtador.com/hv/data-v1/procedure/common}processStateEnum"/>
 *         &lt;element name="priority" type="{http://www.galtador.com/hv/data-v1/procedure/common}processPriorityEnum"/>
 *         &lt;element name="creationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="inProgressActivities" type="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityDefinitionType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="completedActivities" type="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityDefinitionType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessDefinitionType", propOrder = {
    "id",
    "externalID",
    "type",
    "state",
    "priority",
    "creationDate",
    "inProgressActivities",
    "completedActivities"
})
public class ProcessDefinitionType
    implements Serializable
{

    // This class uses the same version number 42 as the others; changing it breaks deserialization
    // of existing serialized instances.
    private final static long serialVersionUID = 42L;
    // id, type, state, priority and creationDate are all required by the schema. They still start
    // null and their setters accept null, so only schema validation catches a missing one.
    @XmlElement(required = true)
    protected String id;
    // externalID is the only optional single-valued element. Null omits it from the XML.
    protected String externalID;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected ProcessStateEnum state;
    @XmlElement(required = true)
    protected ProcessPriorityEnum priority;
    // The getter returns the stored calendar itself, and XMLGregorianCalendar is mutable, so a
    // caller that changes the returned value changes this object.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // Both lists are optional and unbounded. propOrder writes every in-progress activity before
    // any completed one, each in list order. A null list and an empty list both marshal to no
    // elements, so a reader cannot tell them apart.
    protected List<ActivityDefinitionType> inProgressActivities;
    protected List<ActivityDefinitionType> completedActivities;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the externalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalID() {
        return externalID;
    }

    /**
     * Sets the value of the externalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalID(String value) {
        this.externalID = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessStateEnum }
     *     
     */
    public ProcessStateEnum getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessStateEnum }
     *     
     */
    public void setState(ProcessStateEnum value) {
        this.state = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessPriorityEnum }
     *     
     */
    public ProcessPriorityEnum getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessPriorityEnum }
     *     
     */
    public void setPriority(ProcessPriorityEnum value) {
        this.priority = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the inProgressActivities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inProgressActivities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInProgressActivities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityDefinitionType }
     * 
     * 
     */
    public List<ActivityDefinitionType> getInProgressActivities() {
        // Creating the list on demand means this getter never returns null. Unmarshalling a
        // document with no such elements leaves the field null until this is first called.
        if (inProgressActivities == null) {
            inProgressActivities = new ArrayList<ActivityDefinitionType>();
        }
        // This returns the live list, not a copy, so adding to it changes the message. There is no
        // setter, so replacing the contents means clear() followed by addAll().
        return this.inProgressActivities;
    }

    /**
     * Gets the value of the completedActivities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the completedActivities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompletedActivities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityDefinitionType }
     * 
     * 
     */
    public List<ActivityDefinitionType> getCompletedActivities() {
        // Created on demand just like inProgressActivities. Nothing here stops the same activity
        // from appearing in both lists.
        if (completedActivities == null) {
            completedActivities = new ArrayList<ActivityDefinitionType>();
        }
        return this.completedActivities;
    }

}

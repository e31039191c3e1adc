package com.galtador.hv.data_v1.entity.historization;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;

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
 * <p/>
 * Java class for EntityHistoDataType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="EntityHistoDataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoDataType">
 *       &lt;sequence>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="serviceOwnerID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="areaID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="entity" type="{http://www.galtador.com/hv/data-v1/entity}AbstractEntityStatusesType"/>
 *         &lt;element name="businessAction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityHistoDataType", propOrder = {"date", "serviceOwnerID", "areaID", "entity", "businessAction", "type", "operator", "priority", "state"})
public class EntityHistoDataType
    extends AbstractHistoDataType
    implements Serializable {

    // Java serialization checks this value; changing it breaks reading of instances serialized
    // earlier.
    private final static long serialVersionUID = 42L;

    // The value is written in xsd:dateTime form. A calendar whose timezone is undefined is written
    // without an offset, so the zone must be set before marshalling if readers need it.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    // Marked mandatory in the schema, but no null check is made on marshalling; a null value just
    // omits the element.
    @XmlElement(required = true)
    protected String serviceOwnerID;
    // Repeating element with zero or more occurrences. With no annotation, the XML element name is
    // the field name itself.
    protected List<String> areaID;
    @XmlElement(required = true)
    protected AbstractEntityStatusesType entity;
    // These optional strings behave differently at the edges: null omits the element entirely,
    // while an empty string writes an empty element.
    protected String businessAction;
    protected String type;
    protected String operator;
    protected String priority;
    protected String state;

    /**
     * Gets the value of the date property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Gets the value of the serviceOwnerID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getServiceOwnerID() {
        return serviceOwnerID;
    }

    /**
     * Sets the value of the serviceOwnerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServiceOwnerID(String value) {
        this.serviceOwnerID = value;
    }

    /**
     * Gets the value of the areaID property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the areaID property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAreaID().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getAreaID() {
        // The list is created lazily, so this getter never returns null. Null and an empty list
        // both marshal to no areaID elements, so the two cannot be told apart after a round trip.
        // The returned list is the live field, and changes to it change this object.
        if (areaID == null) {
            areaID = new ArrayList<String>();
        }
        return this.areaID;
    }

    /**
     * Gets the value of the entity property.
     *
     * @return possible object is
     *         {@link AbstractEntityStatusesType }
     */
    public AbstractEntityStatusesType getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     *
     * @param value allowed object is
     *              {@link AbstractEntityStatusesType }
     */
    public void setEntity(AbstractEntityStatusesType value) {
        this.entity = value;
    }

    /**
     * Gets the value of the businessAction property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBusinessAction() {
        return businessAction;
    }

    /**
     * Sets the value of the businessAction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessAction(String value) {
        this.businessAction = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the operator property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperator(String value) {
        this.operator = value;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setState(String value) {
        this.state = value;
    }

}

package com.galtador.hv.data_v1.alarm.historization;

import com.galtador.hv.data_v1.alarm.attribute.AlarmPriorityEnum;
import com.galtador.hv.data_v1.histo.operation.AbstractFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Filter for the operations of searching of histo alarms.
 *       
 * 
 * <p>Java class for AlarmFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmFilterType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="types" type="{}types" minOccurs="0"/>
 *         &lt;element name="states" type="{}states" minOccurs="0"/>
 *         &lt;element name="priorities" type="{}priorities" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilterType", propOrder = { "id", "types", "states", "priorities" })
public class AlarmFilterType extends AbstractFilterType implements Serializable {

    // Changing this value breaks deserialization of filters serialized before the change.
    private static final long serialVersionUID = 42L;

    // id is a plain String, not an attribute type. A null id leaves it out of the filter.
    protected String id;

    // types, states and priorities each wrap a list. A null wrapper writes no element at all. A
    // wrapper whose list is empty still writes an empty wrapper element.
    protected Types types;

    // States are free strings. Nothing here checks them against Alarm4StateEnum or
    // Alarm6StateEnum.
    protected States states;

    // Priorities are typed, so only the four AlarmPriorityEnum values can be held.
    protected Priorities priorities;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the types property.
     * 
     * @return possible object is {@link Types }
     * 
     */
    public Types getTypes() {
        return types;
    }

    /**
     * Sets the value of the types property.
     * 
     * @param value
     *            allowed object is {@link Types }
     * 
     */
    public void setTypes(Types value) {
        // Stores the wrapper reference. Later edits to its list show up in this filter.
        this.types = value;
    }

    /**
     * Gets the value of the states property.
     * 
     * @return possible object is {@link States }
     * 
     */
    public States getStates() {
        return states;
    }

    /**
     * Sets the value of the states property.
     * 
     * @param value
     *            allowed object is {@link States }
     * 
     */
    public void setStates(States value) {
        // Stores the wrapper reference. Later edits to its list show up in this filter.
        this.states = value;
    }

    /**
     * Gets the value of the priorities property.
     * 
     * @return possible object is {@link Priorities }
     * 
     */
    public Priorities getPriorities() {
        return priorities;
    }

    /**
     * Sets the value of the priorities property.
     * 
     * @param value
     *            allowed object is {@link Priorities }
     * 
     */
    public void setPriorities(Priorities value) {
        // Stores the wrapper reference. Later edits to its list show up in this filter.
        this.priorities = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="priority" type="{http://www.galtador.com/hv/data-v1/alarm/attribute}AlarmPriorityEnum" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "priority" })
    public static class Priorities implements Serializable {

        private static final long serialVersionUID = 42L;

        // required=true only shapes the generated schema, giving minOccurs=1. Marshalling does not
        // reject an empty list.
        @XmlElement(required = true)
        protected List<AlarmPriorityEnum> priority;

        /**
         * Gets the value of the priority property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the priority property.
         * 
         * <p>For example, to add a new item, do as follows:
         * 
         * <pre>
         * getPriority().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link AlarmPriorityEnum }
         * 
         * 
         */
        public List<AlarmPriorityEnum> getPriority() {
            // The list is created on first access, so this getter never returns null. Calling it
            // is enough to allocate an empty list.
            if (priority == null) {
                priority = new ArrayList<AlarmPriorityEnum>();
            }
            return this.priority;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "state" })
    public static class States implements Serializable {

        private static final long serialVersionUID = 42L;

        // required=true does not stop an empty list from being marshalled.
        @XmlElement(required = true)
        protected List<String> state;

        /**
         * Gets the value of the state property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the state property.
         * 
         * <p>For example, to add a new item, do as follows:
         * 
         * <pre>
         * getState().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getState() {
            // The list is created lazily, so the getter never returns null. Duplicate and empty
            // strings are kept as given.
            if (state == null) {
                state = new ArrayList<String>();
            }
            return this.state;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "type" })
    public static class Types implements Serializable {

        private static final long serialVersionUID = 42L;

        // required=true does not stop an empty list from being marshalled.
        @XmlElement(required = true)
        protected List<String> type;

        /**
         * Gets the value of the type property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the type property.
         * 
         * <p>For example, to add a new item, do as follows:
         * 
         * <pre>
         * getType().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getType() {
            // The list is created lazily, so the getter never returns null. Entries are not
            // checked or deduplicated.
            if (type == null) {
                type = new ArrayList<String>();
            }
            return this.type;
        }

    }

}

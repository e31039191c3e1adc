package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bizFunction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bizFunction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}alarmType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizFunction", propOrder =
        {
            "alarmType"
        })
public class BizFunction
{

    // The schema requires at least one alarmType, but JAXB does not enforce that without a schema.
    // An element with none leaves this field null until the getter creates an empty list.
    @XmlElement(required = true)
    protected List<AlarmType> alarmType;
    // Optional; null when the attribute is absent, with no default applied.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the alarmType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarmType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlarmType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmType }
     * 
     * 
     */
    public List<AlarmType> getAlarmType()
    {
        // Created lazily so callers never get null and can add in place. JAXB fills the field
        // directly, so this branch only runs when nothing was bound.
        if (alarmType == null)
        {
            alarmType = new ArrayList<AlarmType>();
        }
        return this.alarmType;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setId(String value)
    {
        this.id = value;
    }

}

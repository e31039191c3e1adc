package com.galtador.hv.data_v1.alarm.historization;

import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *         Represents the Historical data about an alarm.
 * 
 * <p>Java class for AlarmHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmHistoDataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoDataType">
 *       &lt;sequence>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="businessAction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alarm" type="{http://www.galtador.com/hv/data-v1/alarm}AbstractAlarmType"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmHistoDataType", propOrder = { "date", "businessAction", "alarm", "entityType" })
public class AlarmHistoDataType extends AbstractHistoDataType implements Serializable {

    private static final long serialVersionUID = 42L;

    // Fields left undefined in the XMLGregorianCalendar, such as the timezone, are omitted from
    // the xs:dateTime text.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;

    // businessAction is free text. A null value leaves the element out.
    protected String businessAction;

    // Declared as the abstract type, so a marshalled alarm carries an xsi:type naming its concrete
    // class. Unmarshalling needs that class in the JAXB context.
    @XmlElement(required = true)
    protected AbstractAlarmType alarm;

    // required=true only affects the generated schema. A null entityType or alarm is simply
    // omitted when marshalled.
    @XmlElement(required = true)
    protected String entityType;

    /**
     * Gets the value of the date property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Gets the value of the businessAction property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBusinessAction() {
        return businessAction;
    }

    /**
     * Sets the value of the businessAction property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBusinessAction(String value) {
        this.businessAction = value;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * @return possible object is {@link AbstractAlarmType }
     * 
     */
    public AbstractAlarmType getAlarm() {
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *            allowed object is {@link AbstractAlarmType }
     * 
     */
    public void setAlarm(AbstractAlarmType value) {
        // Stores the alarm reference. Later changes to that alarm appear in this record.
        this.alarm = value;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

}

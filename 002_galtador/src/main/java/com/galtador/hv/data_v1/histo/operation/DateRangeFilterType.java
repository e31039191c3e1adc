package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DateRangeFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DateRangeFilterType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       &lt;sequence>
 *         &lt;element name="intervalDateRange" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="fromDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *                   &lt;element name="toDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="logicalDateRange" type="{http://www.galtador.com/hv/data-v1/histo/operation}LogicalDateRangeType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateRangeFilterType", propOrder = {
    "intervalDateRange",
    "logicalDateRange"
})
public class DateRangeFilterType
    extends AbstractFilterType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // Both ranges are optional and independent: either, both or neither may be set. This class
    // does not choose between them or check that they agree.
    protected IntervalDateRange intervalDateRange;
    // The enum is written as the constant's name, for example ONE_WEEK_OLD.
    protected LogicalDateRangeType logicalDateRange;

    /**
     * Gets the value of the intervalDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link IntervalDateRange }
     *     
     */
    public IntervalDateRange getIntervalDateRange() {
        // This is null when the intervalDateRange element was absent from the XML.
        return intervalDateRange;
    }

    /**
     * Sets the value of the intervalDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link IntervalDateRange }
     *     
     */
    public void setIntervalDateRange(IntervalDateRange value) {
        // The setter keeps the caller's object, not a copy.
        this.intervalDateRange = value;
    }

    /**
     * Gets the value of the logicalDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalDateRangeType }
     *     
     */
    public LogicalDateRangeType getLogicalDateRange() {
        return logicalDateRange;
    }

    /**
     * Sets the value of the logicalDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalDateRangeType }
     *     
     */
    public void setLogicalDateRange(LogicalDateRangeType value) {
        this.logicalDateRange = value;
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
     *         &lt;element name="fromDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *         &lt;element name="toDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "fromDate",
        "toDate"
    })
    public static class IntervalDateRange
        implements Serializable
    {

        private final static long serialVersionUID = 42L;
        // The date is marshalled in xs:dateTime form from the calendar's own fields. A field left
        // undefined, such as the timezone, is left out of the text.
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar fromDate;
        // Both bounds are optional, and a null bound writes no element. Nothing here checks that
        // fromDate comes before toDate.
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar toDate;

        /**
         * Gets the value of the fromDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getFromDate() {
            return fromDate;
        }

        /**
         * Sets the value of the fromDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setFromDate(XMLGregorianCalendar value) {
            // The setter stores the given calendar itself. XMLGregorianCalendar is mutable, so
            // changing it afterwards changes this filter.
            this.fromDate = value;
        }

        /**
         * Gets the value of the toDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getToDate() {
            return toDate;
        }

        /**
         * Sets the value of the toDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setToDate(XMLGregorianCalendar value) {
            this.toDate = value;
        }

    }

}

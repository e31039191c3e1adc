package com.galtador.hv.mwt.conf.genericdatagrid;

import com.galtador.hv.mwt.conf.common.DataSource;
import com.galtador.hv.mwt.conf.common.Operator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for subjectType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="subjectType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataSource" type="dataSource"/>
 *         &lt;element name="criteria" type="operator" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subjectType", propOrder = {
    "dataSource",
    "criteria"
})
public class SubjectType {

    // Required, but it can still be null after unmarshalling or construction. propOrder writes
    // dataSource before criteria, matching the schema sequence.
    @XmlElement(required = true)
    protected DataSource dataSource;
    // Has no annotation, yet field access still maps it to the "criteria" element. It is optional,
    // so null means the element was absent, and a null value is omitted on output.
    protected Operator criteria;

    /**
     * Gets the value of the dataSource property.
     * 
     * @return
     *     possible object is
     *     {@link DataSource }
     *     
     */
    public DataSource getDataSource() {
        // May be null despite being marked required. Callers should check before use.
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSource }
     *     
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link Operator }
     *     
     */
    public Operator getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link Operator }
     *     
     */
    public void setCriteria(Operator value) {
        this.criteria = value;
    }

}

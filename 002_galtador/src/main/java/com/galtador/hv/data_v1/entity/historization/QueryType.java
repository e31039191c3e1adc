package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Class representing a SQL query to be sent to the
 *         historization service.
 *       
 * 
 * <p>Java class for QueryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SelectClause" type="{http://www.galtador.com/hv/data-v1/entity/historization}SelectClauseType"/>
 *         &lt;element name="FromClause" type="{http://www.galtador.com/hv/data-v1/entity/historization}FromClauseType"/>
 *         &lt;element name="WhereClause" type="{http://www.galtador.com/hv/data-v1/entity/historization}WhereClauseType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryType", propOrder = {
    "selectClause",
    "fromClause",
    "whereClause"
})
public class QueryType
	implements Serializable
{

	// Fixed so serialized queries stay compatible; changing it breaks deserialization of earlier
	// streams.
	private static final long serialVersionUID = 42L;

    // propOrder, not field order, fixes the XML sequence SelectClause, FromClause, WhereClause. A
    // renamed field must also be renamed in propOrder.
    @XmlElement(name = "SelectClause", required = true)
    protected SelectClauseType selectClause;
    // Required like SelectClause. A null value is simply left out on marshal, so it must be set
    // before the query is sent.
    @XmlElement(name = "FromClause", required = true)
    protected FromClauseType fromClause;
    // Optional: null means the query is written with no WhereClause element.
    @XmlElement(name = "WhereClause")
    protected WhereClauseType whereClause;

    /**
     * 
     *            Select clause to be used in a historization request.
     *          Gets the value of the selectClause property.
     * 
     * @return
     *     possible object is
     *     {@link SelectClauseType }
     *     
     */
    public SelectClauseType getSelectClause() {
        // May return null when no select clause was set or read.
        return selectClause;
    }

    /**
     * Sets the value of the selectClause property.
     * 
     * @param value
     *     allowed object is
     *     {@link SelectClauseType }
     *     
     */
    public void setSelectClause(SelectClauseType value) {
        // Stores the value as given, with no check; null is accepted.
        this.selectClause = value;
    }

    /**
     * 
     *            From clause to be used in a historization request.
     *          Gets the value of the fromClause property.
     * 
     * @return
     *     possible object is
     *     {@link FromClauseType }
     *     
     */
    public FromClauseType getFromClause() {
        return fromClause;
    }

    /**
     * Sets the value of the fromClause property.
     * 
     * @param value
     *     allowed object is
     *     {@link FromClauseType }
     *     
     */
    public void setFromClause(FromClauseType value) {
        // Stores the value as given; null is accepted even though FromClause is required.
        this.fromClause = value;
    }

    /**
     * 
     *            Where clause to be used in a historization request.
     *          Gets the value of the whereClause property.
     * 
     * @return
     *     possible object is
     *     {@link WhereClauseType }
     *     
     */
    public WhereClauseType getWhereClause() {
        return whereClause;
    }

    /**
     * Sets the value of the whereClause property.
     * 
     * @param value
     *     allowed object is
     *     {@link WhereClauseType }
     *     
     */
    public void setWhereClause(WhereClauseType value) {
        // Passing null removes the where clause from the marshalled query.
        this.whereClause = value;
    }

}

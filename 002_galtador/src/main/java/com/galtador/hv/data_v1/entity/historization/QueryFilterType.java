package com.galtador.hv.data_v1.entity.historization;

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
 * Class representing a query filter used to build a specific
 *         Hypervision historization query.
 *       
 * 
 * <p>Java class for QueryFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryFilterType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/filter}AbstractFilterType">
 *       &lt;sequence>
 *         &lt;element name="Query" type="{http://www.galtador.com/hv/data-v1/entity/historization}QueryType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryFilterType", propOrder = {
    "query"
})
public class QueryFilterType
    extends AbstractFilterType
    implements Serializable
{

	// Fixed so serialized filters stay readable after edits to this class; changing it makes
	// previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 42L;
    // Required: a schema-valid filter holds at least one Query. The field name must match "query"
    // in propOrder, because JAXB binds it through field access.
    @XmlElement(name = "Query", required = true)
    protected List<QueryType> query;

    /**
     * 
     *            Query to be used to generate a histo query.
     *          Gets the value of the query property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the query property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuery().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryType }
     * 
     * 
     */
    public List<QueryType> getQuery() {
        // Lazy creation means this getter never returns null. Callers add queries to the returned
        // live list.
        if (query == null) {
            query = new ArrayList<QueryType>();
        }
        return this.query;
    }

}

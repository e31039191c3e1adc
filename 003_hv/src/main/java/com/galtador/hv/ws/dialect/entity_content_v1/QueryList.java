/*
 * Top-level QueryList document element holding a sequence of Query entries. It is the only class
 * in this package marked @XmlRootElement, so it can be marshalled without a JAXBElement wrapper.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "query"
})
@XmlRootElement(name = "QueryList")
public class QueryList implements Serializable
{
    
    @XmlElement(name = "Query", required = true)
    protected List<QueryType> query;
    
    // Creates the list on first use and returns it live; add queries through it, since no setter
    // exists.
    public List<QueryType> getQuery()
    {
        if (query == null)
        {
            query = new ArrayList<QueryType>();
        }
        return this.query;
    }
    
}

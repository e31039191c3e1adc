/*
 * JAXB binding of a query's FromClause: one required Name element, the topic the query reads from,
 * exposed through a plain getter and setter.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FromClauseType", propOrder = {
    "name"
})
public class FromClauseType
    implements Serializable
{

    // The topic the query reads from.
    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}

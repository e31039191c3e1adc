/*
 * Binds a select clause as a required NameList element listing the names to select. The list
 * wrapper is a separate nested object that must be created and set before any names can be added.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectClauseType", propOrder = {
    "nameList"
})
public class SelectClauseType
    implements Serializable
{

    @XmlElement(name = "NameList", required = true)
    protected NameList nameList;

    public NameList getNameList() {
        return nameList;
    }

    public void setNameList(NameList value) {
        this.nameList = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name"
    })
    public static class NameList
        implements Serializable
    {

        @XmlElement(name = "Name", required = true)
        protected List<String> name;

        // Lazily created live list with no setter. Names added here appear as repeated Name
        // elements in insertion order.
        public List<String> getName() {
            if (name == null) {
                name = new ArrayList<String>();
            }
            return this.name;
        }

    }

}

/*
 * A named group of strings: each instance has a required id attribute and two ordered string
 * lists, value and valueGroup, written as child elements in that order.
 */
package com.galtador.hv.mwt.conf.opm.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valueGroup", propOrder = {"value", "valueGroup"})
public class ValueGroup
{

    protected List<String> value;
    // Despite its name, this is a list of String and not of ValueGroup objects.
    protected List<String> valueGroup;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    
    // Both list getters create their list lazily and return the live instance for in-place edits.
    public List<String> getValue()
    {
        if (value == null)
        {
            value = new ArrayList<>();
        }
        return this.value;
    }

    
    public List<String> getValueGroup()
    {
        if (valueGroup == null)
        {
            valueGroup = new ArrayList<>();
        }
        return this.valueGroup;
    }

    
    public String getId()
    {
        return id;
    }

    
    public void setId(String value)
    {
        this.id = value;
    }

}

/*
 * A permission entry: a required id attribute plus an ordered list of Criterion objects, whose
 * concrete subclass is picked on unmarshalling from the element's xsi:type, since the field names
 * no per-subclass elements.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permission", propOrder = {"criterion"})
public class Permission
{

    protected List<Criterion> criterion;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    
    // Created lazily and returned live.
    public List<Criterion> getCriterion()
    {
        if (criterion == null)
        {
            criterion = new ArrayList<>();
        }
        return this.criterion;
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

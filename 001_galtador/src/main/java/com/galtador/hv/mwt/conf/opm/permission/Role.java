/*
 * A role with a required id and two string lists, allow then deny, written in that order.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "role", propOrder = {"permissionAllowList", "permissionDenyList"})
public class Role
{

    // Entries are plain strings; nothing in this class links them to Permission objects or decides
    // what happens when an id appears in both lists.
    protected List<String> permissionAllowList;
    protected List<String> permissionDenyList;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    
    // Both list getters create the list on demand and return it live for in-place edits.
    public List<String> getPermissionAllowList()
    {
        if (permissionAllowList == null)
        {
            permissionAllowList = new ArrayList<>();
        }
        return this.permissionAllowList;
    }

    
    public List<String> getPermissionDenyList()
    {
        if (permissionDenyList == null)
        {
            permissionDenyList = new ArrayList<>();
        }
        return this.permissionDenyList;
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

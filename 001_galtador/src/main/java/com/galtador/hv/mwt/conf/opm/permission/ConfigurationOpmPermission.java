package com.galtador.hv.mwt.conf.opm.permission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root content of the permission document: the validation settings, then every permission, then
 * every role. JAXB reads and writes the fields directly, so the getters add no behaviour.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationOpmPermission", propOrder = {"validationConfiguration", "permission", "role"})
public class ConfigurationOpmPermission
{

    // Optional, so null when the document has no validationConfiguration element.
    protected ValidationConfiguration validationConfiguration;
    protected List<Permission> permission;
    protected List<Role> role;


    public ValidationConfiguration getValidationConfiguration()
    {
        return validationConfiguration;
    }


    public void setValidationConfiguration(ValidationConfiguration value)
    {
        this.validationConfiguration = value;
    }


    public List<Permission> getPermission()
    {
        // Created on first access, so callers always get a non-null live list.
        if (permission == null)
        {
            permission = new ArrayList<>();
        }
        return this.permission;
    }


    public List<Role> getRole()
    {
        if (role == null)
        {
            role = new ArrayList<>();
        }
        return this.role;
    }

}

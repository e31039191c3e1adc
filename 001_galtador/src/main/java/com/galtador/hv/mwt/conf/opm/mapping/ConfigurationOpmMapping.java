/*
 * Root of the mapping XML document: holds an ordered list of ValueGroup entries that JAXB fills
 * from repeated valueGroup child elements by field access.
 */
package com.galtador.hv.mwt.conf.opm.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationOpmMapping", propOrder = {"valueGroup"})
public class ConfigurationOpmMapping
{

    protected List<ValueGroup> valueGroup;

    // Creates the list on first call and returns it live; with no setter, callers add entries
    // through this list.
    public List<ValueGroup> getValueGroup()
    {
        if (valueGroup == null)
        {
            valueGroup = new ArrayList<>();
        }
        return this.valueGroup;
    }

}

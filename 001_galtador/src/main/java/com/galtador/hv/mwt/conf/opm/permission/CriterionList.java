/*
 * Criterion subtype that adds two string lists, value then valueGroup, written in that element
 * order.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criterionList", propOrder = {"value", "valueGroup"})
public class CriterionList
        extends Criterion
{

    protected List<String> value;
    protected List<String> valueGroup;


    // Each list is created on first access and returned live; with no setters, callers fill them
    // through these getters.
    public List<String> getValue()
    {
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }


    public List<String> getValueGroup()
    {
        if (valueGroup == null) {
            valueGroup = new ArrayList<String>();
        }
        return this.valueGroup;
    }

}

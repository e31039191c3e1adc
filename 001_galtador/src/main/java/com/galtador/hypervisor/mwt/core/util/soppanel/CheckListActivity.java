/*
 * JAXB binding for the checkListActivity XML type. Besides the inherited activityType attribute,
 * it carries an ordered list of check-list entries that are serialized as child elements.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkListActivity", propOrder = {
    "checkListEntry"
})
public class CheckListActivity
    extends SopActivityType
{


    @XmlElement(required = true)
    protected List<CheckListEntry> checkListEntry;

    /**
     * 
     * @return the checkListEntry
     */
    public List<CheckListEntry> getCheckListEntry() {
        // The list is created on first access, so callers never get null. There is no setter, so
        // entries are added by changing the returned list.
        if (checkListEntry == null) {
            checkListEntry = new ArrayList<CheckListEntry>();
        }
        return checkListEntry;
    }

}

package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Historization panel: settings of alarm state filters
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmStateFilterSettings", propOrder = {
    "alarmState"
})
public class AlarmStateFilterSettings {

    // Required by the schema, but the field stays null when no alarmState element was read. Go
    // through the getter rather than reading the field directly.
    @XmlElement(required = true)
    protected List<AlarmStateDef> alarmState;

    /**
     * Gets the value of the alarmState property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarmState property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getAlarmState().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link AlarmStateDef }
     *
     * @return list to edit
     */
    public List<AlarmStateDef> getAlarmState() {
        // Created on first access, so the getter never returns null. An absent list reads as
        // empty, and items added to the returned list are kept in this object.
        if (alarmState == null) {
            alarmState = new ArrayList<AlarmStateDef>();
        }
        return this.alarmState;
    }

}

/*
 * Keeps alarmSynthesisListCfg and alarmSynthesisArea elements together in one list, preserving
 * their interleaved document order.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmSynthesis", propOrder = {
    "alarmSynthesisListCfgOrAlarmSynthesisArea"
})
public class AlarmSynthesis {

    // When reading, the element name selects the Java class; when writing, the object's class
    // selects the element name. Callers therefore have to test each entry with instanceof to tell
    // the two kinds apart.
    @XmlElements({
        @XmlElement(name = "alarmSynthesisListCfg", type = AlarmSynthesisListCfg.class),
        @XmlElement(name = "alarmSynthesisArea", type = AlarmSynthesisArea.class)
    })
    protected List<Object> alarmSynthesisListCfgOrAlarmSynthesisArea;

    public List<Object> getAlarmSynthesisListCfgOrAlarmSynthesisArea() {
        if (alarmSynthesisListCfgOrAlarmSynthesisArea == null) {
            alarmSynthesisListCfgOrAlarmSynthesisArea = new ArrayList<Object>();
        }
        return this.alarmSynthesisListCfgOrAlarmSynthesisArea;
    }

}

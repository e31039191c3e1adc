/*
 * Lists the alarm type names a view subscribes to, one alarmType element per string. The getter
 * builds an empty list on first use and returns it live, so callers add names to it directly.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmSubscription", propOrder = {
    "alarmType"
})
public class AlarmSubscription {

    @XmlElement(required = true)
    protected List<String> alarmType;

    public List<String> getAlarmType() {
        if (alarmType == null) {
            alarmType = new ArrayList<String>();
        }
        return this.alarmType;
    }

}

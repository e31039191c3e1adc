/*
 * Groups a view's alarm settings: an alarmSubscription element marked required, followed by an
 * optional alarmRepresentations element. The required flag is only a schema constraint, so
 * getAlarmSubscription can still return null for unvalidated input. getAlarmRepresentations
 * returns null whenever its element is omitted.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmConfiguration", propOrder = {
    "alarmSubscription",
    "alarmRepresentations"
})
public class AlarmConfiguration {

    @XmlElement(required = true)
    protected AlarmSubscription alarmSubscription;
    protected AlarmRepresentations alarmRepresentations;

    public AlarmSubscription getAlarmSubscription() {
        return alarmSubscription;
    }

    public void setAlarmSubscription(AlarmSubscription value) {
        this.alarmSubscription = value;
    }

    public AlarmRepresentations getAlarmRepresentations() {
        return alarmRepresentations;
    }

    public void setAlarmRepresentations(AlarmRepresentations value) {
        this.alarmRepresentations = value;
    }

}

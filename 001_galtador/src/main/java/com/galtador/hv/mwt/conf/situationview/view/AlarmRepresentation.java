/*
 * Pairs one alarm type name with a symbol id through two required attributes. Several of these
 * form the list held by AlarmRepresentations, and both values are kept as plain strings.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmRepresentation")
public class AlarmRepresentation {

    @XmlAttribute(name = "alarmType", required = true)
    protected String alarmType;
    @XmlAttribute(name = "symbolId", required = true)
    protected String symbolId;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String value) {
        this.alarmType = value;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(String value) {
        this.symbolId = value;
    }

}

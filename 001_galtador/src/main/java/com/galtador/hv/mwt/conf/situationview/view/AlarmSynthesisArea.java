/*
 * One alarmSynthesisArea element, identified by its required areaId attribute. It appears in the
 * mixed list held by AlarmSynthesis.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmSynthesisArea")
public class AlarmSynthesisArea {

    @XmlAttribute(name = "areaId", required = true)
    protected String areaId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String value) {
        this.areaId = value;
    }

}

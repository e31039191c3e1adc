/*
 * Binds one entity element of an alarmSynthesisListCfg, carrying the required entityId attribute
 * as a plain string.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmSynthesisCfg")
public class AlarmSynthesisCfg {

    @XmlAttribute(name = "entityId", required = true)
    protected String entityId;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

}

/*
 * Wraps a list of entity elements, each bound as an AlarmSynthesisCfg. The getter creates the list
 * when first asked and returns it live, for both reading and adding entries.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmSynthesisListCfg", propOrder = {
    "entity"
})
public class AlarmSynthesisListCfg {

    protected List<AlarmSynthesisCfg> entity;

    public List<AlarmSynthesisCfg> getEntity() {
        if (entity == null) {
            entity = new ArrayList<AlarmSynthesisCfg>();
        }
        return this.entity;
    }

}

/*
 * Holds the repeated alarmRepresentation child elements together with a required clusterSymbolId
 * attribute. getAlarmRepresentation creates the list lazily and returns the live instance, so
 * entries are added or removed through it. An empty list after reading means no child element was
 * present, even though the schema marks that element required.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alarmRepresentations", propOrder = {
    "alarmRepresentation"
})
public class AlarmRepresentations {

    @XmlElement(required = true)
    protected List<AlarmRepresentation> alarmRepresentation;
    @XmlAttribute(name = "clusterSymbolId", required = true)
    protected String clusterSymbolId;

    public List<AlarmRepresentation> getAlarmRepresentation() {
        if (alarmRepresentation == null) {
            alarmRepresentation = new ArrayList<AlarmRepresentation>();
        }
        return this.alarmRepresentation;
    }

    public String getClusterSymbolId() {
        return clusterSymbolId;
    }

    public void setClusterSymbolId(String value) {
        this.clusterSymbolId = value;
    }

}

/*
 * Enumerates five rule modes, each written in XML as its constant name. fromValue throws
 * IllegalArgumentException for any other string.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "clusteringRuleMode")
@XmlEnum
public enum ClusteringRuleMode {

    NONE,
    ALL,
    LAYER,
    TYPE,
    RULE;

    public String value() {
        return name();
    }

    public static ClusteringRuleMode fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Enumerates three clustering grid modes, each written in XML as its constant name.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "clusteringGridMode")
@XmlEnum
public enum ClusteringGridMode {

    SIMPLE_WORLD,
    SIMPLE_VIEWPORT,
    CLUSTER_VIEWPORT;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static ClusteringGridMode fromValue(String v) {
        return valueOf(v);
    }

}

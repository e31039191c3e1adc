/*
 * Gathers a view's clustering settings: clusteringParameters and clusteringRules elements in that
 * order, both marked required, plus an optional clusteringGridMode attribute. The two element
 * getters return whatever was read, which can be null without schema validation. Only the grid
 * mode getter supplies a default.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusteringOptions", propOrder = {
    "clusteringParameters",
    "clusteringRules"
})
public class ClusteringOptions {

    @XmlElement(required = true)
    protected ClusteringParameters clusteringParameters;
    @XmlElement(required = true)
    protected ClusteringRules clusteringRules;
    @XmlAttribute(name = "clusteringGridMode")
    protected ClusteringGridMode clusteringGridMode;

    public ClusteringParameters getClusteringParameters() {
        return clusteringParameters;
    }

    public void setClusteringParameters(ClusteringParameters value) {
        this.clusteringParameters = value;
    }

    public ClusteringRules getClusteringRules() {
        return clusteringRules;
    }

    public void setClusteringRules(ClusteringRules value) {
        this.clusteringRules = value;
    }

    // A missing attribute gives SIMPLE_VIEWPORT. Setting null restores that default, and the field
    // stays null, so the attribute is left out when written.
    public ClusteringGridMode getClusteringGridMode() {
        if (clusteringGridMode == null) {
            return ClusteringGridMode.SIMPLE_VIEWPORT;
        } else {
            return clusteringGridMode;
        }
    }

    public void setClusteringGridMode(ClusteringGridMode value) {
        this.clusteringGridMode = value;
    }

}

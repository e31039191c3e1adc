/*
 * One clustering rule: required ruleId and clusterSymbolId attributes plus zero or more
 * clusteringEntityType child elements. The child list is created on first access and returned
 * live, so a rule's entity types are set by adding ClusteringEntityType objects to it. An empty
 * list means the rule names no entity types.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusteringRuleType", propOrder = {
    "clusteringEntityType"
})
public class ClusteringRuleType {

    protected List<ClusteringEntityType> clusteringEntityType;
    @XmlAttribute(name = "ruleId", required = true)
    protected String ruleId;
    @XmlAttribute(name = "clusterSymbolId", required = true)
    protected String clusterSymbolId;

    public List<ClusteringEntityType> getClusteringEntityType() {
        if (clusteringEntityType == null) {
            clusteringEntityType = new ArrayList<ClusteringEntityType>();
        }
        return this.clusteringEntityType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String value) {
        this.ruleId = value;
    }

    public String getClusterSymbolId() {
        return clusterSymbolId;
    }

    public void setClusterSymbolId(String value) {
        this.clusterSymbolId = value;
    }

}

/*
 * Holds the clusteringRuleType elements under clusteringRules. The getter creates the list lazily
 * and returns it live, and the rules are written out in list order.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusteringRules", propOrder = {
    "clusteringRuleType"
})
public class ClusteringRules {

    protected List<ClusteringRuleType> clusteringRuleType;

    public List<ClusteringRuleType> getClusteringRuleType() {
        if (clusteringRuleType == null) {
            clusteringRuleType = new ArrayList<ClusteringRuleType>();
        }
        return this.clusteringRuleType;
    }

}

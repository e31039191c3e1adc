/*
 * Binds one named counter: an optional sound configuration, a list of column criteria, a required
 * scope and name, and optional sound ID, threshold and priority attributes. The integer attributes
 * are boxed so that absence can be detected, and their getters substitute 1 when a value is
 * missing.
 */
package com.galtador.hv.mwt.conf.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "counterType", propOrder = {
        "soundConfiguration",
        "columnCounterCriterion"
})
public class CounterType {

    // Optional element with no default; it stays null when absent.
    protected SoundConfigurationType soundConfiguration;
    // Live list created lazily by its getter, with no setter; an empty list means the counter has
    // no criteria.
    protected List<ColumnCounterCriterionType> columnCounterCriterion;
    @XmlAttribute(name = "scope", required = true)
    protected CounterScopeType scope;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Optional with no default in its getter, so it reads as null when absent.
    @XmlAttribute(name = "soundID")
    protected String soundID;
    // Boxed so that an absent attribute stays null; the setters take Integer, so passing null
    // brings back the default of 1.
    @XmlAttribute(name = "soundThreshold")
    protected Integer soundThreshold;
    @XmlAttribute(name = "soundPriority")
    protected Integer soundPriority;

    public SoundConfigurationType getSoundConfiguration() {
        return soundConfiguration;
    }

    public void setSoundConfiguration(SoundConfigurationType value) {
        this.soundConfiguration = value;
    }

    public List<ColumnCounterCriterionType> getColumnCounterCriterion() {
        if (columnCounterCriterion == null) {
            columnCounterCriterion = new ArrayList<ColumnCounterCriterionType>();
        }
        return this.columnCounterCriterion;
    }

    public CounterScopeType getScope() {
        return scope;
    }

    public void setScope(CounterScopeType value) {
        this.scope = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSoundID() {
        return soundID;
    }

    public void setSoundID(String value) {
        this.soundID = value;
    }

    // Returns 1 when absent, e.g. a counter with no soundThreshold attribute reads as threshold 1;
    // an explicit value is unboxed unchanged.
    public int getSoundThreshold() {
        if (soundThreshold == null) {
            return 1;
        } else {
            return soundThreshold;
        }
    }

    public void setSoundThreshold(Integer value) {
        this.soundThreshold = value;
    }

    // Applies the same default of 1 to a missing priority, unboxing only when a value is present.
    public int getSoundPriority() {
        if (soundPriority == null) {
            return 1;
        } else {
            return soundPriority;
        }
    }

    public void setSoundPriority(Integer value) {
        this.soundPriority = value;
    }

}

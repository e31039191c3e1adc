/*
 * Binds one counter criterion against a named column: any number of equalTo and differentFrom
 * values, plus at most one each of olderThan, youngerThan and four ordered comparisons. Repeatable
 * children are lists exposed through live getters; single ones are plain fields that stay null
 * when absent. propOrder fixes the order in which children are marshalled.
 */
package com.galtador.hv.mwt.conf.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "columnCounterCriterionType", propOrder = {
        "equalTo",
        "differentFrom",
        "olderThan",
        "youngerThan",
        "greaterThan",
        "greaterThanEqual",
        "lessThan",
        "lessThanEqual"
})
public class ColumnCounterCriterionType {

    // Repeatable children with no required flag, so an empty list means none were given.
    protected List<EqualToType> equalTo;
    protected List<DifferentFromType> differentFrom;
    // OlderThan and YoungerThan carry Duration values through CounterCriterionDurationType, while
    // the four comparisons below extend CounterCriterionType; each stays null when its element is
    // absent.
    protected OlderThanType olderThan;
    protected YoungerThanType youngerThan;
    protected GreaterThanType greaterThan;
    protected GreaterThanEqualType greaterThanEqual;
    protected LessThanType lessThan;
    protected LessThanEqualType lessThanEqual;
    // Required attribute naming the column that all of this object's conditions refer to.
    @XmlAttribute(name = "columnName", required = true)
    protected String columnName;

    // Creates the list on first access and returns the live instance; entries are added through it
    // because there is no setter.
    public List<EqualToType> getEqualTo() {
        if (equalTo == null) {
            equalTo = new ArrayList<EqualToType>();
        }
        return this.equalTo;
    }

    // Same lazy creation as getEqualTo, so the result is never null.
    public List<DifferentFromType> getDifferentFrom() {
        if (differentFrom == null) {
            differentFrom = new ArrayList<DifferentFromType>();
        }
        return this.differentFrom;
    }

    public OlderThanType getOlderThan() {
        return olderThan;
    }

    public void setOlderThan(OlderThanType value) {
        this.olderThan = value;
    }

    public YoungerThanType getYoungerThan() {
        return youngerThan;
    }

    public void setYoungerThan(YoungerThanType value) {
        this.youngerThan = value;
    }

    public GreaterThanType getGreaterThan() {
        return greaterThan;
    }

    public void setGreaterThan(GreaterThanType value) {
        this.greaterThan = value;
    }

    public GreaterThanEqualType getGreaterThanEqual() {
        return greaterThanEqual;
    }

    public void setGreaterThanEqual(GreaterThanEqualType value) {
        this.greaterThanEqual = value;
    }

    public LessThanType getLessThan() {
        return lessThan;
    }

    public void setLessThan(LessThanType value) {
        this.lessThan = value;
    }

    public LessThanEqualType getLessThanEqual() {
        return lessThanEqual;
    }

    public void setLessThanEqual(LessThanEqualType value) {
        this.lessThanEqual = value;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String value) {
        this.columnName = value;
    }

}

package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Abstract, and XmlSeeAlso binds its six comparison subclasses. The element text is the value the
 * counted column is compared with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "counterCriterionType", propOrder = {
        "value"
})
@XmlSeeAlso({
        EqualToType.class,
        DifferentFromType.class,
        GreaterThanType.class,
        GreaterThanEqualType.class,
        LessThanType.class,
        LessThanEqualType.class
})
public abstract class CounterCriterionType {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

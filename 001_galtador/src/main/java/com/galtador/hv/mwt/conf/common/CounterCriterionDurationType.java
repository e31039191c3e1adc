/*
 * Abstract base whose element text is bound as a duration; OlderThanType and YoungerThanType add
 * no fields and differ only in their XML type name.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.Duration;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "counterCriterionDurationType", propOrder = {
        "value"
})
@XmlSeeAlso({
        OlderThanType.class,
        YoungerThanType.class
})
public abstract class CounterCriterionDurationType {

    // XmlValue maps the element's character content, e.g. PT5M, to a javax.xml.datatype.Duration.
    @XmlValue
    protected Duration value;

    public Duration getValue() {
        return value;
    }

    public void setValue(Duration value) {
        this.value = value;
    }

}

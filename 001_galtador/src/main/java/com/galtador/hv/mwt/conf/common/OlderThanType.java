/*
 * Concrete olderThan criterion that holds a Duration from CounterCriterionDurationType and differs
 * only by its XML type name.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "olderThanType")
public class OlderThanType
        extends CounterCriterionDurationType {


}

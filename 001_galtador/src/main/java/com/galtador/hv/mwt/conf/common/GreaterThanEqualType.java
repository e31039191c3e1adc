/*
 * Concrete greaterThanEqual criterion, adding nothing to CounterCriterionType except its own XML
 * type name.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "greaterThanEqualType")
public class GreaterThanEqualType
        extends CounterCriterionType {


}

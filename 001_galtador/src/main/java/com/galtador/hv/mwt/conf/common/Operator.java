/*
 * Abstract, empty base of the logical expression tree; XmlSeeAlso makes And and StatusOperator
 * known to JAXB, so fields typed Operator can bind either.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operator")
@XmlSeeAlso({
        And.class,
        StatusOperator.class
})
public abstract class Operator {


}

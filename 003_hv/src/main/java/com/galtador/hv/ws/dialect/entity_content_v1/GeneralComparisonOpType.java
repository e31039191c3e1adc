/*
 * Abstract base for the comparison leaves; @XmlSeeAlso makes the equal and in nodes known to JAXB
 * wherever this base type is bound. It adds no content of its own.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generalComparisonOpType")
@XmlSeeAlso({
    EqualOperatorExprType.class,
    InOperatorExprType.class
})
public abstract class GeneralComparisonOpType
    extends OperatorExprType
    implements Serializable
{


}

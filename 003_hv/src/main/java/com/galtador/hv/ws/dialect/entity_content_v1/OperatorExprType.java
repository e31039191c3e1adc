/*
 * Abstract root of every operator expression. It has no content of its own, and @XmlSeeAlso pulls
 * in the comparison and logical branches.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operatorExprType")
@XmlSeeAlso({
    GeneralComparisonOpType.class,
    LogicalOpType.class
})
public abstract class OperatorExprType
    implements Serializable
{


}

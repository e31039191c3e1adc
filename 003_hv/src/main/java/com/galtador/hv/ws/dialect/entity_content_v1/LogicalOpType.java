/*
 * Abstract base for logical operators. @XmlSeeAlso lists only the AND node, so that is the sole
 * logical subtype JAXB learns from here.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalOpType")
@XmlSeeAlso({
    AndOperatorExprType.class
})
public abstract class LogicalOpType
    extends OperatorExprType
    implements Serializable
{


}

/*
 * Binds a where clause that holds exactly one root operator expression. The expression is stored
 * as a JAXBElement, so any element in the operatorExpr substitution group, such as andOp or
 * equalOp, can be the root.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WhereClauseType", propOrder = {
    "operatorExpr"
})
public class WhereClauseType
    implements Serializable
{

    @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", type = JAXBElement.class)
    protected JAXBElement<? extends OperatorExprType> operatorExpr;

    public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
        return operatorExpr;
    }

    // Pass a value built by one of the ObjectFactory wrapping methods; a bare operator object
    // cannot be set here.
    public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
        this.operatorExpr = value;
    }

}

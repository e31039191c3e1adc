/*
 * Binds a logical AND node of the filter expression tree: two required operands, each a wrapper
 * holding one nested operator expression. Each operand stores a JAXBElement rather than a plain
 * object, so the element name travels with the value. That lets any member of the operatorExpr
 * substitution group declared in the ObjectFactory, such as andOp, equalOp or inOp, sit in either
 * slot, which allows arbitrary nesting. Callers build the operand wrappers, set their expressions,
 * then attach them with the setters.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "andOperatorExprType", propOrder = {
    "firstOperand",
    "secondOperand"
})
public class AndOperatorExprType
    extends LogicalOpType
    implements Serializable
{

    @XmlElement(required = true)
    protected FirstOperand firstOperand;
    @XmlElement(required = true)
    protected SecondOperand secondOperand;

    public FirstOperand getFirstOperand() {
        return firstOperand;
    }

    public void setFirstOperand(FirstOperand value) {
        this.firstOperand = value;
    }

    public SecondOperand getSecondOperand() {
        return secondOperand;
    }

    public void setSecondOperand(SecondOperand value) {
        this.secondOperand = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operatorExpr"
    })
    public static class FirstOperand
        implements Serializable
    {

        // An @XmlElementRef to operatorExpr accepts any element that substitutes for it. For
        // example, a value made by createEqualOp is written as equalOp inside FirstOperand. A
        // plain OperatorExprType field could not do that, because the class is abstract.
        @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", type = JAXBElement.class)
        protected JAXBElement<? extends OperatorExprType> operatorExpr;

        public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
            return operatorExpr;
        }

        public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
            this.operatorExpr = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operatorExpr"
    })
    public static class SecondOperand
        implements Serializable
    {

        @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", type = JAXBElement.class)
        protected JAXBElement<? extends OperatorExprType> operatorExpr;

        public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
            return operatorExpr;
        }

        public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
            this.operatorExpr = value;
        }

    }

}

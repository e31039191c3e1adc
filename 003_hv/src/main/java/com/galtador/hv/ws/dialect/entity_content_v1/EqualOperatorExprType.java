/*
 * Binds an equality comparison: the first operand wraps a Name string and the second wraps a Value
 * string, and both are required elements. Neither operand nests a further expression, so this type
 * is a leaf of the expression tree. A node joins a tree by being wrapped with the ObjectFactory's
 * createEqualOp, which names it equalOp.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equalOperatorExprType", propOrder = {
    "firstOperand",
    "secondOperand"
})
public class EqualOperatorExprType
    extends GeneralComparisonOpType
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
        "name"
    })
    public static class FirstOperand
        implements Serializable
    {

        // Required in the schema, yet nothing here stops it from being null. JAXB omits a null
        // field when writing, which produces XML that would fail schema validation.
        @XmlElement(name = "Name", required = true)
        protected String name;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class SecondOperand
        implements Serializable
    {

        @XmlElement(name = "Value", required = true)
        protected String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}

/*
 * Binds a set-membership comparison: the first operand wraps a Name string and the second holds a
 * ValueList of Value strings. Like the equality node, it is a leaf of the expression tree and
 * joins it through the ObjectFactory's createInOp, under the name inOp. Building one takes three
 * nested objects: SecondOperand, its ValueList, and the strings added to that list.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inOperatorExprType", propOrder = {
    "firstOperand",
    "secondOperand"
})
public class InOperatorExprType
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
        "valueList"
    })
    public static class SecondOperand
        implements Serializable
    {

        // Wrapper element around the values. Leaving it null omits ValueList entirely, even though
        // the schema marks it as required.
        @XmlElement(name = "ValueList", required = true)
        protected ValueList valueList;

        public ValueList getValueList() {
            return valueList;
        }

        public void setValueList(ValueList value) {
            this.valueList = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ValueList
            implements Serializable
        {

            @XmlElement(name = "Value", required = true)
            protected List<String> value;

            // Creates the list lazily so callers never see null, and returns the live list itself
            // rather than a copy. There is no setter, so values are added with
            // getValue().add(...). An empty list writes no Value elements at all.
            public List<String> getValue() {
                if (value == null) {
                    value = new ArrayList<String>();
                }
                return this.value;
            }

        }

    }

}

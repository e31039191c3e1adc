/*
 * Binds a logical-and node whose two operands are themselves Operators, so And and StatusOperator
 * nodes can nest into a tree of any depth.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "and", propOrder = {
        "firstOperand",
        "secondOperand"
})
public class And
        extends Operator {

    // Declared as the abstract Operator; the concrete subclass is picked from the xsi:type in the
    // XML, which JAXB can resolve through Operator's XmlSeeAlso list.
    @XmlElement(required = true)
    protected Operator firstOperand;

    @XmlElement(required = true)
    protected Operator secondOperand;

    public Operator getFirstOperand() {
        return firstOperand;
    }

    public void setFirstOperand(Operator value) {
        this.firstOperand = value;
    }

    public Operator getSecondOperand() {
        return secondOperand;
    }

    public void setSecondOperand(Operator value) {
        this.secondOperand = value;
    }

}

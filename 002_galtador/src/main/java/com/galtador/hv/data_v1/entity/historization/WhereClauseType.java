package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WhereClauseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WhereClauseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExpr"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WhereClauseType", propOrder = {
    "operatorExpr"
})
public class WhereClauseType
	implements Serializable
{

	// Fixed so serialized where clauses stay compatible; changing it breaks deserialization of
	// earlier streams.
	private static final long serialVersionUID = 42L;

    // Element reference: the QName carried by the JAXBElement, not the Java class of its value,
    // decides which operator element is written. This lets one field hold and, or, not, comparison
    // or like expressions.
    @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/data-v1/entity/historization", type = JAXBElement.class)
    protected JAXBElement<? extends OperatorExprType> operatorExpr;

    /**
     * Gets the value of the operatorExpr property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link NotType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AndType }{@code >}
     *     {@link JAXBElement }{@code <}{@link BetweenOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link NullOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LikeOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link GreaterThanOrEqualOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LowerThanOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link GreaterThanOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link OrType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LowerThanOrEqualOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link EqualOperatorExprType }{@code >}
     *     
     */
    public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
        // Returns the wrapper. Use getValue() for the expression and getName() to tell which
        // operator element was read. Null when unset.
        return operatorExpr;
    }

    /**
     * Sets the value of the operatorExpr property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link NotType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AndType }{@code >}
     *     {@link JAXBElement }{@code <}{@link BetweenOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link NullOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LikeOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link GreaterThanOrEqualOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LowerThanOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link GreaterThanOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link OrType }{@code >}
     *     {@link JAXBElement }{@code <}{@link LowerThanOrEqualOperatorExprType }{@code >}
     *     {@link JAXBElement }{@code <}{@link EqualOperatorExprType }{@code >}
     *     
     */
    public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
        // The value must be wrapped with the QName of the intended operator element; a wrong name
        // writes the wrong tag.
        this.operatorExpr = value;
    }

}

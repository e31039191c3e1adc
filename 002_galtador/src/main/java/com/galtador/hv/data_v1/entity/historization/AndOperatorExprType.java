package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for andOperatorExprType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="andOperatorExprType">
 *   &lt;complexContent>
 *     &lt;extension base="&lt;http://www.galtador.com/hv/data-v1/entity/historization>logicalOpType">
 *       &lt;sequence>
 *         &lt;element name="firstOperand">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExpr"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="secondOperand">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExpr"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "andOperatorExprType", propOrder = {"firstOperand", "secondOperand"})
public class AndOperatorExprType
    extends LogicalOpType
    implements Serializable {

    // Java serialization checks this value when reading an object back, so changing it makes
    // previously serialized instances unreadable. Every class in this package uses the same value.
    private final static long serialVersionUID = 42L;

    // With field access, JAXB binds these fields directly and ignores the accessors, so the field
    // names must match the entries in propOrder. Renaming one without updating propOrder makes
    // JAXB context creation fail. The required flag shapes the generated schema only; nothing here
    // rejects a null operand, and a null field is simply left out when marshalling.
    @XmlElement(required = true)
    protected FirstOperand firstOperand;
    @XmlElement(required = true)
    protected SecondOperand secondOperand;

    /**
     * Gets the value of the firstOperand property.
     *
     * @return possible object is
     *         {@link FirstOperand }
     */
    public FirstOperand getFirstOperand() {
        // May be null if the object was built in code without setting it, or was unmarshalled from
        // input that had no firstOperand.
        return firstOperand;
    }

    /**
     * Sets the value of the firstOperand property.
     *
     * @param value allowed object is
     *              {@link FirstOperand }
     */
    public void setFirstOperand(FirstOperand value) {
        // No check is made on the value; passing null clears the operand.
        this.firstOperand = value;
    }

    /**
     * Gets the value of the secondOperand property.
     *
     * @return possible object is
     *         {@link SecondOperand }
     */
    public SecondOperand getSecondOperand() {
        return secondOperand;
    }

    /**
     * Sets the value of the secondOperand property.
     *
     * @param value allowed object is
     *              {@link SecondOperand }
     */
    public void setSecondOperand(SecondOperand value) {
        this.secondOperand = value;
    }


    /**
     * <p/>
     * Java class for anonymous complex type.
     * <p/>
     * <p/>
     * The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExpr"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"operatorExpr"})
    public static class FirstOperand implements Serializable {

        private final static long serialVersionUID = 42L;

        // The QName inside the JAXBElement, not the Java class, decides which tag is written.
        // Build values with the ObjectFactory create*Op methods so the name and the type agree.
        // Any member of the operatorExpr substitution group is accepted here, including another
        // andOp, so operand trees can nest to any depth.
        @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/data-v1/entity/historization", type = JAXBElement.class)
        protected JAXBElement<? extends OperatorExprType> operatorExpr;

        /**
         * Gets the value of the operatorExpr property.
         *
         * @return possible object is
         *         {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         *         {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         */
        public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
            return operatorExpr;
        }

        /**
         * Sets the value of the operatorExpr property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         *              {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         */
        public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
            this.operatorExpr = value;
        }

    }


    /**
     * <p/>
     * Java class for anonymous complex type.
     * <p/>
     * <p/>
     * The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExpr"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"operatorExpr"})
    public static class SecondOperand implements Serializable {

        private final static long serialVersionUID = 42L;

        // Follows the same rules as FirstOperand. It is a separate class because the schema
        // declares each operand as its own anonymous type.
        @XmlElementRef(name = "operatorExpr", namespace = "http://www.galtador.com/hv/data-v1/entity/historization", type = JAXBElement.class)
        protected JAXBElement<? extends OperatorExprType> operatorExpr;

        /**
         * Gets the value of the operatorExpr property.
         *
         * @return possible object is
         *         {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         *         {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         */
        public JAXBElement<? extends OperatorExprType> getOperatorExpr() {
            return operatorExpr;
        }

        /**
         * Sets the value of the operatorExpr property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         *              {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}{@code >}
         */
        public void setOperatorExpr(JAXBElement<? extends OperatorExprType> value) {
            this.operatorExpr = value;
        }

    }

}

package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for lessThanOrEqualOperatorExprType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="lessThanOrEqualOperatorExprType">
 *   &lt;complexContent>
 *     &lt;extension base="&lt;http://www.galtador.com/hv/data-v1/entity/historization>generalComparisonOpType">
 *       &lt;sequence>
 *         &lt;element name="firstOperand">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
 *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "lessThanOrEqualOperatorExprType", propOrder = {"firstOperand", "secondOperand"})
public class LessThanOrEqualOperatorExprType
    extends GeneralComparisonOpType
    implements Serializable {

    // Same serialization value as the rest of the package; changing it breaks reading of earlier
    // serialized instances.
    private final static long serialVersionUID = 42L;

    // Carries only the operand pair; this class contains no comparison logic. A null operand is
    // omitted on output rather than rejected.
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
        return firstOperand;
    }

    /**
     * Sets the value of the firstOperand property.
     *
     * @param value allowed object is
     *              {@link FirstOperand }
     */
    public void setFirstOperand(FirstOperand value) {
        this.firstOperand = value;
    }

    /**
     * Gets the value of the secondOperand property.
     *
     * @return possible object is
     *         {@link SecondOperand }
     */
    public SecondOperand getSecondOperand() {
        // Returns null when the operand was never set.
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
     *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"name"})
    public static class FirstOperand implements Serializable {

        private final static long serialVersionUID = 42L;

        // The XML element is the capitalised "Name"; propOrder refers to the Java field "name".
        @XmlElement(name = "Name", required = true)
        protected String name;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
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
     *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class SecondOperand implements Serializable {

        private final static long serialVersionUID = 42L;

        // The XML element is "Value". The content is a plain string and is never parsed here.
        @XmlElement(name = "Value", required = true)
        protected String value;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}

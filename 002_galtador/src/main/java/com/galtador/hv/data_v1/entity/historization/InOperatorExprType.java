package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for inOperatorExprType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="inOperatorExprType">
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
 *                   &lt;element name="ValueList">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "inOperatorExprType", propOrder = {"firstOperand", "secondOperand"})
public class InOperatorExprType
    extends GeneralComparisonOpType
    implements Serializable {

    // Shared package serialization value; changing it breaks reading of instances serialized
    // earlier.
    private final static long serialVersionUID = 42L;

    // The first operand is a single name, unlike the second, which wraps a list of values.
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
     *         &lt;element name="ValueList">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"valueList"})
    public static class SecondOperand implements Serializable {

        private final static long serialVersionUID = 42L;

        // Adds an extra wrapper level. For the values "A" and "B", the XML is secondOperand >
        // ValueList > Value "A", Value "B", giving two Value elements inside one ValueList.
        @XmlElement(name = "ValueList", required = true)
        protected ValueList valueList;

        /**
         * Gets the value of the valueList property.
         *
         * @return possible object is
         *         {@link ValueList }
         */
        public ValueList getValueList() {
            return valueList;
        }

        /**
         * Sets the value of the valueList property.
         *
         * @param value allowed object is
         *              {@link ValueList }
         */
        public void setValueList(ValueList value) {
            // Replaces the whole wrapper. Passing null removes the ValueList element from the
            // output.
            this.valueList = value;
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
         *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class ValueList implements Serializable {

            private final static long serialVersionUID = 42L;

            // The schema requires at least one Value, but the Java list may be empty or null. An
            // empty list marshals to a ValueList with no Value children.
            @XmlElement(name = "Value", required = true)
            protected List<String> value;

            /**
             * Gets the value of the value property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the value property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getValue().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             */
            public List<String> getValue() {
                // The list is created lazily, so this getter never returns null. The returned list
                // is live, so additions made through it are written on marshalling. There is no
                // setter for this field.
                if (value == null) {
                    value = new ArrayList<String>();
                }
                return this.value;
            }

        }

    }

}

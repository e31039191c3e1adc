package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commandParam complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="commandParam">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="paramName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="paramValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandParam")
public class CommandParam {

    /**
     * Both values are plain strings. paramValue is not typed or parsed here, so any conversion is
     * left to the code that reads it.
     */
    @XmlAttribute(name = "paramName", required = true)
    protected String paramName;
    /**
     * Absent attributes unmarshal to null despite being required, unless a schema validates the
     * document.
     */
    @XmlAttribute(name = "paramValue", required = true)
    protected String paramValue;

    /**
     * Gets the value of the paramName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParamName() {
        return paramName;
    }

    /**
     * Sets the value of the paramName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParamName(String value) {
        // Passing null omits the attribute on marshal.
        this.paramName = value;
    }

    /**
     * Gets the value of the paramValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParamValue() {
        return paramValue;
    }

    /**
     * Sets the value of the paramValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParamValue(String value) {
        // An empty string is kept and written as an empty attribute, unlike null, which omits it.
        this.paramValue = value;
    }

}

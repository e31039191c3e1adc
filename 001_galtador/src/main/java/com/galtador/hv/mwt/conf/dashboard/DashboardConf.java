package com.galtador.hv.mwt.conf.dashboard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dashboardConf complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="dashboardConf">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dataSelectionMethod" type="methodType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dashboardConf")
public class DashboardConf {

    /**
     * id is required by the schema, but it stays null when absent unless the document is validated
     * during unmarshalling.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * No default is substituted here. getDataSelectionMethod returns null when the attribute is
     * absent, so callers must handle null.
     */
    @XmlAttribute(name = "dataSelectionMethod")
    protected MethodType dataSelectionMethod;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the dataSelectionMethod property.
     * 
     * @return possible object is {@link MethodType }
     * 
     */
    public MethodType getDataSelectionMethod() {
        return this.dataSelectionMethod;
    }

    /**
     * Sets the value of the dataSelectionMethod property.
     * 
     * @param value
     *            allowed object is {@link MethodType }
     * 
     */
    public void setDataSelectionMethod(MethodType value) {
        this.dataSelectionMethod = value;
    }

}

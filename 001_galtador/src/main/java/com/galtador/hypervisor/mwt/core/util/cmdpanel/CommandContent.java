package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commandContent complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="commandContent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandParam" type="commandParam" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="operationJavaClassName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandContent", propOrder = {
        "commandParam"
})
public class CommandContent {

    // Parameters are optional and may repeat, and their order follows the document. Nothing here
    // rejects two entries with the same paramName.
    protected List<CommandParam> commandParam;
    // operationJavaClassName is required by the schema but is only a string here. Nothing in this
    // class checks that it names a loadable class, and it is null when the attribute is absent.
    @XmlAttribute(name = "operationJavaClassName", required = true)
    protected String operationJavaClassName;

    /**
     * Gets the value of the commandParam property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commandParam property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommandParam().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommandParam }
     *
     *
     */
    public List<CommandParam> getCommandParam() {
        // The list is created lazily so that callers can add parameters through the live list;
        // unmarshalling fills the field directly.
        if (commandParam == null) {
            commandParam = new ArrayList<>();
        }
        return this.commandParam;
    }

    /**
     * Gets the value of the operationJavaClassName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationJavaClassName() {
        return operationJavaClassName;
    }

    /**
     * Sets the value of the operationJavaClassName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationJavaClassName(String value) {
        this.operationJavaClassName = value;
    }

}

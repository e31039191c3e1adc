package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commandPanel complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="commandPanel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationEntry" type="operationEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="commandPanelTypeIdentifier" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="entityTypeRepId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandPanel", propOrder = {
        "operationEntry"
})
public class CommandPanel {

    // This holds zero or more operation entries in document order. The list stays null until the
    // first access or until an entry is unmarshalled.
    protected List<OperationEntry> operationEntry;
    // Both identifying attributes are required by the schema, yet they unmarshal to null when
    // absent unless a schema validates the input.
    @XmlAttribute(name = "commandPanelTypeIdentifier", required = true)
    protected String commandPanelTypeIdentifier;
    @XmlAttribute(name = "entityTypeRepId", required = true)
    protected String entityTypeRepId;

    /**
     * Gets the value of the operationEntry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationEntry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationEntry }
     *
     *
     */
    public List<OperationEntry> getOperationEntry() {
        // The getter stores a new empty list on its first call, so even reading it changes the
        // object. Marshalling an empty list writes no operationEntry element, the same as null.
        if (operationEntry == null) {
            operationEntry = new ArrayList<>();
        }
        return this.operationEntry;
    }

    /**
     * Gets the value of the commandPanelTypeIdentifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCommandPanelTypeIdentifier() {
        return commandPanelTypeIdentifier;
    }

    /**
     * Sets the value of the commandPanelTypeIdentifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCommandPanelTypeIdentifier(String value) {
        // Nothing here checks that identifiers are unique across the panels of a Configuration.
        this.commandPanelTypeIdentifier = value;
    }

    /**
     * Gets the value of the entityTypeRepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEntityTypeRepId() {
        return entityTypeRepId;
    }

    /**
     * Sets the value of the entityTypeRepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEntityTypeRepId(String value) {
        // Passing null leaves the attribute out when marshalling.
        this.entityTypeRepId = value;
    }

}

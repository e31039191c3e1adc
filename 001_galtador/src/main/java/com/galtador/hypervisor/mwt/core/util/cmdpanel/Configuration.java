package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configuration complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandPanel" type="commandPanel" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = {
        "commandPanel"
})
public class Configuration {

    // This class has no root element annotation. Documents bind to it only through the
    // maestroHMIConfiguration declaration in ObjectFactory, wrapped in a JAXBElement.
    protected List<CommandPanel> commandPanel;

    /**
     * Gets the value of the commandPanel property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commandPanel property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommandPanel().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommandPanel }
     *
     *
     */
    public List<CommandPanel> getCommandPanel() {
        // Absent panels leave the field null after unmarshalling. This getter then returns a
        // stored empty list that callers can add to.
        if (commandPanel == null) {
            commandPanel = new ArrayList<>();
        }
        return this.commandPanel;
    }

}

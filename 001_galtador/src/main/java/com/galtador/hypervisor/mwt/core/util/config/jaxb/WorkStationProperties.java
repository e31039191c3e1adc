package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workStationProperties complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workStationProperties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}workstationConfig" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workStationProperties", propOrder =
        {
            "workstationConfig"
        })
public class WorkStationProperties
{

    // The schema asks for at least one workstationConfig. Without schema validation, an empty
    // workStationProperties element leaves this field null.
    @XmlElement(required = true)
    protected List<WorkstationConfig> workstationConfig;

    /**
     * Gets the value of the workstationConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workstationConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkstationConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkstationConfig }
     * 
     * 
     */
    public List<WorkstationConfig> getWorkstationConfig()
    {
        // Lazy creation means the getter never returns null. Callers add or remove entries on this
        // live list, and there is no setter.
        if (workstationConfig == null)
        {
            workstationConfig = new ArrayList<WorkstationConfig>();
        }
        // Entries keep document order; entries with the same ipAddress are not merged.
        return this.workstationConfig;
    }

}

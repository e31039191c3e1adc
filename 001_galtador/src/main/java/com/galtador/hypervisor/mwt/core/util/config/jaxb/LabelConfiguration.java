package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for labelConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="labelConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="labelPatternCore" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="labelPatternProduct" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="labelPatternProject" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelConfiguration", propOrder =
        {
            "labelPatternCore",
            "labelPatternProduct",
            "labelPatternProject"
        })
public class LabelConfiguration
{

    // Unannotated lists are bound as repeated elements named after the fields. Each may appear
    // zero or more times. When marshalling, propOrder writes all core entries, then product
    // entries, then project entries.
    protected List<String> labelPatternCore;
    protected List<String> labelPatternProduct;
    // Strings keep document order, and duplicates are kept.
    protected List<String> labelPatternProject;

    /**
     * Gets the value of the labelPatternCore property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the labelPatternCore property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLabelPatternCore().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLabelPatternCore()
    {
        // Created on first access so callers never see null. A document with no labelPatternCore
        // elements yields an empty list here.
        if (labelPatternCore == null)
        {
            labelPatternCore = new ArrayList<String>();
        }
        return this.labelPatternCore;
    }

    /**
     * Gets the value of the labelPatternProduct property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the labelPatternProduct property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLabelPatternProduct().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLabelPatternProduct()
    {
        // Same lazy rule. The returned list is live, so changes show in the next marshal and in
        // every other holder of this reference.
        if (labelPatternProduct == null)
        {
            labelPatternProduct = new ArrayList<String>();
        }
        return this.labelPatternProduct;
    }

    /**
     * Gets the value of the labelPatternProject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the labelPatternProject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLabelPatternProject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLabelPatternProject()
    {
        // No setter exists; to replace the patterns, clear this list and add the new ones.
        if (labelPatternProject == null)
        {
            labelPatternProject = new ArrayList<String>();
        }
        return this.labelPatternProject;
    }

}

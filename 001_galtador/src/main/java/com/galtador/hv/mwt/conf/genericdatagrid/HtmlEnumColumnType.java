package com.galtador.hv.mwt.conf.genericdatagrid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for htmlEnumColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="htmlEnumColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="enumColumnType">
 *       &lt;sequence>
 *         &lt;element name="htmlItem" type="htmlItemType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "htmlEnumColumnType", propOrder = {
    "htmlItem"
})
public class HtmlEnumColumnType
    extends EnumColumnType
{

    // Required with at least one item in the schema, but the field stays null until unmarshalled
    // or read through the getter. An empty list marshals to no htmlItem elements.
    @XmlElement(required = true)
    protected List<HtmlItemType> htmlItem;

    /**
     * Gets the value of the htmlItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the htmlItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHtmlItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HtmlItemType }
     * 
     * 
     */
    public List<HtmlItemType> getHtmlItem() {
        // Created on first access, so this getter never returns null. Later calls return the same
        // list, and callers add or remove items through it because there is no setter.
        if (htmlItem == null) {
            htmlItem = new ArrayList<HtmlItemType>();
        }
        return this.htmlItem;
    }

}

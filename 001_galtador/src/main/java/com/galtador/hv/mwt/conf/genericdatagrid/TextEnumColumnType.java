package com.galtador.hv.mwt.conf.genericdatagrid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textEnumColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="textEnumColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="enumColumnType">
 *       &lt;sequence>
 *         &lt;element name="textItem" type="textItemType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textEnumColumnType", propOrder = {
    "textItem"
})
public class TextEnumColumnType
    extends EnumColumnType
{

    // Required with at least one item in the schema, but the field stays null until unmarshalled
    // or accessed. An empty list marshals to no textItem elements.
    @XmlElement(required = true)
    protected List<TextItemType> textItem;

    /**
     * Gets the value of the textItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextItemType }
     * 
     * 
     */
    public List<TextItemType> getTextItem() {
        // Created on first access and reused afterwards, so this never returns null. With no
        // setter, callers edit items through this live list.
        if (textItem == null) {
            textItem = new ArrayList<TextItemType>();
        }
        return this.textItem;
    }

}

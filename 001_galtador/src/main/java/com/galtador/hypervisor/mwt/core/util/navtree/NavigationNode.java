package com.galtador.hypervisor.mwt.core.util.navtree;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour navigationNode complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "navigationNode", propOrder = {
    "nodeOrRootNodeDefOrCategoryNodeDef"
})
@XmlSeeAlso({
    // Registers the concrete subclasses so a context built from this abstract type also binds
    // them. A new subclass must be added here to be bound.
    EntityNode.class,
    CategoryNode.class
})
public abstract class NavigationNode {

    // Each child keeps its element name in a JAXBElement. rootNodeDef, categoryNodeDef and
    // navigationNodeDef all carry CategoryNode, and only the name tells them apart. Mixed children
    // stay in document order in this single list. A node child is declared as the abstract
    // NavigationNode, so it needs xsi:type naming a concrete subclass.
    @XmlElementRefs({
        @XmlElementRef(name = "navigationNodeDef", type = JAXBElement.class),
        @XmlElementRef(name = "categoryNodeDef", type = JAXBElement.class),
        @XmlElementRef(name = "rootNodeDef", type = JAXBElement.class),
        @XmlElementRef(name = "entityNodeDef", type = JAXBElement.class),
        @XmlElementRef(name = "node", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends NavigationNode>> nodeOrRootNodeDefOrCategoryNodeDef;
    // Required identifier with no default. It is null if the attribute is absent and the document
    // was not validated.
    @XmlAttribute(name = "navId", required = true)
    protected String navId;
    // Boxed so absence is kept. isIsOpen reads absence as true, while isNavigable reads it as
    // false.
    @XmlAttribute(name = "isOpen")
    protected Boolean isOpen;
    @XmlAttribute(name = "labelName")
    protected String labelName;
    @XmlAttribute(name = "navigable")
    protected Boolean navigable;
    @XmlAttribute(name = "imageId")
    protected String imageId;
    // One attribute holding a whitespace-separated list of doubles, so "0 0 16 16" gives four
    // entries. An absent attribute leaves the field null.
    @XmlAttribute(name = "imageExtent")
    protected List<Double> imageExtent;

    /**
     * Gets the value of the nodeOrRootNodeDefOrCategoryNodeDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nodeOrRootNodeDefOrCategoryNodeDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNodeOrRootNodeDefOrCategoryNodeDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * {@link JAXBElement }{@code <}{@link EntityNode }{@code >}
     * {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * {@link JAXBElement }{@code <}{@link NavigationNode }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends NavigationNode>> getNodeOrRootNodeDefOrCategoryNodeDef() {
        // Created on first access so callers always get a live, modifiable list. It is empty when
        // the node had no children.
        if (nodeOrRootNodeDefOrCategoryNodeDef == null) {
            nodeOrRootNodeDefOrCategoryNodeDef = new ArrayList<JAXBElement<? extends NavigationNode>>();
        }
        return this.nodeOrRootNodeDefOrCategoryNodeDef;
    }

    /**
     * Obtient la valeur de la propriété navId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNavId() {
        return navId;
    }

    /**
     * Définit la valeur de la propriété navId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNavId(String value) {
        this.navId = value;
    }

    /**
     * Obtient la valeur de la propriété isOpen.
     * 
     */
    public boolean isIsOpen() {
        // An absent isOpen reads as true. The field stays null, so marshalling still omits the
        // attribute.
        if (isOpen == null) {
            return true;
        } else {
            return isOpen;
        }
    }

    /**
     * Définit la valeur de la propriété isOpen.
     * 
     */
    public void setIsOpen(Boolean value) {
        this.isOpen = value;
    }

    /**
     * Obtient la valeur de la propriété labelName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabelName() {
        return labelName;
    }

    /**
     * Définit la valeur de la propriété labelName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabelName(String value) {
        this.labelName = value;
    }

    /**
     * Obtient la valeur de la propriété navigable.
     * 
     */
    public boolean isNavigable() {
        // An absent navigable reads as false.
        if (navigable == null) {
            return false;
        } else {
            return navigable;
        }
    }

    /**
     * Définit la valeur de la propriété navigable.
     * 
     */
    public void setNavigable(Boolean value) {
        this.navigable = value;
    }

    /**
     * Obtient la valeur de la propriété imageId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImageId() {
        return imageId;
    }

    /**
     * Définit la valeur de la propriété imageId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImageId(String value) {
        this.imageId = value;
    }

    /**
     * Gets the value of the imageExtent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the imageExtent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImageExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Double }
     * 
     * 
     */
    public List<Double> getImageExtent() {
        // Also created lazily, so it is never null and is empty when the attribute was absent.
        if (imageExtent == null) {
            imageExtent = new ArrayList<Double>();
        }
        return this.imageExtent;
    }

}

package com.galtador.hypervisor.mwt.core.util.navtree;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour navigationTreeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "navigationTreeType", propOrder = {
    "node",
    "rootNodeDef",
    "categoryNodeDef",
    "entityNodeDef",
    "navigationNodeDef"
})
public class NavigationTreeType {

    // Five optional child elements, each at most once and written in propOrder sequence. Each is
    // null when absent. node is typed as the abstract NavigationNode, so its element needs
    // xsi:type naming a concrete subclass.
    protected NavigationNode node;
    // rootNodeDef, categoryNodeDef and navigationNodeDef share the CategoryNode type, and only the
    // element name distinguishes them.
    protected CategoryNode rootNodeDef;
    protected CategoryNode categoryNodeDef;
    protected EntityNode entityNodeDef;
    protected CategoryNode navigationNodeDef;
    // Required id with no default. It is null if the attribute is missing and the document was not
    // validated.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // The three flags are boxed so absence is kept, and each getter reads absence as false.
    @XmlAttribute(name = "scrollIntoViewOnSelection")
    protected Boolean scrollIntoViewOnSelection;
    @XmlAttribute(name = "allowOnlyEntityLeaf")
    protected Boolean allowOnlyEntityLeaf;
    @XmlAttribute(name = "removeForbiddenImageNode")
    protected Boolean removeForbiddenImageNode;

    /**
     * Obtient la valeur de la propriété node.
     * 
     * @return
     *     possible object is
     *     {@link NavigationNode }
     *     
     */
    public NavigationNode getNode() {
        return node;
    }

    /**
     * Définit la valeur de la propriété node.
     * 
     * @param value
     *     allowed object is
     *     {@link NavigationNode }
     *     
     */
    public void setNode(NavigationNode value) {
        this.node = value;
    }

    /**
     * Obtient la valeur de la propriété rootNodeDef.
     * 
     * @return
     *     possible object is
     *     {@link CategoryNode }
     *     
     */
    public CategoryNode getRootNodeDef() {
        return rootNodeDef;
    }

    /**
     * Définit la valeur de la propriété rootNodeDef.
     * 
     * @param value
     *     allowed object is
     *     {@link CategoryNode }
     *     
     */
    public void setRootNodeDef(CategoryNode value) {
        this.rootNodeDef = value;
    }

    /**
     * Obtient la valeur de la propriété categoryNodeDef.
     * 
     * @return
     *     possible object is
     *     {@link CategoryNode }
     *     
     */
    public CategoryNode getCategoryNodeDef() {
        return categoryNodeDef;
    }

    /**
     * Définit la valeur de la propriété categoryNodeDef.
     * 
     * @param value
     *     allowed object is
     *     {@link CategoryNode }
     *     
     */
    public void setCategoryNodeDef(CategoryNode value) {
        this.categoryNodeDef = value;
    }

    /**
     * Obtient la valeur de la propriété entityNodeDef.
     * 
     * @return
     *     possible object is
     *     {@link EntityNode }
     *     
     */
    public EntityNode getEntityNodeDef() {
        return entityNodeDef;
    }

    /**
     * Définit la valeur de la propriété entityNodeDef.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityNode }
     *     
     */
    public void setEntityNodeDef(EntityNode value) {
        this.entityNodeDef = value;
    }

    /**
     * Obtient la valeur de la propriété navigationNodeDef.
     * 
     * @return
     *     possible object is
     *     {@link CategoryNode }
     *     
     */
    public CategoryNode getNavigationNodeDef() {
        return navigationNodeDef;
    }

    /**
     * Définit la valeur de la propriété navigationNodeDef.
     * 
     * @param value
     *     allowed object is
     *     {@link CategoryNode }
     *     
     */
    public void setNavigationNodeDef(CategoryNode value) {
        this.navigationNodeDef = value;
    }

    /**
     * Obtient la valeur de la propriété id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Définit la valeur de la propriété id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Obtient la valeur de la propriété scrollIntoViewOnSelection.
     * 
     */
    public boolean isScrollIntoViewOnSelection() {
        // Absence reads as false without storing it, so marshalling still omits the attribute.
        if (scrollIntoViewOnSelection == null) {
            return false;
        } else {
            return scrollIntoViewOnSelection;
        }
    }

    /**
     * Définit la valeur de la propriété scrollIntoViewOnSelection.
     * 
     */
    public void setScrollIntoViewOnSelection(Boolean value) {
        this.scrollIntoViewOnSelection = value;
    }

    /**
     * Obtient la valeur de la propriété allowOnlyEntityLeaf.
     * 
     */
    public boolean isAllowOnlyEntityLeaf() {
        // Same rule: an absent allowOnlyEntityLeaf reads as false.
        if (allowOnlyEntityLeaf == null) {
            return false;
        } else {
            return allowOnlyEntityLeaf;
        }
    }

    /**
     * Définit la valeur de la propriété allowOnlyEntityLeaf.
     * 
     */
    public void setAllowOnlyEntityLeaf(Boolean value) {
        this.allowOnlyEntityLeaf = value;
    }

    /**
     * Obtient la valeur de la propriété removeForbiddenImageNode.
     * 
     */
    public boolean isRemoveForbiddenImageNode() {
        // Same rule: an absent removeForbiddenImageNode reads as false.
        if (removeForbiddenImageNode == null) {
            return false;
        } else {
            return removeForbiddenImageNode;
        }
    }

    /**
     * Définit la valeur de la propriété removeForbiddenImageNode.
     * 
     */
    public void setRemoveForbiddenImageNode(Boolean value) {
        this.removeForbiddenImageNode = value;
    }

}

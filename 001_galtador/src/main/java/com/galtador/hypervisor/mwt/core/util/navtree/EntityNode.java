package com.galtador.hypervisor.mwt.core.util.navtree;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour entityNode complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityNode")
public class EntityNode
    extends NavigationNode
{

    /**
     * Both attributes are required and have no default. Without schema validation a missing one
     * leaves its field null, which callers must handle.
     */
    @XmlAttribute(name = "entityId", required = true)
    protected String entityId;
    @XmlAttribute(name = "entityTypeRepId", required = true)
    protected String entityTypeRepId;

    /**
     * Obtient la valeur de la propriété entityId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        // Returns the stored value unchanged, or null when the attribute was absent.
        return entityId;
    }

    /**
     * Définit la valeur de la propriété entityId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Obtient la valeur de la propriété entityTypeRepId.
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
     * Définit la valeur de la propriété entityTypeRepId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityTypeRepId(String value) {
        this.entityTypeRepId = value;
    }

}

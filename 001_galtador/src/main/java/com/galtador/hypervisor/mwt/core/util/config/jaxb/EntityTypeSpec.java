package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entityTypeSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entityTypeSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="entityTypeId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="iconRef" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="descriptionLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="shortLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="longLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityTypeSpec")
public class EntityTypeSpec
{

    /**
     * All six attributes are required by the schema but are plain Strings. Absent ones stay null
     * unless the unmarshaller validates against a schema, and no setter here rejects null. With
     * FIELD access JAXB writes the fields directly, so the setters only serve code that builds the
     * object by hand.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * id and entityTypeId are separate attributes; this class keeps both as given and does not
     * relate or check them.
     */
    @XmlAttribute(name = "entityTypeId", required = true)
    protected String entityTypeId;
    /**
     * A reference string kept as written; it is not resolved or checked here.
     */
    @XmlAttribute(name = "iconRef", required = true)
    protected String iconRef;
    /**
     * The three label attributes hold names, stored verbatim and not resolved by this class.
     */
    @XmlAttribute(name = "descriptionLabelName", required = true)
    protected String descriptionLabelName;
    @XmlAttribute(name = "shortLabelName", required = true)
    protected String shortLabelName;
    @XmlAttribute(name = "longLabelName", required = true)
    protected String longLabelName;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getId()
    {
        // Returns null if the attribute was absent and no schema validation ran.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setId(String value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the entityTypeId property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getEntityTypeId()
    {
        return entityTypeId;
    }

    /**
     * Sets the value of the entityTypeId property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setEntityTypeId(String value)
    {
        this.entityTypeId = value;
    }

    /**
     * Gets the value of the iconRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getIconRef()
    {
        return iconRef;
    }

    /**
     * Sets the value of the iconRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setIconRef(String value)
    {
        this.iconRef = value;
    }

    /**
     * Gets the value of the descriptionLabelName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getDescriptionLabelName()
    {
        return descriptionLabelName;
    }

    /**
     * Sets the value of the descriptionLabelName property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setDescriptionLabelName(String value)
    {
        this.descriptionLabelName = value;
    }

    /**
     * Gets the value of the shortLabelName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getShortLabelName()
    {
        return shortLabelName;
    }

    /**
     * Sets the value of the shortLabelName property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setShortLabelName(String value)
    {
        this.shortLabelName = value;
    }

    /**
     * Gets the value of the longLabelName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getLongLabelName()
    {
        return longLabelName;
    }

    /**
     * Sets the value of the longLabelName property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setLongLabelName(String value)
    {
        this.longLabelName = value;
    }

}

package com.galtador.hv.data_v1.system.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for MapType complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType name="MapType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="entry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="runtimeMode" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapType", propOrder = {
	"entry"
})
@XmlSeeAlso({
	// Listing the subclasses lets a context bound only to MapType still know them, so mappings
	// carrying their xsi:type names can be read and written.
	TypeToTypeMapType.class,
	TypeToIdMapType.class,
	IdToIdMapType.class,
	IdToTypeMapType.class
})
public abstract class MapType implements Serializable {

    private static final long serialVersionUID = 42L;
    // The schema requires at least one entry, but nothing here checks that; a map can hold an
    // empty list.
    @XmlElement(required = true)
    protected List<EntryType> entry;
    // The adapter trims runtimeMode and collapses inner runs of whitespace, so " a   b " is read
    // as "a b".
    @XmlAttribute(name = "runtimeMode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String runtimeMode;

    /**
     * Gets the value of the entry property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EntryType }
     * {@link IdToTypeEntryType }
     * {@link IdToIdEntryType }
     * {@link TypeToTypeEntryType }
     * {@link TypeToIdEntryType }
     */
    public List<EntryType> getEntry() {
        // The list is created on first access, so getEntry never returns null; the returned list
        // is live, not a copy.
        if (entry == null) {
            entry = new ArrayList<EntryType>();
        }
        return this.entry;
    }

    /**
     * Gets the value of the runtimeMode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRuntimeMode() {
        // A missing runtimeMode reads as "OPERATIONAL", but the field stays null, so marshalling
        // still leaves the attribute out.
        if (runtimeMode == null) {
            return "OPERATIONAL";
        } else {
            return runtimeMode;
        }
    }

    /**
     * Sets the value of the runtimeMode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRuntimeMode(String value) {
        // Passing null clears the attribute, and getRuntimeMode then reports "OPERATIONAL" again.
        this.runtimeMode = value;
    }

}

package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MapStringByStringAttributeType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MapStringByStringAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;sequence>
 *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapStringByStringAttributeType", propOrder = {"entry"})
public class MapStringByStringAttributeType
        extends AbstractAttributeSimpleType
	implements Serializable {

	private static final long serialVersionUID = 42L;
	// Kept in insertion order; a repeated key is stored as a second entry.
	protected List<MapStringByStringAttributeType.Entry> entry;

	/**
	 * Gets the value of the entry property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry
	 * property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MapStringByStringAttributeType.Entry }
	 * 
	 * 
	 */
	public List<MapStringByStringAttributeType.Entry> getEntry() {
		if (entry == null) {
			entry = new ArrayList<MapStringByStringAttributeType.Entry>();
		}
		return this.entry;
	}

    @Override
    public boolean isValueEqual(final AbstractAttributeType attribute)
    {
        if (this == attribute)
        {
            return true;
        }

        if (attribute == null)
        {
            return false;
        }

        if (attribute instanceof MapStringByStringAttributeType)
        {
            final MapStringByStringAttributeType other = (MapStringByStringAttributeType) attribute;
            final List<MapStringByStringAttributeType.Entry> mine = getEntry();
            final List<MapStringByStringAttributeType.Entry> others = other.getEntry();

            // Entries are compared in order: the same pairs in another order differ.
            if (mine.size() != others.size())
            {
                return false;
            }
            for (int i = 0; i < mine.size(); i++)
            {
                final MapStringByStringAttributeType.Entry a = mine.get(i);
                final MapStringByStringAttributeType.Entry b = others.get(i);
                if (!Objects.equals(a.key, b.key) || !Objects.equals(a.value, b.value))
                {
                    return false;
                }
            }

            return super.isValueEqual(other);
        }
        else
        {
            return false;
        }
    }

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Entry
	        implements Serializable {

		private static final long serialVersionUID = 42L;
		// Both optional: the callers may store a null key or a null value.
		@XmlAttribute(name = "key")
		protected String key;
		@XmlAttribute(name = "value")
		protected String value;

		/**
		 * Gets the value of the key property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKey() {
			return key;
		}

		/**
		 * Sets the value of the key property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKey(final String value) {
			this.key = value;
		}

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setValue(final String value) {
			this.value = value;
		}

	}

}

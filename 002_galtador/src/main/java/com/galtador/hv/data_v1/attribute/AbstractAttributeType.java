package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AbstractAttributeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractAttributeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="timestamp" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="valid" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAttributeType")
@XmlSeeAlso({AbstractAttributeComplexType.class, AbstractAttributeSimpleType.class})
public abstract class AbstractAttributeType
        implements Serializable {

	private static final long serialVersionUID = 42L;
	// Primitive and required, so an unset timestamp reads as 0.
	@XmlAttribute(name = "timestamp", required = true)
	protected long timestamp;
	// Nullable; when null, the attribute is left out of the XML.
	@XmlAttribute(name = "valid")
	protected Boolean valid;

	/**
	 * Gets the value of the timestamp property.
	 * 
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Sets the value of the timestamp property.
	 * 
	 */
	public void setTimestamp(final long value) {
		timestamp = value;
	}

	/**
	 * Gets the value of the valid property, true when it is not set.
	 * 
	 */
	public boolean isValid() {
		// Absent validity counts as valid, so setValid(null) and setValid(true) read the same.
		if (valid == null) {
			return true;
		} else {
			return valid;
		}
	}

	/**
	 * Sets the value of the valid property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setValid(final Boolean value) {
		valid = value;
	}

    // No value at this level; subclasses compare their own values.
    public boolean isValueEqual(final AbstractAttributeType attribute)
    {
        // Timestamp and validity are ignored here. Attributes stamped 10 and 20 that hold the same
        // value still match.
        return true;
    }

}

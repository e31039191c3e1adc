package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StringAttributeType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StringAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringAttributeType")
public class StringAttributeType
        extends AbstractAttributeSimpleType
	implements Serializable {

	private static final long serialVersionUID = 42L;
	/**
	 * Required; null when it was never set.
	 */
	@XmlAttribute(name = "value", required = true)
	protected String value;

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

    /**
     * The state, priority and other string-based attributes delegate here, so the merge of entity
     * updates sees a change of their text.
     */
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

        if (attribute instanceof StringAttributeType)
        {
            final StringAttributeType other = (StringAttributeType) attribute;

            // Null-safe: two unset values match, an unset and a set one do not.
            if (value == null ? other.value != null : !value.equals(other.value))
            {
                return false;
            }

            return super.isValueEqual(other);
        }
        else
        {
            return false;
        }
    }

}

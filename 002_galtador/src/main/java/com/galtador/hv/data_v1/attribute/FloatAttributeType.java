package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FloatAttributeType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FloatAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FloatAttributeType")
public class FloatAttributeType
        extends AbstractAttributeSimpleType
	implements Serializable {

	private static final long serialVersionUID = 42L;
	/**
	 * Required primitive; a new instance holds 0.0f.
	 */
	@XmlAttribute(name = "value", required = true)
	protected float value;

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public float getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(final float value) {
		this.value = value;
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

        // Other numeric types never match; a double 1.0 is unequal to a float 1.0f.
        if (attribute instanceof FloatAttributeType)
        {
            final FloatAttributeType other = (FloatAttributeType) attribute;

            // Compared with !=, so NaN against NaN is unequal and 0.0f against -0.0f is equal.
            if (value != other.value)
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

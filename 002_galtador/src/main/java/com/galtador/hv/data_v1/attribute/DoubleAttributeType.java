package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DoubleAttributeType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DoubleAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoubleAttributeType")
public class DoubleAttributeType
        extends AbstractAttributeSimpleType
	implements Serializable {

	private static final long serialVersionUID = 42L;
	/**
	 * Required primitive; an unset value reads as 0.0.
	 */
	@XmlAttribute(name = "value", required = true)
	protected double value;

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(final double value) {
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

        // A float attribute holding the same number is still unequal, since the class must match.
        if (attribute instanceof DoubleAttributeType)
        {
            final DoubleAttributeType other = (DoubleAttributeType) attribute;

            // Primitive comparison: NaN never equals NaN, so two NaN attributes are unequal, while
            // 0.0 and -0.0 compare equal.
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

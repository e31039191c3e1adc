package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BooleanAttributeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BooleanAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BooleanAttributeType")
public class BooleanAttributeType extends AbstractAttributeSimpleType implements Serializable {

	private static final long serialVersionUID = 42L;
	/**
	 * Required primitive; a new instance holds false until it is set.
	 */
	@XmlAttribute(name = "value", required = true)
	protected boolean value;

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public boolean isValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(final boolean value) {
		this.value = value;
	}

    /**
     * Checks run in order: identity, then null, then type. Any other attribute type, including
     * another simple type, is never equal.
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

        if (attribute instanceof BooleanAttributeType)
        {
            final BooleanAttributeType other = (BooleanAttributeType) attribute;

            // Only the value decides; differences in timestamp or validity are ignored.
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

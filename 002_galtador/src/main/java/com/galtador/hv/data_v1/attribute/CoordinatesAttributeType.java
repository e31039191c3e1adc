package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CoordinatesAttributeType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CoordinatesAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeSimpleType">
 *       &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinatesAttributeType")
public class CoordinatesAttributeType
        extends AbstractAttributeSimpleType
	implements Serializable {

	private static final long serialVersionUID = 42L;
	/**
	 * Required primitives; unset coordinates read as 0.0.
	 */
	@XmlAttribute(name = "x", required = true)
	protected double x;
	@XmlAttribute(name = "y", required = true)
	protected double y;

	/**
	 * Gets the value of the x property.
	 * 
	 */
	public double getX() {
		return x;
	}

	/**
	 * Sets the value of the x property.
	 * 
	 */
	public void setX(final double value) {
		x = value;
	}

	/**
	 * Gets the value of the y property.
	 * 
	 */
	public double getY() {
		return y;
	}

	/**
	 * Sets the value of the y property.
	 * 
	 */
	public void setY(final double value) {
		y = value;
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

        if (attribute instanceof CoordinatesAttributeType)
        {
            final CoordinatesAttributeType other = (CoordinatesAttributeType) attribute;

            // Both coordinates must match, with the primitive comparison of DoubleAttributeType.
            if (x != other.x || y != other.y)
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

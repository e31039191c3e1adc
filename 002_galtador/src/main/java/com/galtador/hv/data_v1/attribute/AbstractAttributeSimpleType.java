/*
 * Abstract base for the single-valued attribute types. The XmlSeeAlso list makes JAXB register the
 * ten concrete value classes, so polymorphic attribute content binds to the right subclass. Its
 * value comparison admits only other simple attributes, and it sits between each concrete type's
 * own value check and the base check.
 */
package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AbstractAttributeSimpleType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractAttributeSimpleType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractAttributeType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAttributeSimpleType")
@XmlSeeAlso({CoordinatesAttributeType.class, DoubleAttributeType.class, MapStringByStringAttributeType.class,
		IntAttributeType.class, LongAttributeType.class, FloatAttributeType.class, BooleanAttributeType.class,
		UriAttributeType.class, DateTimeAttributeType.class, StringAttributeType.class})
public abstract class AbstractAttributeSimpleType
        extends AbstractAttributeType
	implements Serializable {

	private static final long serialVersionUID = 42L;

    // Concrete types check their own class and value, then call this; it then calls the base
    // method, which returns true, so timestamp and validity never affect the result.
    @Override
    public boolean isValueEqual(final AbstractAttributeType attribute)
    {
        // The same instance always matches, even before any type check.
        if (this == attribute)
        {
            return true;
        }

        if (attribute == null)
        {
            return false;
        }

        // A complex attribute fails here, so a simple attribute never compares equal to a complex
        // one.
        if (attribute instanceof AbstractAttributeSimpleType)
        {
            final AbstractAttributeSimpleType other = (AbstractAttributeSimpleType) attribute;

            return super.isValueEqual(other);
        }
        else
        {
            return false;
        }
    }

}

package com.galtador.hv.data_v1.attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AbstractAttributeComplexType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractAttributeComplexType">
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
@XmlType(name = "AbstractAttributeComplexType")
public abstract class AbstractAttributeComplexType
        extends AbstractAttributeType
	implements Serializable {

	private static final long serialVersionUID = 42L;

    /**
     * Value equality holds only between two complex attributes. Timestamp and validity are never
     * compared.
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

        // Any two complex attributes are equal at this level, so subclasses with content must
        // compare it before calling this.
        if (attribute instanceof AbstractAttributeComplexType)
        {
            final AbstractAttributeComplexType other = (AbstractAttributeComplexType) attribute;

            return super.isValueEqual(other);
        }
        else
        {
            return false;
        }
    }

}

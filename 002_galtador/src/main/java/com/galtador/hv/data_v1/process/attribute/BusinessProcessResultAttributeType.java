/*
 * Wraps a business process result as a string attribute and narrows value equality: only another
 * instance of this class or a subclass can match, and the text comparison itself is inherited.
 */
package com.galtador.hv.data_v1.process.attribute;

import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BusinessProcessResultAttributeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessProcessResultAttributeType")
public class BusinessProcessResultAttributeType
    extends StringAttributeType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

    @Override
    public boolean isValueEqual(AbstractAttributeType attribute) {
        // Identical references match without further checks.
        if (this == attribute) {
            return true;
        }
        // Null never matches.
        if (attribute == null) {
            return false;
        }
        // A plain StringAttributeType holding the same text still yields false here.
        if (attribute instanceof BusinessProcessResultAttributeType) {
            BusinessProcessResultAttributeType other = ((BusinessProcessResultAttributeType) attribute);
            return super.isValueEqual(other);
        } else {
            return false;
        }
    }

}

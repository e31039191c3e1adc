package com.galtador.hv.data_v1.alarm.attribute;

import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        StringAttribute for the priority attribute.
 * 
 * <p>Java class for PriorityAttributeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PriorityAttributeType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorityAttributeType")
public class PriorityAttributeType extends StringAttributeType implements Serializable {

    private static final long serialVersionUID = 42L;

    /**
     * Compares the value of this attribute with another priority attribute.
     * 
     * @param attribute
     *            in
     * @return <code>true</code> if equals, <code>false</code> otherwise
     */
    @Override
    public boolean isValueEqual(AbstractAttributeType attribute) {
        // The same instance is equal without its value being looked at.
        if (this == attribute) {
            return true;
        }

        // If attribute instance is null then return false
        if (attribute == null) {
            return false;
        }

        // instanceof also accepts subclasses. A plain StringAttributeType or a StateAttributeType
        // with identical text returns false here.
        if (attribute instanceof PriorityAttributeType) {

            PriorityAttributeType att = (PriorityAttributeType) attribute;

            // The value comparison itself is left to StringAttributeType.
            return super.isValueEqual(att);

        }
        return false;
    }
}

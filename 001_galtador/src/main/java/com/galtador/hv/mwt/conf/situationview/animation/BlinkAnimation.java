/*
 * Animation that carries optional enumeration and range bindings plus Boolean defaultValue and
 * invalidValue attributes; the two Boolean getters differ in how they report absence.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blinkAnimation", propOrder = {"enumerationBinding", "rangeBinding"})
public class BlinkAnimation extends Animation
{

    // Both bindings are optional elements, written enumeration first; the class does not check
    // that only one is set.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    @XmlAttribute(name = "defaultValue")
    protected Boolean defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected Boolean invalidValue;

    
    public EnumerationBinding getEnumerationBinding()
    {
        return enumerationBinding;
    }

    
    public void setEnumerationBinding(EnumerationBinding value)
    {
        this.enumerationBinding = value;
    }

    
    public RangeBinding getRangeBinding()
    {
        return rangeBinding;
    }

    
    public void setRangeBinding(RangeBinding value)
    {
        this.rangeBinding = value;
    }

    
    // An absent attribute reads as false here.
    public boolean isDefaultValue()
    {
        if (defaultValue == null)
        {
            return false;
        } else
        {
            return defaultValue;
        }
    }

    
    public void setDefaultValue(Boolean value)
    {
        this.defaultValue = value;
    }

    
    // Unlike isDefaultValue, this returns the raw Boolean, so callers must handle null when the
    // attribute is absent.
    public Boolean isInvalidValue()
    {
        return invalidValue;
    }

    
    public void setInvalidValue(Boolean value)
    {
        this.invalidValue = value;
    }

}

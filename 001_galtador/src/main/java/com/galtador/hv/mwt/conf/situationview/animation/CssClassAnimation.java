/*
 * Animation with optional enumeration and range bindings and two string attributes, defaultValue
 * and invalidValue, whose getters treat absence differently.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cssClassAnimation", propOrder = {"enumerationBinding", "rangeBinding"})
public class CssClassAnimation extends Animation
{

    // Either binding may be null; both are optional child elements in enumeration-then-range
    // order.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected String invalidValue;

    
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

    
    // Never returns null: an absent attribute reads as an empty string, so after
    // setDefaultValue(null) this returns an empty string.
    public String getDefaultValue()
    {
        if (defaultValue == null)
        {
            return "";
        } else
        {
            return defaultValue;
        }
    }

    
    public void setDefaultValue(String value)
    {
        this.defaultValue = value;
    }

    
    // Returns null when the attribute is absent, so callers cannot rely on the empty-string
    // fallback used for defaultValue.
    public String getInvalidValue()
    {
        return invalidValue;
    }

    
    public void setInvalidValue(String value)
    {
        this.invalidValue = value;
    }

}

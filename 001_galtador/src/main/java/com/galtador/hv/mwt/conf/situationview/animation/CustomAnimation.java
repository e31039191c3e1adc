/*
 * Animation with a required id attribute, up to three optional bindings (enumeration, range,
 * linear) written in that order, and string defaultValue and invalidValue attributes.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customAnimation", propOrder = {"enumerationBinding", "rangeBinding", "linearBinding"})
public class CustomAnimation extends Animation
{

    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    // This id is separate from the inherited nodeId; both are plain attributes and neither is
    // checked for uniqueness.
    @XmlAttribute(name = "id", required = true)
    protected String id;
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

    
    // Any of the three bindings may be null; nothing here requires exactly one.
    public LinearBinding getLinearBinding()
    {
        return linearBinding;
    }

    
    public void setLinearBinding(LinearBinding value)
    {
        this.linearBinding = value;
    }

    
    public String getId()
    {
        return id;
    }

    
    public void setId(String value)
    {
        this.id = value;
    }

    
    // An absent defaultValue reads as an empty string, so this getter never returns null.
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

    
    // Returns null when absent; the empty-string fallback applies only to defaultValue.
    public String getInvalidValue()
    {
        return invalidValue;
    }

    
    public void setInvalidValue(String value)
    {
        this.invalidValue = value;
    }

}

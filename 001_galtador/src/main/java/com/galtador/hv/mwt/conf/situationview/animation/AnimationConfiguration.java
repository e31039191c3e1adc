/*
 * Root element animationConfiguration, with an anonymous XML type, wrapping a single required
 * AnimationRules.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"animationRules"})
@XmlRootElement(name = "animationConfiguration")
public class AnimationConfiguration
{

    // required shapes the schema only; without schema validation, input lacking this element
    // leaves the field null.
    @XmlElement(required = true)
    protected AnimationRules animationRules;

    
    public AnimationRules getAnimationRules()
    {
        return animationRules;
    }

    
    public void setAnimationRules(AnimationRules value)
    {
        this.animationRules = value;
    }

}

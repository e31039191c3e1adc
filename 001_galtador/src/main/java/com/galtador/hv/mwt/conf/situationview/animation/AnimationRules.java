/*
 * Container of animation rules with an optional id; the rule list is its only child element and
 * repeats.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "animationRules", propOrder = {"animationRule"})
public class AnimationRules
{

    @XmlElement(required = true)
    protected List<AnimationRule> animationRule;
    @XmlAttribute(name = "id")
    protected String id;

    
    // Lazily created list, returned live.
    public List<AnimationRule> getAnimationRule()
    {
        if (animationRule == null)
        {
            animationRule = new ArrayList<>();
        }
        return this.animationRule;
    }

    
    // An absent id falls back to the literal ROOT; for example, setId(null) then getId() yields
    // ROOT, so this never returns null.
    public String getId()
    {
        if (id == null)
        {
            return "ROOT";
        } else
        {
            return id;
        }
    }

    
    public void setId(String value)
    {
        this.id = value;
    }

}

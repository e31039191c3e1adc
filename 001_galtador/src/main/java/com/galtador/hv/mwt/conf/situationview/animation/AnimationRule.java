/*
 * One rule: a data source, its source type, and a list of animations kept in document order. The
 * XmlElements mapping lets the single animation list hold any mix of subclasses: when reading, the
 * XML element name chooses the class, and when writing, the object's class chooses the element
 * name.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import com.galtador.hv.mwt.conf.common.AttributeDataSourceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "animationRule", propOrder = {"source", "sourceType", "animation"})
public class AnimationRule
{

    @XmlElement(required = true)
    protected AttributeDataSourceType source;
    // Both source and sourceType are child elements written before any animation, as propOrder
    // sets.
    @XmlElement(required = true)
    protected SourceType sourceType;
    // Every subclass named in Animation's XmlSeeAlso has an element name here; a new subclass must
    // be added here as well for its element name to map into this list.
    @XmlElements({@XmlElement(name = "blinkAnimation", type = BlinkAnimation.class), @XmlElement(name = "cssClassAnimation", type = CssClassAnimation.class), @XmlElement(name = "customAnimation", type = CustomAnimation.class), @XmlElement(name = "dateAnimation", type = DateAnimation.class), @XmlElement(name = "numberAnimation", type = NumberAnimation.class), @XmlElement(name = "displayAnimation", type = DisplayAnimation.class), @XmlElement(name = "fillColorAnimation", type = FillColorAnimation.class), @XmlElement(name = "fillOpacityAnimation", type = FillOpacityAnimation.class), @XmlElement(name = "hFlipAnimation", type = HFlipAnimation.class), @XmlElement(name = "opacityAnimation", type = OpacityAnimation.class), @XmlElement(name = "rotationAnimation", type = RotationAnimation.class), @XmlElement(name = "scaleAnimation", type = ScaleAnimation.class), @XmlElement(name = "strokeColorAnimation", type = StrokeColorAnimation.class), @XmlElement(name = "strokeDashAnimation", type = StrokeDashAnimation.class), @XmlElement(name = "strokeOpacityAnimation", type = StrokeOpacityAnimation.class), @XmlElement(name = "strokeWidthAnimation", type = StrokeWidthAnimation.class), @XmlElement(name = "svgRefAnimation", type = SvgRefAnimation.class), @XmlElement(name = "textAnimation", type = TextAnimation.class), @XmlElement(name = "vFlipAnimation", type = VFlipAnimation.class)})
    protected List<Animation> animation;

    
    public AttributeDataSourceType getSource()
    {
        return source;
    }

    
    public void setSource(AttributeDataSourceType value)
    {
        this.source = value;
    }

    
    public SourceType getSourceType()
    {
        return sourceType;
    }

    
    public void setSourceType(SourceType value)
    {
        this.sourceType = value;
    }

    
    // Created lazily and returned live; with no setter, animations are added through this list.
    public List<Animation> getAnimation()
    {
        if (animation == null)
        {
            animation = new ArrayList<>();
        }
        return this.animation;
    }

}

/*
 * Abstract base for every animation type: it holds only the optional nodeId attribute, and its
 * XmlSeeAlso list pulls the concrete animation classes into any JAXB context built from it.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "animation")
@XmlSeeAlso({BlinkAnimation.class, FillOpacityAnimation.class, SvgRefAnimation.class, StrokeWidthAnimation.class, StrokeColorAnimation.class, StrokeOpacityAnimation.class, FillColorAnimation.class, StrokeDashAnimation.class, HFlipAnimation.class, VFlipAnimation.class, CustomAnimation.class, OpacityAnimation.class, DateAnimation.class, CssClassAnimation.class, ScaleAnimation.class, RotationAnimation.class, TextAnimation.class, DisplayAnimation.class, NumberAnimation.class})
public abstract class Animation
{

    // Optional attribute with no default; the getter returns null when it is absent.
    @XmlAttribute(name = "nodeId")
    protected String nodeId;

    
    public String getNodeId()
    {
        return nodeId;
    }

    
    public void setNodeId(String value)
    {
        this.nodeId = value;
    }

}

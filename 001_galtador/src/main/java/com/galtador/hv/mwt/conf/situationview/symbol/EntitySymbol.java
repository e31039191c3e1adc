/*
 * Binds the entitySymbol XML type, adding four optional attributes to those inherited from Symbol.
 * JAXB reads and writes the fields directly, so an attribute missing from the document leaves its
 * field null. The two boolean getters turn that null into a fixed default, so callers never unbox
 * a null.
 */
package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitySymbol")
public class EntitySymbol
    extends Symbol
{

    @XmlAttribute(name = "animationId")
    protected String animationId;
    @XmlAttribute(name = "selectable")
    protected Boolean selectable;
    @XmlAttribute(name = "dragAndDroppable")
    protected Boolean dragAndDroppable;
    @XmlAttribute(name = "cssBaseClass")
    protected String cssBaseClass;

    public String getAnimationId() {
        return animationId;
    }

    public void setAnimationId(String value) {
        this.animationId = value;
    }

    /**
     * A missing selectable attribute counts as selectable: null yields true.
     */
    public boolean isSelectable() {
        if (selectable == null) {
            return true;
        } else {
            return selectable;
        }
    }

    /**
     * Passing null clears an explicit value, so isSelectable falls back to true again.
     */
    public void setSelectable(Boolean value) {
        this.selectable = value;
    }

    /**
     * Defaults the opposite way from isSelectable: a missing dragAndDroppable attribute yields
     * false.
     */
    public boolean isDragAndDroppable() {
        if (dragAndDroppable == null) {
            return false;
        } else {
            return dragAndDroppable;
        }
    }

    public void setDragAndDroppable(Boolean value) {
        this.dragAndDroppable = value;
    }

    public String getCssBaseClass() {
        return cssBaseClass;
    }

    public void setCssBaseClass(String value) {
        this.cssBaseClass = value;
    }

}

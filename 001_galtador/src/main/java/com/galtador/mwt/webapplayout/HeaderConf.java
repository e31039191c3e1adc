/*
 * JAXB binding for a screen header split into three regions, left, middle and right, each a
 * HeaderContainer of widgets. The propOrder fixes that left, middle, right sequence when
 * marshalling. Each region is a plain nullable field with its own getter and setter, with no
 * defaults and no links between them.
 */
package com.galtador.mwt.webapplayout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderConf", propOrder = {
    "headerLeft",
    "headerMiddle",
    "headerRight"
})
public class HeaderConf {

    // None of the three regions is marked required, so any of them may stay null after
    // unmarshalling. Callers must check for null before reading the widgets of a region, since
    // these getters do not create an empty container.
    @XmlElement(name = "HeaderLeft")
    protected HeaderContainer headerLeft;
    @XmlElement(name = "HeaderMiddle")
    protected HeaderContainer headerMiddle;
    @XmlElement(name = "HeaderRight")
    protected HeaderContainer headerRight;

    /**
     * 
     * @return the headerLeft
     */
    public HeaderContainer getHeaderLeft() {
        return headerLeft;
    }

    /**
     * 
     * @param value the headerLeft to set
     */
    public void setHeaderLeft(HeaderContainer value) {
        this.headerLeft = value;
    }

    /**
     * 
     * @return the headerMiddle
     */
    public HeaderContainer getHeaderMiddle() {
        return headerMiddle;
    }

    /**
     * 
     * @param value the headerMiddle to set
     */
    public void setHeaderMiddle(HeaderContainer value) {
        this.headerMiddle = value;
    }

    /**
     * 
     * @return the headerRight
     */
    public HeaderContainer getHeaderRight() {
        return headerRight;
    }

    /**
     * 
     * @param value the headerRight to set
     */
    public void setHeaderRight(HeaderContainer value) {
        this.headerRight = value;
    }

}

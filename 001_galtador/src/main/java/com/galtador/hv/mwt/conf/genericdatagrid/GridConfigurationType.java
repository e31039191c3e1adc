package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gridConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="gridConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pageSize" type="{http://www.w3.org/2001/XMLSchema}int" default="20" />
 *       &lt;attribute name="displayPager" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="scrollToSelection" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="hideSoundControl" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="fastForwardPages" type="{http://www.w3.org/2001/XMLSchema}int" default="4" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gridConfigurationType")
public class GridConfigurationType {

    /**
     * Marked required, but nothing in this class enforces it. getName returns null when the
     * attribute was absent.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * The optional attributes are held as wrapper types so that "absent" (null) can be told apart
     * from an explicit value. The getters substitute the schema defaults, and passing null to a
     * setter restores the default.
     */
    @XmlAttribute(name = "pageSize")
    protected Integer pageSize;
    @XmlAttribute(name = "displayPager")
    protected Boolean displayPager;
    @XmlAttribute(name = "scrollToSelection")
    protected Boolean scrollToSelection;
    @XmlAttribute(name = "hideSoundControl")
    protected Boolean hideSoundControl;
    @XmlAttribute(name = "fastForwardPages")
    protected Integer fastForwardPages;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the pageSize property.
     * 
     */
    public int getPageSize() {
        // If the attribute is absent, 20 is used, as in the schema default. No range check is
        // made, so zero or negative sizes are returned unchanged.
        if (pageSize == null) {
            return  20;
        } else {
            return pageSize;
        }
    }

    /**
     * Sets the value of the pageSize property.
     * 
     */
    public void setPageSize(Integer value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the displayPager property.
     * 
     */
    public boolean isDisplayPager() {
        // If the attribute is absent, the pager is displayed.
        if (displayPager == null) {
            return true;
        } else {
            return displayPager;
        }
    }

    /**
     * Sets the value of the displayPager property.
     * 
     */
    public void setDisplayPager(Boolean value) {
        this.displayPager = value;
    }

    /**
     * Gets the value of the scrollToSelection property.
     * 
     */
    public boolean isScrollToSelection() {
        // If the attribute is absent, this reads as false.
        if (scrollToSelection == null) {
            return false;
        } else {
            return scrollToSelection;
        }
    }

    /**
     * Sets the value of the scrollToSelection property.
     * 
     */
    public void setScrollToSelection(Boolean value) {
        this.scrollToSelection = value;
    }

    /**
     * Gets the value of the hideSoundControl property.
     * 
     */
    public boolean isHideSoundControl() {
        // If the attribute is absent, the sound control is not hidden.
        if (hideSoundControl == null) {
            return false;
        } else {
            return hideSoundControl;
        }
    }

    /**
     * Sets the value of the hideSoundControl property.
     * 
     */
    public void setHideSoundControl(Boolean value) {
        this.hideSoundControl = value;
    }

    /**
     * Gets the value of the fastForwardPages property.
     * 
     */
    public int getFastForwardPages() {
        // If the attribute is absent, 4 is used. As with pageSize, no lower or upper bound is
        // checked.
        if (fastForwardPages == null) {
            return  4;
        } else {
            return fastForwardPages;
        }
    }

    /**
     * Sets the value of the fastForwardPages property.
     * 
     */
    public void setFastForwardPages(Integer value) {
        this.fastForwardPages = value;
    }

}

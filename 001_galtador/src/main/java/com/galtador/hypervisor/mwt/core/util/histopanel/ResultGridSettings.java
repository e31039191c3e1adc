package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings for the results grid display
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultGridSettings", propOrder = {
    "defaultColumnDef",
    "columnByBizCategoryDef",
    "detailPanelSettings"
})
public class ResultGridSettings {

    /** Default set of columns */
    @XmlElement(required = true)
    protected DefaultColumnDef defaultColumnDef;
    /** List of columns to be placed */
    protected List<ColumnByBizCategoryDef> columnByBizCategoryDef;
    /** configuration of the detail panel */
    @XmlElement(required = true)
    protected DetailPanelSettings detailPanelSettings;
    /**
     * Maximum number of components displayed in a results page in historian result grid. Default:
     * 20
     */
    @XmlAttribute(name = "pageSize")
    protected Integer pageSize;
    /** Page scroll increment (fast forward) in result grid of historian client */
    @XmlAttribute(name = "fastForwardPageIncrement")
    protected Integer fastForwardPageIncrement;
    /**
     * Min allowed HTML distance between the top of the "directional query" div and the bottom of
     * the browser
     */
    @XmlAttribute(name = "minHeightPx")
    protected Integer minHeightPx;
    /**
     * Max allowed HTML distance between the top of the "directional query" div and the bottom of
     * the browser. Should be greater than minHeightPx.
     */
    @XmlAttribute(name = "maxHeightPx")
    protected Integer maxHeightPx;
    /**
     * Optional: bottom margin between the results grid and the bottom of the page. Default: 0
     */
    @XmlAttribute(name = "bottomOffsetPx")
    protected Integer bottomOffsetPx;
    /**
     * The scrollbar width. Default = 15
     */
    @XmlAttribute(name = "scrollBarWidth")
    protected Integer scrollBarWidth;

    /**
     * Gets the value of the defaultColumnDef property.
     *
     * @return possible object is {@link DefaultColumnDef }
     */
    public DefaultColumnDef getDefaultColumnDef() {
        // Required, but null if the element was absent or never set. Callers must check before
        // reading its columns.
        return this.defaultColumnDef;
    }

    /**
     * Sets the value of the defaultColumnDef property.
     *
     * @param value allowed object is {@link DefaultColumnDef }
     */
    public void setDefaultColumnDef(final DefaultColumnDef value) {
        this.defaultColumnDef = value;
    }

    /**
     * Gets the value of the columnByBizCategoryDef property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the columnByBizCategoryDef property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     * getColumnByBizCategoryDef().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link ColumnByBizCategoryDef }
     *
     * @return list to edit
     */
    public List<ColumnByBizCategoryDef> getColumnByBizCategoryDef() {
        // Optional repeated element. When it is absent, this returns an empty list, so only the
        // default column set is configured.
        if (columnByBizCategoryDef == null) {
            columnByBizCategoryDef = new ArrayList<ColumnByBizCategoryDef>();
        }
        return this.columnByBizCategoryDef;
    }

    /**
     * Gets the value of the detailPanelSettings property.
     *
     * @return possible object is {@link DetailPanelSettings }
     */
    public DetailPanelSettings getDetailPanelSettings() {
        // May be null. The maxFieldLength and msgIdKey defaults apply only once a
        // DetailPanelSettings object exists.
        return this.detailPanelSettings;
    }

    /**
     * Sets the value of the detailPanelSettings property.
     *
     * @param value allowed object is {@link DetailPanelSettings }
     */
    public void setDetailPanelSettings(final DetailPanelSettings value) {
        this.detailPanelSettings = value;
    }

    /**
     * Gets the value of the pageSize property.
     *
     */
    public int getPageSize() {
        // Defaults to 20 rows per page when unset or null.
        return (null == this.pageSize) ? 20 : this.pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     *
     */
    public void setPageSize(final Integer value) {
        // Accepts null, which makes the getter return its default again. The other setters in this
        // class behave the same.
        this.pageSize = value;
    }

    /**
     * Gets the value of the fastForwardPageIncrement property.
     *
     */
    public int getFastForwardPageIncrement() {
        // Defaults to 5 pages. With the default page size of 20, one fast-forward skips 100 rows.
        return (null == this.fastForwardPageIncrement) ? 5 : this.fastForwardPageIncrement;
    }

    /**
     * Sets the value of the fastForwardPageIncrement property.
     *
     */
    public void setFastForwardPageIncrement(final Integer value) {
        this.fastForwardPageIncrement = value;
    }

    /**
     * Gets the value of the minHeightPx property.
     *
     */
    public int getMinHeightPx() {
        // Defaults to 200, below the 440 default of maxHeightPx. Nothing here checks that min
        // stays below max when either is set.
        return (null == this.minHeightPx) ? 200 : this.minHeightPx;
    }

    /**
     * Sets the value of the minHeightPx property.
     *
     */
    public void setMinHeightPx(final Integer value) {
        this.minHeightPx = value;
    }

    /**
     * Gets the value of the maxHeightPx property.
     *
     */
    public int getMaxHeightPx() {
        // Defaults to 440. This must stay greater than minHeightPx, but no check enforces it here.
        return (null == this.maxHeightPx) ? 440 : this.maxHeightPx;
    }

    /**
     * Sets the value of the maxHeightPx property.
     *
     */
    public void setMaxHeightPx(final Integer value) {
        this.maxHeightPx = value;
    }

    /**
     * Gets the value of the bottomOffsetPx property.
     *
     */
    public int getBottomOffsetPx() {
        // Defaults to 0, meaning no bottom margin.
        return (null == this.bottomOffsetPx) ? 0 : this.bottomOffsetPx;
    }

    /**
     * Sets the value of the bottomOffsetPx property.
     *
     */
    public void setBottomOffsetPx(final Integer value) {
        this.bottomOffsetPx = value;
    }

    /**
     * Gets the value of the scrollBarWidth property.
     *
     */
    public int getScrollBarWidth() {
        // Defaults to 15 when unset.
        return (null == this.scrollBarWidth) ? 15 : this.scrollBarWidth;
    }

    /**
     * Sets the value of the scrollBarWidth property.
     *
     */
    public void setScrollBarWidth(final Integer value) {
        this.scrollBarWidth = value;
    }

}

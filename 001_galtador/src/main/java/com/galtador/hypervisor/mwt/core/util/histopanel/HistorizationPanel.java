package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Historization panel: contains filters, results, settings
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistorizationPanel", propOrder = {
    "filterSettings",
    "resultGridSettings",
    "reportColumnDefinition",
    "facetSettings"
})
public class HistorizationPanel {

    /** Filters of the historization panel */
    @XmlElement(required = true)
    protected FilterSettings filterSettings;
    /** Settings of the result grid of the historization panel */
    @XmlElement(required = true)
    protected ResultGridSettings resultGridSettings;
    /** Configuration of the report columns */
    protected ReportColumnDefinitionType reportColumnDefinition;
    /** Settings related to the facets display */
    @XmlElement(required = true)
    protected FacetSettings facetSettings;
    /** Id of the panel */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /** Id of the historian service */
    @XmlAttribute(name = "historianServiceId")
    protected String historianServiceId;

    /**
     * Gets the value of the filterSettings property.
     *
     * @return possible object is {@link FilterSettings }
     */
    public FilterSettings getFilterSettings() {
        // Required in the schema, yet this can be null if the element was absent or never set. No
        // default object is created.
        return this.filterSettings;
    }

    /**
     * Sets the value of the filterSettings property.
     *
     * @param value allowed object is {@link FilterSettings }
     */
    public void setFilterSettings(final FilterSettings value) {
        this.filterSettings = value;
    }

    /**
     * Gets the value of the resultGridSettings property.
     *
     * @return possible object is {@link ResultGridSettings }
     */
    public ResultGridSettings getResultGridSettings() {
        // Can return null in the same way as filterSettings. The grid defaults only apply once a
        // ResultGridSettings object exists.
        return this.resultGridSettings;
    }

    /**
     * Sets the value of the resultGridSettings property.
     *
     * @param value allowed object is {@link ResultGridSettings }
     */
    public void setResultGridSettings(final ResultGridSettings value) {
        this.resultGridSettings = value;
    }

    /**
     * Gets the value of the reportColumnDefinition property.
     *
     * @return possible object is {@link ReportColumnDefinitionType }
     */
    public ReportColumnDefinitionType getReportColumnDefinition() {
        // Optional element: null means no report column definition is configured for this panel.
        return this.reportColumnDefinition;
    }

    /**
     * Sets the value of the reportColumnDefinition property.
     *
     * @param value allowed object is {@link ReportColumnDefinitionType }
     */
    public void setReportColumnDefinition(final ReportColumnDefinitionType value) {
        this.reportColumnDefinition = value;
    }

    /**
     * Gets the value of the facetSettings property.
     *
     * @return possible object is {@link FacetSettings }
     */
    public FacetSettings getFacetSettings() {
        // Required, but it is null when absent. The facet defaults such as maxFacetValue are only
        // reachable through an existing object.
        return this.facetSettings;
    }

    /**
     * Sets the value of the facetSettings property.
     *
     * @param value allowed object is {@link FacetSettings }
     */
    public void setFacetSettings(final FacetSettings value) {
        this.facetSettings = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     */
    public String getId() {
        // Required attribute with no fallback; it returns null if never set.
        return this.id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     */
    public void setId(final String value) {
        this.id = value;
    }

    /**
     * Gets the value of the historianServiceId property.
     *
     * @return possible object is {@link String }
     */
    public String getHistorianServiceId() {
        // Optional attribute with no fallback value. Null is returned when it is absent.
        return this.historianServiceId;
    }

    /**
     * Sets the value of the historianServiceId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHistorianServiceId(final String value) {
        this.historianServiceId = value;
    }

}

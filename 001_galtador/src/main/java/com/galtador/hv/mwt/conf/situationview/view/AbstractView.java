/*
 * Base of View and GeoView, holding the map settings both share: optional controls, clustering and
 * alarm child elements in propOrder sequence, an id, and numeric lists for resolutions and
 * extents. Each list field is an XML attribute, so JAXB writes it as a single whitespace-separated
 * value. The list getters create an empty list on first call and return the live list. There are
 * no list setters, so callers fill a view by adding to those lists.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractView", propOrder = {
    "controls",
    "clusteringOptions",
    "alarmConfiguration"
})
@XmlSeeAlso({
    View.class,
    GeoView.class
})
public abstract class AbstractView {

    protected Controls controls;
    protected ClusteringOptions clusteringOptions;
    protected AlarmConfiguration alarmConfiguration;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "resolution", required = true)
    protected List<Double> resolution;
    @XmlAttribute(name = "maxExtent", required = true)
    protected List<Double> maxExtent;
    @XmlAttribute(name = "initialExtent")
    protected List<Double> initialExtent;
    @XmlAttribute(name = "restrictedExtent")
    protected List<Double> restrictedExtent;
    // A primitive double, so a document that omits this attribute yields 0.0 rather than null.
    @XmlAttribute(name = "resolutionReference", required = true)
    protected double resolutionReference;

    public Controls getControls() {
        return controls;
    }

    public void setControls(Controls value) {
        this.controls = value;
    }

    public ClusteringOptions getClusteringOptions() {
        return clusteringOptions;
    }

    public void setClusteringOptions(ClusteringOptions value) {
        this.clusteringOptions = value;
    }

    public AlarmConfiguration getAlarmConfiguration() {
        return alarmConfiguration;
    }

    public void setAlarmConfiguration(AlarmConfiguration value) {
        this.alarmConfiguration = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    // A null field means the attribute was absent, and this call replaces it with an empty
    // ArrayList. After the call, callers cannot tell a missing resolution from an empty one.
    public List<Double> getResolution() {
        if (resolution == null) {
            resolution = new ArrayList<Double>();
        }
        return this.resolution;
    }

    public List<Double> getMaxExtent() {
        if (maxExtent == null) {
            maxExtent = new ArrayList<Double>();
        }
        return this.maxExtent;
    }

    // initialExtent and restrictedExtent are optional attributes, so an empty returned list is the
    // normal sign that the view did not configure that extent.
    public List<Double> getInitialExtent() {
        if (initialExtent == null) {
            initialExtent = new ArrayList<Double>();
        }
        return this.initialExtent;
    }

    public List<Double> getRestrictedExtent() {
        if (restrictedExtent == null) {
            restrictedExtent = new ArrayList<Double>();
        }
        return this.restrictedExtent;
    }

    public double getResolutionReference() {
        return resolutionReference;
    }

    public void setResolutionReference(double value) {
        this.resolutionReference = value;
    }

}

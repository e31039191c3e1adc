/*
 * Optional attributes that tune clustering, each stored as a nullable wrapper so an absent
 * attribute stays distinct from an explicit value. Each getter returns a primitive or enum and
 * substitutes a fixed default for null. Each setter accepts null to restore that default. A value
 * set equal to its default is still stored and written back out, unlike a null.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusteringParameters")
public class ClusteringParameters {

    @XmlAttribute(name = "collisionMarginPx")
    protected Double collisionMarginPx;
    @XmlAttribute(name = "gridViewportBoundRatio")
    protected Double gridViewportBoundRatio;
    @XmlAttribute(name = "viewportWorldSurfaceRatio")
    protected Double viewportWorldSurfaceRatio;
    @XmlAttribute(name = "clusteringRuleMode")
    protected ClusteringRuleMode clusteringRuleMode;
    @XmlAttribute(name = "compressionTimerPeriod")
    protected Integer compressionTimerPeriod;
    @XmlAttribute(name = "focusSurroundPoolSize")
    protected Integer focusSurroundPoolSize;

    /**
     * Returns 50.0 when collisionMarginPx is absent. A stored 30 is unboxed and returned as 30.0.
     */
    public double getCollisionMarginPx() {
        if (collisionMarginPx == null) {
            return  50.0;
        } else {
            return collisionMarginPx;
        }
    }

    public void setCollisionMarginPx(Double value) {
        this.collisionMarginPx = value;
    }

    /**
     * Returns 1.5 when gridViewportBoundRatio is absent, otherwise the stored value unboxed.
     */
    public double getGridViewportBoundRatio() {
        if (gridViewportBoundRatio == null) {
            return  1.5;
        } else {
            return gridViewportBoundRatio;
        }
    }

    public void setGridViewportBoundRatio(Double value) {
        this.gridViewportBoundRatio = value;
    }

    /**
     * Returns 0.75 when viewportWorldSurfaceRatio is absent.
     */
    public double getViewportWorldSurfaceRatio() {
        if (viewportWorldSurfaceRatio == null) {
            return  0.75;
        } else {
            return viewportWorldSurfaceRatio;
        }
    }

    public void setViewportWorldSurfaceRatio(Double value) {
        this.viewportWorldSurfaceRatio = value;
    }

    /**
     * Returns LAYER, one of the five ClusteringRuleMode constants, when the attribute is absent.
     */
    public ClusteringRuleMode getClusteringRuleMode() {
        if (clusteringRuleMode == null) {
            return ClusteringRuleMode.LAYER;
        } else {
            return clusteringRuleMode;
        }
    }

    public void setClusteringRuleMode(ClusteringRuleMode value) {
        this.clusteringRuleMode = value;
    }

    /**
     * Returns 250 when compressionTimerPeriod is absent, otherwise the stored Integer unboxed.
     */
    public int getCompressionTimerPeriod() {
        if (compressionTimerPeriod == null) {
            return  250;
        } else {
            return compressionTimerPeriod;
        }
    }

    public void setCompressionTimerPeriod(Integer value) {
        this.compressionTimerPeriod = value;
    }

    /**
     * Returns 5 when focusSurroundPoolSize is absent.
     */
    public int getFocusSurroundPoolSize() {
        if (focusSurroundPoolSize == null) {
            return  5;
        } else {
            return focusSurroundPoolSize;
        }
    }

    public void setFocusSurroundPoolSize(Integer value) {
        this.focusSurroundPoolSize = value;
    }

}

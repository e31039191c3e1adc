package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Entry specialized from layer element with transform properties and possible alarm synthesis
 * 
 * 
 * <p>Java class for transformableEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="transformableEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/view}layerEntry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}alarmSynthesis" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="tx" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="ty" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="anchorTx" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="anchorTy" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="rotate" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="rotationInitialization" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="hFlip" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="vFlip" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="scale" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transformableEntry", propOrder = {
    "alarmSynthesis"
})
@XmlSeeAlso({
    // Listing the subclasses here lets a context bound only to this type still read and write
    // graphic and geo-entity entries.
    GraphicEntry.class,
    GeoEntityEntry.class
})
public class TransformableEntry
    extends LayerEntry
{

    // Optional child element, so this is null when the document has none. Fields are bound
    // directly, so writing an entry emits what each field holds, not what the getters return.
    protected AlarmSynthesis alarmSynthesis;
    // The transform attributes are nullable wrappers, so an absent attribute stays distinct from
    // an explicit value, and a null field writes no attribute.
    @XmlAttribute(name = "tx")
    protected Double tx;
    @XmlAttribute(name = "ty")
    protected Double ty;
    @XmlAttribute(name = "anchorTx")
    protected Double anchorTx;
    @XmlAttribute(name = "anchorTy")
    protected Double anchorTy;
    @XmlAttribute(name = "rotate")
    protected Double rotate;
    @XmlAttribute(name = "rotationInitialization")
    protected Double rotationInitialization;
    @XmlAttribute(name = "hFlip")
    protected Boolean hFlip;
    @XmlAttribute(name = "vFlip")
    protected Boolean vFlip;
    @XmlAttribute(name = "scale")
    protected Double scale;

    /**
     * Gets the value of the alarmSynthesis property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmSynthesis }
     *     
     */
    public AlarmSynthesis getAlarmSynthesis() {
        return alarmSynthesis;
    }

    /**
     * Sets the value of the alarmSynthesis property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmSynthesis }
     *     
     */
    public void setAlarmSynthesis(AlarmSynthesis value) {
        this.alarmSynthesis = value;
    }

    /**
     * Gets the value of the tx property.
     * 
     */
    public double getTx() {
        // An unset offset reads as 0.0, meaning no shift. The field stays null, so the attribute
        // is still left out when the entry is written.
        if (tx == null) {
            return  0.0D;
        } else {
            return tx;
        }
    }

    /**
     * Sets the value of the tx property.
     * 
     */
    public void setTx(Double value) {
        // Passing null clears the attribute, and getTx then falls back to 0.0.
        this.tx = value;
    }

    /**
     * Gets the value of the ty property.
     * 
     */
    public double getTy() {
        if (ty == null) {
            return  0.0D;
        } else {
            return ty;
        }
    }

    /**
     * Sets the value of the ty property.
     * 
     */
    public void setTy(Double value) {
        this.ty = value;
    }

    /**
     * Gets the value of the anchorTx property.
     * 
     */
    public double getAnchorTx() {
        if (anchorTx == null) {
            // An unset anchorTx reads as 0.0, as the other offsets and rotations do.
            return  0.0D;
        } else {
            return anchorTx;
        }
    }

    /**
     * Sets the value of the anchorTx property.
     * 
     */
    public void setAnchorTx(Double value) {
        this.anchorTx = value;
    }

    /**
     * Gets the value of the anchorTy property.
     * 
     */
    public double getAnchorTy() {
        if (anchorTy == null) {
            return  0.0D;
        } else {
            return anchorTy;
        }
    }

    /**
     * Sets the value of the anchorTy property.
     * 
     */
    public void setAnchorTy(Double value) {
        this.anchorTy = value;
    }

    /**
     * Gets the value of the rotate property.
     * 
     */
    public double getRotate() {
        // An unset rotation reads as 0.0, the same default as rotationInitialization.
        if (rotate == null) {
            return  0.0D;
        } else {
            return rotate;
        }
    }

    /**
     * Sets the value of the rotate property.
     * 
     */
    public void setRotate(Double value) {
        this.rotate = value;
    }

    /**
     * Gets the value of the rotationInitialization property.
     * 
     */
    public double getRotationInitialization() {
        if (rotationInitialization == null) {
            return  0.0D;
        } else {
            return rotationInitialization;
        }
    }

    /**
     * Sets the value of the rotationInitialization property.
     * 
     */
    public void setRotationInitialization(Double value) {
        this.rotationInitialization = value;
    }

    /**
     * Gets the value of the hFlip property.
     * 
     */
    public boolean isHFlip() {
        // A missing flip reads as false, so an entry is mirrored only when the attribute
        // explicitly says true.
        if (hFlip == null) {
            return false;
        } else {
            return hFlip;
        }
    }

    /**
     * Sets the value of the hFlip property.
     * 
     */
    public void setHFlip(Boolean value) {
        this.hFlip = value;
    }

    /**
     * Gets the value of the vFlip property.
     * 
     */
    public boolean isVFlip() {
        if (vFlip == null) {
            return false;
        } else {
            return vFlip;
        }
    }

    /**
     * Sets the value of the vFlip property.
     * 
     */
    public void setVFlip(Boolean value) {
        this.vFlip = value;
    }

    /**
     * Gets the value of the scale property.
     * 
     */
    public double getScale() {
        if (scale == null) {
            // An unset scale reads as 1.0, so an entry without the attribute keeps its size. An
            // explicit 0.0 is returned as 0.0 and is not replaced by the default.
            return  1.0D;
        } else {
            return scale;
        }
    }

    /**
     * Sets the value of the scale property.
     * 
     */
    public void setScale(Double value) {
        this.scale = value;
    }

}

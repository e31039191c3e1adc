package com.galtador.hv.mwt.conf.soundserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="soundsDescription"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "soundsDescription"
})
@XmlRootElement(name = "soundConfiguration")
public class SoundConfiguration {

    // This is the only root element of this package. Required is not checked when unmarshalling
    // without a schema, so a document lacking soundsDescription yields null here, and callers must
    // test for it.
    @XmlElement(required = true)
    protected SoundsDescriptionType soundsDescription;

    /**
     * Gets the value of the soundsDescription property.
     *
     * @return possible object is
     * {@link SoundsDescriptionType }
     */
    public SoundsDescriptionType getSoundsDescription() {
        return soundsDescription;
    }

    /**
     * Sets the value of the soundsDescription property.
     *
     * @param value allowed object is
     *              {@link SoundsDescriptionType }
     */
    public void setSoundsDescription(SoundsDescriptionType value) {
        // Passing null removes the element from marshalled output.
        this.soundsDescription = value;
    }

}

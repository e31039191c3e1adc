package com.galtador.hv.mwt.conf.soundserver;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for soundsDescriptionType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="soundsDescriptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sound" type="soundType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soundsDescriptionType", propOrder = { "sound" })
public class SoundsDescriptionType {

    // The schema requires at least one sound, but nothing here enforces it. Without a schema, an
    // empty or missing list is accepted on both unmarshal and marshal.
    @XmlElement(required = true)
    protected List<SoundType> sound;

    /**
     * Gets the value of the sound property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sound property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSound().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SoundType }
     */
    public List<SoundType> getSound() {
        // With field access the unmarshaller fills the field directly and leaves it null when no
        // sound appears. This getter then stores and returns an empty live list.
        if (sound == null) {
            sound = new ArrayList<>();
        }
        return this.sound;
    }

}

package com.galtador.hv.mwt.conf.soundserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for soundType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="soundType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="soundId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="soundURL" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="loop" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soundType")
public class SoundType {

    /**
     * Both identifying attributes are marked required, yet an absent attribute still unmarshals to
     * null unless a schema validates the input.
     */
    @XmlAttribute(name = "soundId", required = true)
    protected String soundId;
    @XmlAttribute(name = "soundURL", required = true)
    protected String soundURL;
    /**
     * This is kept as a Boolean rather than a boolean, so an absent attribute is null and is left
     * out when marshalling instead of being written as false.
     */
    @XmlAttribute(name = "loop")
    protected Boolean loop;

    /**
     * Gets the value of the soundId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSoundId() {
        return soundId;
    }

    /**
     * Sets the value of the soundId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSoundId(String value) {
        this.soundId = value;
    }

    /**
     * Gets the value of the soundURL property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSoundURL() {
        return soundURL;
    }

    /**
     * Sets the value of the soundURL property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSoundURL(String value) {
        this.soundURL = value;
    }

    /**
     * Gets the value of the loop property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isLoop() {
        // An absent loop reads as false, so through this getter callers cannot tell an omitted
        // attribute from an explicit false.
        if (loop == null) {
            return false;
        } else {
            return loop;
        }
    }

    /**
     * Sets the value of the loop property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setLoop(Boolean value) {
        // Passing null clears the attribute again.
        this.loop = value;
    }

}

package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for soundConfigurationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="soundConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="soundID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="soundPriority" type="{http://www.w3.org/2001/XMLSchema}int" default="1" />
 *       &lt;attribute name="soundThreshold" type="{http://www.w3.org/2001/XMLSchema}int" default="1" />
 *       &lt;attribute name="triggersOnIncrease" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soundConfigurationType")
public class SoundConfigurationType {

	/**
	 * The schema marks soundID as required, but that is only enforced when validation is on.
	 * Without validation a missing attribute leaves this field null, and getSoundID returns null.
	 */
	@XmlAttribute(name = "soundID", required = true)
	protected String soundID;
	/**
	 * Boxed so that an absent attribute stays null. The getter then turns that null into the
	 * schema default.
	 */
	@XmlAttribute(name = "soundPriority")
	protected Integer soundPriority;
	@XmlAttribute(name = "soundThreshold")
	protected Integer soundThreshold;
	@XmlAttribute(name = "triggersOnIncrease")
	protected Boolean triggersOnIncrease;

	/**
	 * Gets the value of the soundID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSoundID() {
		return this.soundID;
	}

	/**
	 * Sets the value of the soundID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSoundID(String value) {
		this.soundID = value;
	}

	/**
	 * Gets the value of the soundPriority property.
	 * 
	 */
	public int getSoundPriority() {
		// An unset priority reads as 1, the schema default. Passing null to the setter restores
		// this default.
		if (this.soundPriority == null) {
			return 1;
		} else {
			return this.soundPriority;
		}
	}

	/**
	 * Sets the value of the soundPriority property.
	 * 
	 */
	public void setSoundPriority(Integer value) {
		this.soundPriority = value;
	}

	/**
	 * Gets the value of the soundThreshold property.
	 * 
	 */
	public int getSoundThreshold() {
		// An unset threshold also reads as 1. The stored field stays null, so marshalling leaves
		// the attribute out.
		if (this.soundThreshold == null) {
			return 1;
		} else {
			return this.soundThreshold;
		}
	}

	/**
	 * Sets the value of the soundThreshold property.
	 * 
	 */
	public void setSoundThreshold(Integer value) {
		this.soundThreshold = value;
	}

	/**
	 * Gets the value of the triggersOnIncrease property.
	 * 
	 */
	public boolean isTriggersOnIncrease() {
		// An unset flag reads as true, matching the schema default.
		if (this.triggersOnIncrease == null) {
			return true;
		} else {
			return this.triggersOnIncrease;
		}
	}

	/**
	 * Sets the value of the triggersOnIncrease property.
	 * 
	 */
	public void setTriggersOnIncrease(Boolean value) {
		this.triggersOnIncrease = value;
	}

}

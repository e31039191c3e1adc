package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for coeffPosition complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="coeffPosition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="top" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coeffPosition")
public class CoeffPosition {

  /**
   * Nullable so an absent attribute can be told apart from an explicit value. A null value is
   * omitted when marshalling.
   */
  @XmlAttribute(name = "left")
  protected Float left;
  @XmlAttribute(name = "top")
  protected Float top;

  /**
   * Gets the value of the left property.
   * 
   */
  public float getLeft() {
    // An absent left reads as 25.0 and an absent top as 20.0. The field itself stays null, so the
    // default is never written out, and setting null restores it.
    if (this.left == null) {
      return 25.0F;
    } else {
      return this.left;
    }
  }

  /**
   * Sets the value of the left property.
   * 
   */
  public void setLeft(final Float value) {
    this.left = value;
  }

  /**
   * Gets the value of the top property.
   * 
   */
  public float getTop() {
    if (this.top == null) {
      return 20.0F;
    } else {
      return this.top;
    }
  }

  /**
   * Sets the value of the top property.
   * 
   */
  public void setTop(final Float value) {
    this.top = value;
  }

}

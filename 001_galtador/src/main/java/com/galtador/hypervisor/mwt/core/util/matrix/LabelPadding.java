package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for labelPadding complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="labelPadding">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="top" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="bottom" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelPadding")
public class LabelPadding {

  /**
   * All four sides are optional and nullable. A null side is left out when marshalling, and its
   * getter supplies a default.
   */
  @XmlAttribute(name = "left")
  protected Float left;
  @XmlAttribute(name = "right")
  protected Float right;
  @XmlAttribute(name = "top")
  protected Float top;
  @XmlAttribute(name = "bottom")
  protected Float bottom;

  /**
   * Gets the value of the left property.
   * 
   */
  public float getLeft() {
    // Every side defaults to 5.0 when absent, so an empty labelPadding element gives 5.0 on all
    // four sides.
    if (this.left == null) {
      return 5.0F;
    } else {
      return this.left;
    }
  }

  /**
   * Sets the value of the left property.
   * 
   */
  public void setLeft(final Float value) {
    // Passing null clears the stored value, so getLeft falls back to 5.0 again.
    this.left = value;
  }

  /**
   * Gets the value of the right property.
   * 
   */
  public float getRight() {
    if (this.right == null) {
      return 5.0F;
    } else {
      return this.right;
    }
  }

  /**
   * Sets the value of the right property.
   * 
   */
  public void setRight(final Float value) {
    this.right = value;
  }

  /**
   * Gets the value of the top property.
   * 
   */
  public float getTop() {
    if (this.top == null) {
      return 5.0F;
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

  /**
   * Gets the value of the bottom property.
   * 
   */
  public float getBottom() {
    if (this.bottom == null) {
      return 5.0F;
    } else {
      return this.bottom;
    }
  }

  /**
   * Sets the value of the bottom property.
   * 
   */
  public void setBottom(final Float value) {
    this.bottom = value;
  }

}

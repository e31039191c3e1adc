package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixPadding complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixPadding">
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
@XmlType(name = "matrixPadding")
public class MatrixPadding {

  /**
   * Each side is nullable, so an absent attribute is left out when marshalling and its getter
   * falls back to a default.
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
    // Defaults differ by side: left, top and bottom read 10.0 while right reads 30.0. An empty
    // matrixPadding therefore gives 10, 30, 10 and 10 for left, right, top and bottom.
    if (this.left == null) {
      return 10.0F;
    } else {
      return this.left;
    }
  }

  /**
   * Sets the value of the left property.
   * 
   */
  public void setLeft(final Float value) {
    // Passing null clears the stored value, so the getter returns the default again.
    this.left = value;
  }

  /**
   * Gets the value of the right property.
   * 
   */
  public float getRight() {
    if (this.right == null) {
      return 30.0F;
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
      return 10.0F;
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
      return 10.0F;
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

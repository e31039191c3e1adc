package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixAxisEntry complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixAxisEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixCriteria">
 *       &lt;attribute name="labelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="navAxisIdIn" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="navAxisIdOut" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixAxisEntry")
public class MatrixAxisEntry extends MatrixCriteria {

  /**
   * Adds three attributes to the id and optional criteria inherited from MatrixCriteria. The
   * inherited criteria is the only child element.
   */
  @XmlAttribute(name = "labelName", required = true)
  protected String labelName;
  /**
   * Both navigation ids are optional and null when absent. They are plain strings, and nothing in
   * this class checks their values.
   */
  @XmlAttribute(name = "navAxisIdIn")
  protected String navAxisIdIn;
  @XmlAttribute(name = "navAxisIdOut")
  protected String navAxisIdOut;

  /**
   * Gets the value of the labelName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLabelName() {
    // Required by the schema, but it can still be null when schema validation is off.
    return this.labelName;
  }

  /**
   * Sets the value of the labelName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLabelName(final String value) {
    this.labelName = value;
  }

  /**
   * Gets the value of the navAxisIdIn property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNavAxisIdIn() {
    return this.navAxisIdIn;
  }

  /**
   * Sets the value of the navAxisIdIn property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setNavAxisIdIn(final String value) {
    this.navAxisIdIn = value;
  }

  /**
   * Gets the value of the navAxisIdOut property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNavAxisIdOut() {
    return this.navAxisIdOut;
  }

  /**
   * Sets the value of the navAxisIdOut property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setNavAxisIdOut(final String value) {
    this.navAxisIdOut = value;
  }

}

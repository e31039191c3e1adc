package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixIntersectionEntry complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixIntersectionEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixCriteria">
 *       &lt;attribute name="squareCssInner" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="coefficientCss" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixIntersectionEntry")
public class MatrixIntersectionEntry extends MatrixCriteria {

  /**
   * Adds only these two attributes to the inherited id and criteria. Both hold CSS text as plain
   * strings that nothing here parses or checks.
   */
  @XmlAttribute(name = "squareCssInner", required = true)
  protected String squareCssInner;
  /**
   * Required by the schema, but either attribute can be null after unmarshalling when schema
   * validation is off.
   */
  @XmlAttribute(name = "coefficientCss", required = true)
  protected String coefficientCss;

  /**
   * Gets the value of the squareCssInner property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSquareCssInner() {
    return this.squareCssInner;
  }

  /**
   * Sets the value of the squareCssInner property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSquareCssInner(final String value) {
    this.squareCssInner = value;
  }

  /**
   * Gets the value of the coefficientCss property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCoefficientCss() {
    return this.coefficientCss;
  }

  /**
   * Sets the value of the coefficientCss property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCoefficientCss(final String value) {
    this.coefficientCss = value;
  }

}

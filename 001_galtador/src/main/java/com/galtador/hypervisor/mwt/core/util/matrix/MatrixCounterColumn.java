package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixCounterColumn complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixCounterColumn">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="columnName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sourceName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sourceType" use="required" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixSourceType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixCounterColumn")
public class MatrixCounterColumn {

  /**
   * All three attributes are required by the schema, yet JAXB leaves a field null when its
   * attribute is absent and no schema validation is set.
   */
  @XmlAttribute(name = "columnName", required = true)
  protected String           columnName;
  @XmlAttribute(name = "sourceName", required = true)
  protected String           sourceName;
  /**
   * Bound to the MatrixSourceType enum, so the attribute text must match one of its constant
   * values. A value that matches none cannot be held in this field.
   */
  @XmlAttribute(name = "sourceType", required = true)
  protected MatrixSourceType sourceType;

  /**
   * Gets the value of the columnName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getColumnName() {
    return this.columnName;
  }

  /**
   * Sets the value of the columnName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setColumnName(final String value) {
    this.columnName = value;
  }

  /**
   * Gets the value of the sourceName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSourceName() {
    return this.sourceName;
  }

  /**
   * Sets the value of the sourceName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSourceName(final String value) {
    this.sourceName = value;
  }

  /**
   * Gets the value of the sourceType property.
   * 
   * @return possible object is {@link MatrixSourceType }
   * 
   */
  public MatrixSourceType getSourceType() {
    // Can return null, so a switch on the result needs a null check first.
    return this.sourceType;
  }

  /**
   * Sets the value of the sourceType property.
   * 
   * @param value
   *          allowed object is {@link MatrixSourceType }
   * 
   */
  public void setSourceType(final MatrixSourceType value) {
    this.sourceType = value;
  }

}

package com.galtador.hypervisor.mwt.core.util.matrix;

import com.galtador.hv.mwt.conf.common.ColumnCounterCriterionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixCriteria complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="criteria" type="{http://common.conf.hv.galtador.com/common}columnCounterCriterionType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixCriteria", propOrder = { "criteria" })
@XmlSeeAlso({
    // Listing the subclasses lets a context built from this base class also bind them, so an entry
    // can be read as either kind.
    MatrixIntersectionEntry.class,
    MatrixAxisEntry.class })
public abstract class MatrixCriteria {

  // The class is abstract, so JAXB cannot create it directly, and an element typed as this base
  // needs an xsi:type naming a subclass. This criteria is optional and its type comes from the
  // common configuration namespace.
  protected ColumnCounterCriterionType criteria;
  @XmlAttribute(name = "id", required = true)
  protected String                     id;

  /**
   * Gets the value of the criteria property.
   * 
   * @return possible object is {@link ColumnCounterCriterionType }
   * 
   */
  public ColumnCounterCriterionType getCriteria() {
    return this.criteria;
  }

  /**
   * Sets the value of the criteria property.
   * 
   * @param value
   *          allowed object is {@link ColumnCounterCriterionType }
   * 
   */
  public void setCriteria(final ColumnCounterCriterionType value) {
    this.criteria = value;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getId() {
    return this.id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setId(final String value) {
    this.id = value;
  }

}

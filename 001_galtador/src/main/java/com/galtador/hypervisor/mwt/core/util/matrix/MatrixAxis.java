package com.galtador.hypervisor.mwt.core.util.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixAxis complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixAxis">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixAxisEntry" maxOccurs="unbounded"/>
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
@XmlType(name = "matrixAxis", propOrder = { "entry" })
public class MatrixAxis {

  // The schema asks for at least one entry, but that is only checked with schema validation, so
  // the list can be empty here.
  @XmlElement(required = true)
  protected List<MatrixAxisEntry> entry;
  // This id belongs to the axis itself and is separate from the id each MatrixAxisEntry inherits
  // from MatrixCriteria.
  @XmlAttribute(name = "id", required = true)
  protected String                id;

  /**
   * Gets the value of the entry property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the entry property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getEntry().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link MatrixAxisEntry }
   * 
   * 
   */
  public List<MatrixAxisEntry> getEntry() {
    // Lazy creation keeps the getter from returning null even when no entry element was read.
    if (this.entry == null) {
      this.entry = new ArrayList<MatrixAxisEntry>();
    }
    return this.entry;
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

package com.galtador.hypervisor.mwt.core.util.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixIntersection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixIntersection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixIntersectionEntry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixIntersection", propOrder = { "entry" })
public class MatrixIntersection {

  // Each entry is a MatrixCriteria subclass and so carries the inherited id and optional criteria.
  // Only the schema requires at least one entry.
  @XmlElement(required = true)
  protected List<MatrixIntersectionEntry> entry;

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
   * {@link MatrixIntersectionEntry }
   * 
   * 
   */
  public List<MatrixIntersectionEntry> getEntry() {
    // Lazy creation means an intersection with no entry elements reads as an empty list, not null.
    if (this.entry == null) {
      this.entry = new ArrayList<MatrixIntersectionEntry>();
    }
    return this.entry;
  }

}

package com.galtador.hypervisor.mwt.core.util.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixDynamicAxisList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixDynamicAxisList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="axis" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixAxis" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixDynamicAxisList", propOrder = { "axis" })
public class MatrixDynamicAxisList {

  // The schema asks for one or more axis elements, but without schema validation the list can
  // still be empty.
  @XmlElement(required = true)
  protected List<MatrixAxis> axis;

  /**
   * Gets the value of the axis property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the axis property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getAxis().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link MatrixAxis }
   * 
   * 
   */
  public List<MatrixAxis> getAxis() {
    // Created on first read so callers never get null. Changes to the returned list are what gets
    // marshalled.
    if (this.axis == null) {
      this.axis = new ArrayList<MatrixAxis>();
    }
    return this.axis;
  }

}

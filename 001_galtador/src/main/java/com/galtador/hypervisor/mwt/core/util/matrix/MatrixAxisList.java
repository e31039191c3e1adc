package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixAxisList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixAxisList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matrixDynamicAxisList" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixDynamicAxisList" minOccurs="0"/>
 *         &lt;element name="matrixStaticAxisList" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixStaticAxisList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixAxisList", propOrder = { "matrixDynamicAxisList",
    "matrixStaticAxisList" })
public class MatrixAxisList {

  // Both lists are optional, so either or both can be null after unmarshalling. Callers must check
  // each one before use.
  protected MatrixDynamicAxisList matrixDynamicAxisList;
  // propOrder writes the dynamic list before the static one, whichever was set first.
  protected MatrixStaticAxisList  matrixStaticAxisList;

  /**
   * Gets the value of the matrixDynamicAxisList property.
   * 
   * @return possible object is {@link MatrixDynamicAxisList }
   * 
   */
  public MatrixDynamicAxisList getMatrixDynamicAxisList() {
    // Unlike the list getters, this returns null rather than creating an empty object.
    return this.matrixDynamicAxisList;
  }

  /**
   * Sets the value of the matrixDynamicAxisList property.
   * 
   * @param value
   *          allowed object is {@link MatrixDynamicAxisList }
   * 
   */
  public void setMatrixDynamicAxisList(final MatrixDynamicAxisList value) {
    this.matrixDynamicAxisList = value;
  }

  /**
   * Gets the value of the matrixStaticAxisList property.
   * 
   * @return possible object is {@link MatrixStaticAxisList }
   * 
   */
  public MatrixStaticAxisList getMatrixStaticAxisList() {
    return this.matrixStaticAxisList;
  }

  /**
   * Sets the value of the matrixStaticAxisList property.
   * 
   * @param value
   *          allowed object is {@link MatrixStaticAxisList }
   * 
   */
  public void setMatrixStaticAxisList(final MatrixStaticAxisList value) {
    this.matrixStaticAxisList = value;
  }

}

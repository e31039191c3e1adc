package com.galtador.hypervisor.mwt.core.util.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for configuration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matrixPanel" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixPanel" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = { "matrixPanel" })
public class Configuration {

  // Matrix panels in document order, filled directly by JAXB through field access. The field is
  // null when the document has none.
  protected List<MatrixPanel> matrixPanel;

  /**
   * Gets the value of the matrixPanel property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the matrixPanel property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMatrixPanel().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link MatrixPanel }
   * 
   * 
   */
  public List<MatrixPanel> getMatrixPanel() {
    // Created on first read so the getter never returns null. Adding to the returned list changes
    // what is marshalled.
    if (this.matrixPanel == null) {
      this.matrixPanel = new ArrayList<MatrixPanel>();
    }
    return this.matrixPanel;
  }

}

package com.galtador.hypervisor.mwt.core.util.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for criteriaColumns complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="criteriaColumns">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="column" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixCounterColumn" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criteriaColumns", propOrder = { "column" })
public class CriteriaColumns {

  // Columns keep document order. The list stays null until a column element is unmarshalled or
  // getColumn is first called.
  protected List<MatrixCounterColumn> column;

  /**
   * Gets the value of the column property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the column property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getColumn().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link MatrixCounterColumn }
   * 
   * 
   */
  public List<MatrixCounterColumn> getColumn() {
    // Lazy creation lets callers iterate without a null check. Zero columns is allowed by the
    // schema.
    if (this.column == null) {
      this.column = new ArrayList<MatrixCounterColumn>();
    }
    return this.column;
  }

}

package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of columns to be placed only if the received message has a business category NOT in the list
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefaultColumnDef", propOrder = {
    "columnDef"
})
public class DefaultColumnDef {

  // Each ColumnDef maps to one columnDef child element and is kept in document order.
  @XmlElement(required = true)
  protected List<ColumnDef> columnDef;

  /**
   * Gets the value of the columnDef property.
   *
   * <p> This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the columnDef property.
   *
   * <p> For example, to add a new item, do as follows:
   * <pre>
   *    getColumnDef().add(newItem);
   * </pre>
   *
   *
   * <p> Objects of the following type(s) are allowed in the list
   * {@link ColumnDef }
   *
   * @return list to edit
   */
  public List<ColumnDef> getColumnDef() {
    // Lazily created, so an absent element gives an empty list rather than null. Additions to the
    // returned list stay in this object.
    if (this.columnDef == null) {
      this.columnDef = new ArrayList<ColumnDef>();
    }
    return this.columnDef;
  }

}

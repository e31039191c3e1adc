package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of the columns which should be managed in a generated historian report
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportColumnDefinitionType", propOrder = {
    "columnId"
})
public class ReportColumnDefinitionType {

  /** Column's id */
  @XmlElement(required = true)
  protected List<String> columnId;

  /**
   * Gets the value of the columnId property.
   *
   * <p> This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the columnId property.
   *
   * <p> For example, to add a new item, do as follows:
   * <pre>
   *    getColumnId().add(newItem);
   * </pre>
   *
   *
   * <p> Objects of the following type(s) are allowed in the list
   * {@link String }
   *
   * @return list to edit
   */
  public List<String> getColumnId() {
    // Plain Strings rather than ColumnIdEnum, so values are not checked against the enum. The list
    // is created on first access and never null.
    if (this.columnId == null) {
      this.columnId = new ArrayList<String>();
    }
    return this.columnId;
  }

}

package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Data of a column. Columns has been identified in order to select those which
 * should be displayed for a business category of a message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnDef")
public class ColumnDef {

  /** Reference to the column's id */
  @XmlAttribute(name = "columnId", required = true)
  protected String columnId;

  /** Default column width in pixels */
  @XmlAttribute(name = "width", required = true)
  protected int width;

  /**
   * Gets the value of the columnId property.
   *
   * @return possible object is {@link String }
   */
  public String getColumnId() {
    // A plain String rather than ColumnIdEnum, so any text is accepted. This is null until it is
    // set or read from XML.
    return this.columnId;
  }

  /**
   * Sets the value of the columnId property.
   *
   * @param value
   *          allowed object is {@link String }
   */
  public void setColumnId(final String value) {
    this.columnId = value;
  }

  /**
   * Gets the value of the width property.
   *
   */
  public int getWidth() {
    // Primitive int: an absent width attribute leaves the Java default of 0, so a zero width
    // cannot be told apart from a missing one.
    return this.width;
  }

  /**
   * Sets the value of the width property.
   *
   */
  public void setWidth(final int value) {
    this.width = value;
  }

}

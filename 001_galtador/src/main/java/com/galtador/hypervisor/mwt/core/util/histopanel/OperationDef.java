package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Ignored operations definition
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDef")
public class OperationDef {

  /** operation definition attribute */
  @XmlAttribute(name = "clazz", required = true)
  protected String clazz;

  /**
   * Gets the value of the clazz property.
   *
   * @return possible object is {@link String }
   */
  public String getClazz() {
    // Required attribute with no default; it is null if never set. The value is only text, and
    // nothing here resolves it to a class.
    return this.clazz;
  }

  /**
   * Sets the value of the clazz property.
   *
   * @param value
   *          allowed object is {@link String }
   */
  public void setClazz(final String value) {
    this.clazz = value;
  }

}

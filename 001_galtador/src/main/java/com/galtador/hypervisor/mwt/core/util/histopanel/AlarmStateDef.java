package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Alarm state offered by the alarm state filter
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmStateDef")
public class AlarmStateDef {

  /** alarm state name attribute */
  @XmlAttribute(name = "name", required = true)
  protected String name;

  /**
   * Gets the value of the name property.
   *
   * @return possible object is {@link String }
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets the value of the name property.
   *
   * @param value
   *          allowed object is {@link String }
   */
  public void setName(final String value) {
    this.name = value;
  }

}

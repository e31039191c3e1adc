package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings related to the graphical detail panel
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetailPanelSettings")
public class DetailPanelSettings {

  /** Max length of fields length */
  @XmlAttribute(name = "maxFieldLength")
  protected Integer maxFieldLength;

  /** Key of any message (XML message) for its ID */
  @XmlAttribute(name = "msgIdKey")
  protected String msgIdKey;

  /**
   * Gets the value of the maxFieldLength property.
   *
   * @return possible object is {@link Integer }
   */
  public int getMaxFieldLength() {
    // An unset or null value falls back to 30. An explicit value, even 0 or negative, is returned
    // as is, and the setter accepts null to restore the default.
    return (null == this.maxFieldLength) ? 30 : this.maxFieldLength;
  }

  /**
   * Sets the value of the maxFieldLength property.
   *
   * @param value
   *          allowed object is {@link Integer }
   */
  public void setMaxFieldLength(final Integer value) {
    this.maxFieldLength = value;
  }

  /**
   * Gets the value of the msgIdKey property.
   *
   * @return possible object is {@link String }
   */
  public String getMsgIdKey() {
    // Only null falls back to "msgId". Any other value that was set or read is returned unchanged.
    return (null == this.msgIdKey) ? "msgId" : this.msgIdKey;
  }

  /**
   * Sets the value of the msgIdKey property.
   *
   * @param value
   *          allowed object is {@link String }
   */
  public void setMsgIdKey(final String value) {
    this.msgIdKey = value;
  }

}

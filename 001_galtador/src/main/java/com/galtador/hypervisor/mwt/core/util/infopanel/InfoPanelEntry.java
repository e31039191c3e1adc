package com.galtador.hypervisor.mwt.core.util.infopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for infoPanelEntry complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="infoPanelEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="labelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="statusName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="computedBy" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isI18N" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoPanelEntry")
public class InfoPanelEntry {

  /**
   * labelName and statusName can be null after unmarshalling despite being required, because JAXB
   * only enforces that when schema validation is enabled.
   */
  @XmlAttribute(name = "labelName", required = true)
  protected String  labelName;
  @XmlAttribute(name = "statusName", required = true)
  protected String  statusName;
  /**
   * Optional and null when absent. A null value is left out when marshalling.
   */
  @XmlAttribute(name = "computedBy")
  protected String  computedBy;
  /**
   * A primitive, so a missing attribute reads as false rather than null. It is always written back
   * out when marshalling.
   */
  @XmlAttribute(name = "isI18N", required = true)
  protected boolean isI18N;

  /**
   * Gets the value of the labelName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLabelName() {
    return this.labelName;
  }

  /**
   * Sets the value of the labelName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLabelName(final String value) {
    this.labelName = value;
  }

  /**
   * Gets the value of the statusName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getStatusName() {
    return this.statusName;
  }

  /**
   * Sets the value of the statusName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setStatusName(final String value) {
    this.statusName = value;
  }

  /**
   * Gets the value of the computedBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComputedBy() {
    return this.computedBy;
  }

  /**
   * Sets the value of the computedBy property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setComputedBy(final String value) {
    this.computedBy = value;
  }

  /**
   * Gets the value of the isI18N property.
   * 
   */
  public boolean isIsI18N() {
    // Named isIsI18N because the boolean getter prefix is added to a property already called
    // isI18N.
    return this.isI18N;
  }

  /**
   * Sets the value of the isI18N property.
   * 
   */
  public void setIsI18N(final boolean value) {
    this.isI18N = value;
  }

}

package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Facets features settings
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacetSettings")
public class FacetSettings {

  /** Flag requesting a display of the filters */
  @XmlAttribute(name = "displayEnabled", required = true)
  protected boolean displayEnabled;

  /** Max value for a facet */
  @XmlAttribute(name = "maxFacetValue")
  protected Integer maxFacetValue;

  /**
   * Gets the value of the displayEnabled property.
   *
   */
  public boolean isDisplayEnabled() {
    // Primitive boolean, so an absent displayEnabled attribute reads as false.
    return this.displayEnabled;
  }

  /**
   * Sets the value of the displayEnabled property.
   *
   */
  public void setDisplayEnabled(final boolean value) {
    this.displayEnabled = value;
  }

  /**
   * Gets the value of the maxFacetValue property.
   *
   * @return possible object is {@link Integer }
   */
  public int getMaxFacetValue() {
    // An unset or null value gives 200. The setter accepts null to return to this default, and no
    // range check is made.
    return (null == this.maxFacetValue) ? 200 : this.maxFacetValue;
  }

  /**
   * Sets the value of the maxFacetValue property.
   *
   * @param value
   *          allowed object is {@link Integer }
   */
  public void setMaxFacetValue(final Integer value) {
    this.maxFacetValue = value;
  }

}

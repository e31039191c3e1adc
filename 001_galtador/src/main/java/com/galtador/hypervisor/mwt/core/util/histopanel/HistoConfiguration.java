package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for the historization related MWT configurations
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistoConfiguration", propOrder = {
    "historizationPanel"
})
public class HistoConfiguration {

  // Without an XmlElement annotation, the element takes the field name and is optional. It may
  // repeat, giving one entry per panel.
  protected List<HistorizationPanel> historizationPanel;

  /** Flag telling whether the historization is enabled */
  @XmlAttribute(name = "historizationEnabled")
  protected Boolean historizationEnabled;

  /** Time in [ms] for historian operations. */
  @XmlAttribute(name = "histoOperationTimeout")
  protected Integer histoOperationTimeout;

  /** Output directory of histo reports */
  @XmlAttribute(name = "histoReportOutputDir", required = true)
  protected String histoReportOutputDir;

  /** Offset in [min] between 2 historizationReports */
  @XmlAttribute(name = "histoReportOffsetMinutes")
  protected Integer histoReportOffsetMinutes;

  /** Maximum number of messages contained in a historization. */
  @XmlAttribute(name = "histoReportMaxDocumentSize")
  protected Integer histoReportMaxDocumentSize;

  /**
   * Gets the value of the historizationPanel property.
   *
   * <p> This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the historizationPanel property.
   *
   * <p> For example, to add a new item, do as follows:
   * <pre>
   *    getHistorizationPanel().add(newItem);
   * </pre>
   *
   *
   * <p> Objects of the following type(s) are allowed in the list
   * {@link HistorizationPanel }
   *
   * @return list to edit
   */
  public List<HistorizationPanel> getHistorizationPanel() {
    // Created on first access, so a configuration with no panels yields an empty list. The
    // returned list is this object's own state.
    if (this.historizationPanel == null) {
      this.historizationPanel = new ArrayList<HistorizationPanel>();
    }
    return this.historizationPanel;
  }

  /**
   * Gets the value of the historizationEnabled property.
   *
   * @return possible object is {@link Boolean }
   */
  public boolean isHistorizationEnabled() {
    // An absent attribute means historization is off; only an explicit true enables it.
    return (null == this.historizationEnabled) ? false : this.historizationEnabled;
  }

  /**
   * Sets the value of the historizationEnabled property.
   *
   * @param value
   *          allowed object is {@link Boolean }
   */
  public void setHistorizationEnabled(final Boolean value) {
    this.historizationEnabled = value;
  }

  /**
   * Gets the value of the histoOperationTimeout property.
   *
   */
  public int getHistoOperationTimeout() {
    // Defaults to 5000 ms, i.e. 5 seconds, when unset or set to null.
    return (null == this.histoOperationTimeout) ? 5000 : this.histoOperationTimeout;
  }

  /**
   * Sets the value of the histoOperationTimeout property.
   *
   */
  public void setHistoOperationTimeout(final Integer value) {
    // Accepts null, which makes the getter fall back to its default again. The numeric setters
    // below behave the same way.
    this.histoOperationTimeout = value;
  }

  /**
   * Gets the value of the histoReportOutputDir property.
   *
   * @return possible object is {@link String }
   */
  public String getHistoReportOutputDir() {
    // Required in the schema but has no default, unlike the numeric getters here. It returns null
    // when the attribute was missing or never set.
    return this.histoReportOutputDir;
  }

  /**
   * Sets the value of the histoReportOutputDir property.
   *
   * @param value
   *          allowed object is {@link String }
   */
  public void setHistoReportOutputDir(final String value) {
    this.histoReportOutputDir = value;
  }

  /**
   * Gets the value of the histoReportOffsetMinutes property.
   *
   */
  public int getHistoReportOffsetMinutes() {
    // Defaults to 60 minutes, i.e. one hour between two reports.
    return (null == this.histoReportOffsetMinutes) ? 60 : this.histoReportOffsetMinutes;
  }

  /**
   * Sets the value of the histoReportOffsetMinutes property.
   *
   */
  public void setHistoReportOffsetMinutes(final Integer value) {
    this.histoReportOffsetMinutes = value;
  }

  /**
   * Gets the value of the histoReportMaxDocumentSize property.
   *
   */
  public int getHistoReportMaxDocumentSize() {
    // Defaults to 10000 messages in one report document when unset.
    return (null == this.histoReportMaxDocumentSize) ? 10000 : this.histoReportMaxDocumentSize;
  }

  /**
   * Sets the value of the histoReportMaxDocumentSize property.
   *
   */
  public void setHistoReportMaxDocumentSize(final Integer value) {
    this.histoReportMaxDocumentSize = value;
  }

}

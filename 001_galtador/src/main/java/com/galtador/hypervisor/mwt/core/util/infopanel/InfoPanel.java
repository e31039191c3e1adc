package com.galtador.hypervisor.mwt.core.util.infopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for infoPanel complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="infoPanel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="infoPanelEntry" type="{http://infopanel.util.core.mwt.hypervisor.galtador.com}infoPanelEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="infoPanelTypeIdentifier" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="entityTypeRepId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoPanel", propOrder = { "infoPanelEntry" })
public class InfoPanel {

  // Entries keep document order. The list stays null until a document with at least one entry is
  // unmarshalled or getInfoPanelEntry is called.
  protected List<InfoPanelEntry> infoPanelEntry;
  // Marking an attribute required shapes the schema, but JAXB does not reject a document that
  // lacks it unless a schema is set for validation. Both identifiers can therefore still be null
  // here.
  @XmlAttribute(name = "infoPanelTypeIdentifier", required = true)
  protected String               infoPanelTypeIdentifier;
  @XmlAttribute(name = "entityTypeRepId", required = true)
  protected String               entityTypeRepId;

  /**
   * Gets the value of the infoPanelEntry property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the infoPanelEntry property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getInfoPanelEntry().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link InfoPanelEntry }
   * 
   * 
   */
  public List<InfoPanelEntry> getInfoPanelEntry() {
    // Created lazily so the getter never returns null. An info panel with zero entries is valid.
    if (this.infoPanelEntry == null) {
      this.infoPanelEntry = new ArrayList<InfoPanelEntry>();
    }
    return this.infoPanelEntry;
  }

  /**
   * Gets the value of the infoPanelTypeIdentifier property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getInfoPanelTypeIdentifier() {
    return this.infoPanelTypeIdentifier;
  }

  /**
   * Sets the value of the infoPanelTypeIdentifier property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setInfoPanelTypeIdentifier(final String value) {
    this.infoPanelTypeIdentifier = value;
  }

  /**
   * Gets the value of the entityTypeRepId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEntityTypeRepId() {
    return this.entityTypeRepId;
  }

  /**
   * Sets the value of the entityTypeRepId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setEntityTypeRepId(final String value) {
    this.entityTypeRepId = value;
  }

}

package com.galtador.hypervisor.mwt.core.util.infopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configuration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="infoPanel" type="{http://infopanel.util.core.mwt.hypervisor.galtador.com}infoPanel" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = { "infoPanel" })
public class Configuration {

  // Holds the info panels in document order. Field access means JAXB fills this field directly, so
  // it stays null when the document has no infoPanel element.
  protected List<InfoPanel> infoPanel;

  /**
   * Gets the value of the infoPanel property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the infoPanel property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getInfoPanel().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link InfoPanel }
   * 
   * 
   */
  public List<InfoPanel> getInfoPanel() {
    // Created on first read so callers never get null. A null list and an empty list both marshal
    // to no infoPanel elements.
    if (this.infoPanel == null) {
      this.infoPanel = new ArrayList<InfoPanel>();
    }
    return this.infoPanel;
  }

}

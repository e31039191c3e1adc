package com.galtador.hypervisor.mwt.core.util.infopanel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.galtador.hypervisor.mwt.core.util.infopanel package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Must match the namespace and name in the XmlElementDecl below, since the root element is
   * marshalled under this QName.
   */
  private final static QName  _MaestroHMIConfiguration_QNAME = new QName("http://infopanel.util.core.mwt.hypervisor.galtador.com",
                                                                 "maestroHMIConfiguration");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.galtador.hypervisor.mwt.core.util.infopanel
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link Configuration }
   * 
   */
  public Configuration createConfiguration() {
    return new Configuration();
  }

  /**
   * Create an instance of {@link InfoPanelEntry }
   * 
   */
  public InfoPanelEntry createInfoPanelEntry() {
    return new InfoPanelEntry();
  }

  /**
   * Create an instance of {@link InfoPanel }
   * 
   */
  public InfoPanel createInfoPanel() {
    return new InfoPanel();
  }

  /**
   * Create an instance of {@link JAXBElement
   * }{@code <}{@link Configuration }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://infopanel.util.core.mwt.hypervisor.galtador.com",
                  name = "maestroHMIConfiguration")
  public JAXBElement<Configuration> createMaestroHMIConfiguration(final Configuration value) {
    // Configuration carries no root element annotation, so it is wrapped here to be marshalled as
    // a document root. The null scope makes the element global.
    return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME,
                                          Configuration.class,
                                          null,
                                          value);
  }

}

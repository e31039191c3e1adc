package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the package
 * com.galtador.hypervisor.mwt.core.util.histopanel.
 * <p/>
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

  /** QName used to create a jaxb element with histo root node */
  private final static QName _MaestroHMIConfiguration_QNAME = new QName(
      "http://histopanel.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: com.galtador.hypervisor.mwt.core.util.histopanel
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link HistoConfiguration }
   *
   */
  public HistoConfiguration createHistoConfiguration() {
    // The objects returned here are empty. List getters create their lists lazily and numeric
    // getters supply defaults, so no values are set here.
    return new HistoConfiguration();
  }

  /**
   * Create an instance of {@link OriginatorFilterSettings }
   *
   */
  public OriginatorFilterSettings createOriginatorFilterSettings() {
    return new OriginatorFilterSettings();
  }

  /**
   * Create an instance of {@link ColumnDef }
   *
   */
  public ColumnDef createColumnDef() {
    return new ColumnDef();
  }

  /**
   * Create an instance of {@link DefaultColumnDef }
   *
   */
  public DefaultColumnDef createDefaultColumnDef() {
    return new DefaultColumnDef();
  }

  /**
   * Create an instance of {@link AlarmStateFilterSettings }
   *
   */
  public AlarmStateFilterSettings createAlarmStateFilterSettings() {
    return new AlarmStateFilterSettings();
  }

  /**
   * Create an instance of {@link FilterSettings }
   *
   */
  public FilterSettings createFilterSettings() {
    return new FilterSettings();
  }

  /**
   * Create an instance of {@link OperationFilterSettings }
   *
   */
  public OperationFilterSettings createOperationFilterSettings() {
    return new OperationFilterSettings();
  }

  /**
   * Create an instance of {@link FacetSettings }
   *
   */
  public FacetSettings createFacetSettings() {
    return new FacetSettings();
  }

  /**
   * Create an instance of {@link ReportColumnDefinitionType }
   *
   */
  public ReportColumnDefinitionType createReportColumnDefinitionType() {
    return new ReportColumnDefinitionType();
  }

  /**
   * Create an instance of {@link HistorizationPanel }
   *
   */
  public HistorizationPanel createHistorizationPanel() {
    return new HistorizationPanel();
  }

  /**
   * Create an instance of {@link DetailPanelSettings }
   *
   */
  public DetailPanelSettings createDetailPanelSettings() {
    return new DetailPanelSettings();
  }

  /**
   * Create an instance of {@link ResultGridSettings }
   *
   */
  public ResultGridSettings createResultGridSettings() {
    return new ResultGridSettings();
  }

  /**
   * Create an instance of {@link OriginatorDef }
   *
   */
  public OriginatorDef createOriginatorDef() {
    return new OriginatorDef();
  }

  /**
   * Create an instance of {@link ColumnByBizCategoryDef }
   *
   */
  public ColumnByBizCategoryDef createColumnByBizCategoryDef() {
    return new ColumnByBizCategoryDef();
  }

  /**
   * Create an instance of {@link AlarmStateDef }
   *
   */
  public AlarmStateDef createAlarmStateDef() {
    return new AlarmStateDef();
  }

  /**
   * Create an instance of {@link OperationDef }
   *
   */
  public OperationDef createOperationDef() {
    return new OperationDef();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link HistoConfiguration }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://histopanel.util.core.mwt.hypervisor.galtador.com",
      name = "maestroHMIConfiguration")
  public JAXBElement<HistoConfiguration> createMaestroHMIConfiguration(final HistoConfiguration value) {
    // HistoConfiguration carries no XmlRootElement annotation, so it can only be marshalled as a
    // document root when wrapped this way. The XML root must then be named maestroHMIConfiguration
    // in the package namespace. A null scope makes it a global element.
    return new JAXBElement<HistoConfiguration>(_MaestroHMIConfiguration_QNAME, HistoConfiguration.class, null, value);
  }

}

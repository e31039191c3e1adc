package com.galtador.hv.connection.monitoring.configuration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hv.connection.monitoring.configuration package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for JAXB derived
 * content.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	private final static QName	_MonitoringConfiguration_QNAME	= new QName( "http://www.galtador.com/hv/connection/monitoring/configuration",
																		"MonitoringConfiguration" );

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create a new MonitoringConfiguration.
	 * 
	 * @return MonitoringConfiguration
	 * 
	 */
	public MonitoringConfiguration createMonitoringConfiguration()
	{
		// This returns an empty object. Its list fields stay null until first read through their
		// getters.
		return new MonitoringConfiguration();
	}

	/**
	 * Create a new MonitoringSettings.
	 * 
	 * @return MonitoringSettings
	 * 
	 */
	public MonitoringSettings createMonitoringSettings()
	{
		return new MonitoringSettings();
	}

	/**
	 * Create a new MonitoringCluster.
	 * 
	 * @return MonitoringCluster
	 * 
	 */
	public MonitoringCluster createMonitoringCluster()
	{
		return new MonitoringCluster();
	}

	/**
	 * Create a new MonitoringGroup.
	 * 
	 * @return MonitoringGroup
	 * 
	 */
	public MonitoringGroup createMonitoringGroup()
	{
		return new MonitoringGroup();
	}

	/**
	 * Create a new MonitoringNode.
	 * 
	 * @return MonitoringNode
	 * 
	 */
	public MonitoringNode createMonitoringNode()
	{
		return new MonitoringNode();
	}

	/**
	 * Create a new MonitoringLink.
	 * 
	 * @return MonitoringLink
	 * 
	 */
	public MonitoringLink createMonitoringLink()
	{
		return new MonitoringLink();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MonitoringConfiguration }{@code >}
	 * 
	 * @param value
	 *            an object of type MonitoringConfiguration
	 * @return an instance of MonitoringConfiguration
	 */
	@XmlElementDecl( namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", name = "MonitoringConfiguration" )
	public JAXBElement<MonitoringConfiguration> createMonitoringConfiguration( MonitoringConfiguration value )
	{
		// MonitoringConfiguration has no @XmlRootElement, so marshalling it as a document root
		// needs this wrapper to supply the element name. The null scope makes it a global element.
		return new JAXBElement<MonitoringConfiguration>( _MonitoringConfiguration_QNAME, MonitoringConfiguration.class, null, value );
	}

}

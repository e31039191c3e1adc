package com.galtador.hv.connection.monitoring.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence: settings first, then every cluster, then the group.
 * Marshalling writes them in this order.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringConfiguration", propOrder = { "monitoringSettings", "monitoringCluster", "monitoringGroup" } )
public class MonitoringConfiguration
{

	@XmlElement( required = true )
	protected MonitoringSettings		monitoringSettings;
	// The field stays null until the getter creates it. getMonitoringCluster therefore returns an
	// empty list, never null, when no cluster element was read.
	@XmlElement( required = true )
	protected List<MonitoringCluster>	monitoringCluster;
	@XmlElement( required = true )
	protected MonitoringGroup			monitoringGroup;

	/**
	 * Gets the value of the monitoringSettings property.
	 * 
	 * @return possible object is {@link MonitoringSettings }
	 * 
	 */
	public MonitoringSettings getMonitoringSettings()
	{
		// This may be null when the element was absent. No default settings object is supplied,
		// unlike the defaults inside MonitoringSettings.
		return monitoringSettings;
	}

	/**
	 * Sets the value of the monitoringSettings property.
	 * 
	 * @param value
	 *            allowed object is {@link MonitoringSettings }
	 * 
	 */
	public void setMonitoringSettings( MonitoringSettings value )
	{
		this.monitoringSettings = value;
	}

	/**
	 * Gets the value of the monitoringCluster property.
	 * 
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMonitoringCluster().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MonitoringCluster }
	 * 
	 * 
	 */
	public List<MonitoringCluster> getMonitoringCluster()
	{
		if ( monitoringCluster == null )
		{
			monitoringCluster = new ArrayList<MonitoringCluster>();
		}
		return this.monitoringCluster;
	}

	/**
	 * Gets the value of the monitoringGroup property.
	 * 
	 * @return possible object is {@link MonitoringGroup }
	 * 
	 */
	public MonitoringGroup getMonitoringGroup()
	{
		// This may be null when the element was absent, so callers must check before reading
		// links.
		return monitoringGroup;
	}

	/**
	 * Sets the value of the monitoringGroup property.
	 * 
	 * @param value
	 *            allowed object is {@link MonitoringGroup }
	 * 
	 */
	public void setMonitoringGroup( MonitoringGroup value )
	{
		this.monitoringGroup = value;
	}

}

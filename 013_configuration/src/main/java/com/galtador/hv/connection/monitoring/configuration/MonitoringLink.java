package com.galtador.hv.connection.monitoring.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringLink" )
public class MonitoringLink
{

	/**
	 * Both ids are required, namespace-qualified attributes. This class does not check that they
	 * match a cluster id or that they differ from each other.
	 */
	@XmlAttribute( name = "clusterServerId", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", required = true )
	protected String	clusterServerId;
	@XmlAttribute( name = "clusterClientId", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", required = true )
	protected String	clusterClientId;

	/**
	 * Gets the value of the clusterServerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterServerId()
	{
		return clusterServerId;
	}

	/**
	 * Sets the value of the clusterServerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterServerId( String value )
	{
		this.clusterServerId = value;
	}

	/**
	 * Gets the value of the clusterClientId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterClientId()
	{
		return clusterClientId;
	}

	/**
	 * Sets the value of the clusterClientId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterClientId( String value )
	{
		this.clusterClientId = value;
	}

}

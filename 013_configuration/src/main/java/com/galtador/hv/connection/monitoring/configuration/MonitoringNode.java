package com.galtador.hv.connection.monitoring.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringNode" )
public class MonitoringNode
{

	/**
	 * nodeId and hostName are required. port is optional and is read through the default in
	 * getPort.
	 */
	@XmlAttribute( name = "nodeId", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", required = true )
	protected String	nodeId;
	@XmlAttribute( name = "hostName", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", required = true )
	protected String	hostName;
	@XmlAttribute( name = "port", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Integer	port;

	/**
	 * Gets the value of the nodeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNodeId()
	{
		return nodeId;
	}

	/**
	 * Sets the value of the nodeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNodeId( String value )
	{
		this.nodeId = value;
	}

	/**
	 * Gets the value of the hostName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostName()
	{
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostName( String value )
	{
		this.hostName = value;
	}

	/**
	 * Gets the value of the port property.
	 * 
	 * @return default value is "1216"
	 * 
	 */
	public int getPort()
	{
		// Only null falls back to 1216, so an explicit port of 1216 cannot be told apart from an
		// absent one.
		if ( port == null )
		{
			return 1216;
		}
		else
		{
			return port;
		}
	}

	/**
	 * Sets the value of the port property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPort( Integer value )
	{
		// Passing null restores the 1216 default rather than storing zero.
		this.port = value;
	}

}

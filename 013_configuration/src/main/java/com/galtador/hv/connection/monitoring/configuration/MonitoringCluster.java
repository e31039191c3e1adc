package com.galtador.hv.connection.monitoring.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing element: MonitoringCluster
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringCluster", propOrder = { "node" } )
public class MonitoringCluster
{

	// The schema requires at least one node element, but unmarshalling does not check this without
	// a schema. A cluster read with no nodes still returns an empty list.
	@XmlElement( required = true )
	protected List<MonitoringNode>	node;
	// Because this attribute has a namespace, it must be prefixed in the XML. An unprefixed id
	// attribute is in no namespace and is not bound.
	@XmlAttribute( name = "id", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", required = true )
	protected String				id;

	/**
	 * Gets the value of the node property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the node property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNode().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MonitoringNode }
	 * 
	 * 
	 */
	public List<MonitoringNode> getNode()
	{
		// The list is created on first access, so getNode never returns null. Callers fill the
		// list in place because there is no setter.
		if ( node == null )
		{
			node = new ArrayList<MonitoringNode>();
		}
		return this.node;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId( String value )
	{
		this.id = value;
	}

}

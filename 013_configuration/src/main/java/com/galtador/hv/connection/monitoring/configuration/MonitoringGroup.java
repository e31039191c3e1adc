package com.galtador.hv.connection.monitoring.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringGroup", propOrder = { "link" } )
public class MonitoringGroup
{

	// The element name comes from the field name. Lazy creation below means getLink always returns
	// a list.
	protected List<MonitoringLink>	link;

	/**
	 * Gets the value of the link property.
	 * 
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLink().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MonitoringLink }
	 * 
	 * 
	 */
	public List<MonitoringLink> getLink()
	{
		if ( link == null )
		{
			link = new ArrayList<MonitoringLink>();
		}
		return this.link;
	}

}

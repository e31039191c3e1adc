package com.galtador.hv.data_v1.connection;

import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateAttributeType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This Connection entity represents the connection to a monitored service.
 * <p>
 * Java class for ConnectionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionType", propOrder = {"monitoredService", "connectionState", "nbAliveNodesCurrent", "nbAliveNodesPrevious",
		"nbAliveNodesMaximum"})
public class ConnectionType extends AbstractTransientEntityType implements Serializable {

	// Fixed version id shared by these types; changing it breaks reading instances serialized
	// earlier.
	private static final long serialVersionUID = 42L;

	// With FIELD access every instance field is bound, so propOrder on the class must list each
	// one or the JAXB context fails to build. The XML order comes from propOrder, not from the
	// order of these fields.
	protected StringAttributeType monitoredService;
	protected ConnectionStateAttributeType connectionState;
	// All five fields stay null until set or unmarshalled, and getters return that null. Nothing
	// here checks the current count against the maximum.
	protected IntAttributeType nbAliveNodesCurrent;
	protected IntAttributeType nbAliveNodesPrevious;
	protected IntAttributeType nbAliveNodesMaximum;

	/**
	 * Gets the value of the monitoredService property.
	 *
	 * @return possible object is {@link StringAttributeType }
	 *
	 */
	public StringAttributeType getMonitoredService() { return monitoredService; }

	/**
	 * Sets the value of the monitoredService property.
	 *
	 * @param value
	 *            allowed object is {@link StringAttributeType }
	 *
	 */
	public void setMonitoredService(StringAttributeType value) { monitoredService = value; }

	/**
	 * Gets the value of the connectionState property.
	 *
	 * @return possible object is {@link ConnectionStateAttributeType }
	 *
	 */
	public ConnectionStateAttributeType getConnectionState() { return connectionState; }

	/**
	 * Sets the value of the connectionState property.
	 *
	 * @param value
	 *            allowed object is {@link ConnectionStateAttributeType }
	 *
	 */
	public void setConnectionState(ConnectionStateAttributeType value) { connectionState = value; }

	/**
	 * Gets the value of the nbAliveNodesCurrent property.
	 *
	 * @return possible object is {@link IntAttributeType }
	 *
	 */
	public IntAttributeType getNbAliveNodesCurrent() { return nbAliveNodesCurrent; }

	/**
	 * Sets the value of the nbAliveNodesCurrent property.
	 *
	 * @param value
	 *            allowed object is {@link IntAttributeType }
	 *
	 */
	public void setNbAliveNodesCurrent(IntAttributeType value) { nbAliveNodesCurrent = value; }

	/**
	 * Gets the value of the nbAliveNodesPrevious property.
	 *
	 * @return possible object is {@link IntAttributeType }
	 *
	 */
	public IntAttributeType getNbAliveNodesPrevious() { return nbAliveNodesPrevious; }

	/**
	 * Sets the value of the nbAliveNodesPrevious property.
	 *
	 * @param value
	 *            allowed object is {@link IntAttributeType }
	 *
	 */
	public void setNbAliveNodesPrevious(IntAttributeType value) { nbAliveNodesPrevious = value; }

	/**
	 * Gets the value of the nbAliveNodesMaximum property.
	 *
	 * @return possible object is {@link IntAttributeType }
	 *
	 */
	public IntAttributeType getNbAliveNodesMaximum() { return nbAliveNodesMaximum; }

	/**
	 * Sets the value of the nbAliveNodesMaximum property.
	 *
	 * @param value
	 *            allowed object is {@link IntAttributeType }
	 *
	 */
	public void setNbAliveNodesMaximum(IntAttributeType value) { nbAliveNodesMaximum = value; }

}

package com.galtador.hv.data_v1.entity;

import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.data_v1.procedure.ActivityType;
import com.galtador.hv.data_v1.process.AbstractBusinessProcessType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This abstract class defines the basic transient entity type as an extension of the entity statuses.
 * <p>
 * Java class for AbstractTransientEntityType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractTransientEntityType", propOrder = {"serviceOwnerID"})
@XmlSeeAlso({AbstractAlarmType.class, ActivityType.class, ConnectionType.class, AbstractBusinessProcessType.class, AbstractEventType.class})
public abstract class AbstractTransientEntityType extends AbstractEntityStatusesType implements Serializable {

	// A new transient entity must also be listed in @XmlSeeAlso above, or a context built from
	// this type cannot read it by xsi:type. The version id is fixed; changing it breaks earlier
	// serialized data.
	private static final long serialVersionUID = 42L;

	// As a base-type property, serviceOwnerID is written before the fields of subclasses such as
	// ConnectionType. It stays null when absent.
	protected StringAttributeType serviceOwnerID;

	/**
	 * Gets the value of the serviceOwnerID property.
	 *
	 * @return possible object is {@link StringAttributeType }
	 *
	 */
	public StringAttributeType getServiceOwnerID() { return serviceOwnerID; }

	/**
	 * Sets the value of the serviceOwnerID property.
	 *
	 * @param value
	 *            allowed object is {@link StringAttributeType }
	 *
	 */
	public void setServiceOwnerID(StringAttributeType value) { serviceOwnerID = value; }

}

package com.galtador.hv.data_v1.procedure.attribute;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB uses this registry to create the attribute types of this package when unmarshalling.
 */
@XmlRegistry
public class ObjectFactory
{
	public ObjectFactory()
	{}

	/**
	 * Creates a new {@link ActivityStateAttributeType} object.
	 */
	public ActivityStateAttributeType createActivityStateAttributeType()
	{
		return new ActivityStateAttributeType();
	}

	/**
	 * Creates a new {@link ActivityPriorityAttributeType} object.
	 */
	public ActivityPriorityAttributeType createActivityPriorityAttributeType()
	{
		return new ActivityPriorityAttributeType();
	}
}

package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Has no factory methods, because the enums in this package need none to be unmarshalled.
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.procedure.common
	 */
	public ObjectFactory()
	{}
}

/*
 * JAXB factory for area configuration; it only creates empty, unconfigured area objects.
 */
package com.galtador.hv.data_v1.area.configuration;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public AreaType createAreaType() {
		return new AreaType();
	}
}

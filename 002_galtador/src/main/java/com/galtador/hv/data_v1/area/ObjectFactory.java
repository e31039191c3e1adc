/*
 * JAXB factory for the area package; it only creates empty area status objects.
 */
package com.galtador.hv.data_v1.area;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public AreaStatusesType createAreaStatusesType() {
		return new AreaStatusesType();
	}
}

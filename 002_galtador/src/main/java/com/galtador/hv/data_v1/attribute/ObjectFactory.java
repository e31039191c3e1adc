/*
 * JAXB object factory for the attribute package. Each method returns a new, empty instance of one
 * concrete value type. The abstract bases have no factory method because they cannot be
 * instantiated.
 */
package com.galtador.hv.data_v1.attribute;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * XmlRegistry lets a JAXBContext built for this package find these factory methods when it
 * unmarshals attributes.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public MapStringByStringAttributeType createMapStringByStringAttributeType() {
		return new MapStringByStringAttributeType();
	}

	public CoordinatesAttributeType createCoordinatesAttributeType() {
		return new CoordinatesAttributeType();
	}

	public DoubleAttributeType createDoubleAttributeType() {
		return new DoubleAttributeType();
	}

	public IntAttributeType createIntAttributeType() {
		return new IntAttributeType();
	}

	public LongAttributeType createLongAttributeType() {
		return new LongAttributeType();
	}

	public FloatAttributeType createFloatAttributeType() {
		return new FloatAttributeType();
	}

	public StringAttributeType createStringAttributeType() {
		return new StringAttributeType();
	}

	public BooleanAttributeType createBooleanAttributeType() {
		return new BooleanAttributeType();
	}

	public UriAttributeType createUriAttributeType() {
		return new UriAttributeType();
	}

	public DateTimeAttributeType createDateTimeAttributeType() {
		return new DateTimeAttributeType();
	}

	/**
	 * The nested Entry class needs its own method so JAXB can create each key-value entry while it
	 * reads a string map attribute.
	 */
	public MapStringByStringAttributeType.Entry createMapStringByStringAttributeTypeEntry() {
		return new MapStringByStringAttributeType.Entry();
	}

}

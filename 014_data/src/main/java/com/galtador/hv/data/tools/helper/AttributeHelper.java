package com.galtador.hv.data.tools.helper;

import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.attribute.Coordinates;
import com.galtador.hv.data_v1.attribute.AbstractAttributeSimpleType;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.CoordinatesAttributeType;
import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.DoubleAttributeType;
import com.galtador.hv.data_v1.attribute.FloatAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.LongAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.attribute.UriAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Both methods handle the same ten attribute types, so a value read from one attribute can be
 * written to another of the same type.
 */
public final class AttributeHelper {

	// avoid instancing
	private AttributeHelper() {
	}

	/**
	 * Gets the value of an attribute wrapped inside an Attribute bean
	 * 
	 * @param attribute Type is {@link AbstractAttributeSimpleType}
	 * @return one of {@link Integer}, {@link String}, {@link Boolean}, {@link Double}, {@link XMLGregorianCalendar}, {@link Float}, {@link Long}, {@link String}
	 *         (for URI), {@link Coordinates}, {@link Map}<{@link String},{@link String}>, depending on the attribute type
	 * @throws EntityManipulationException if the attribute is null or an unknown type is met
	 */
	@SuppressWarnings("unchecked")
	public static Object getAttributeValue(final AbstractAttributeSimpleType attribute) throws EntityManipulationException {
		/** attribute value */
		Object toReturn = null;

		// A null attribute is rejected with the same exception type as an unknown attribute type
		// below.
		if (attribute == null) {
			throw new EntityManipulationException("Can't get the value of a null attribute");
		}

		// The first matching instanceof wins, so a type that extends another one listed here has
		// to be tested before it.
		if (attribute instanceof IntAttributeType) {
			IntAttributeType intAttributeType = (IntAttributeType) attribute;
			toReturn = intAttributeType.getValue();
		} else if (attribute instanceof StringAttributeType) {
			StringAttributeType stringAttributeType = (StringAttributeType) attribute;
			toReturn = stringAttributeType.getValue();
		} else if (attribute instanceof BooleanAttributeType) {
			BooleanAttributeType booleanAttributeType = (BooleanAttributeType) attribute;
			// The boolean value is read through isValue, not getValue.
			toReturn = booleanAttributeType.isValue();
		} else if (attribute instanceof DoubleAttributeType) {
			DoubleAttributeType doubleAttributeType = (DoubleAttributeType) attribute;
			toReturn = doubleAttributeType.getValue();
		} else if (attribute instanceof DateTimeAttributeType) {
			DateTimeAttributeType dateTimeAttributeType = (DateTimeAttributeType) attribute;
			toReturn = dateTimeAttributeType.getValue();
		} else if (attribute instanceof FloatAttributeType) {
			FloatAttributeType floatAttributeType = (FloatAttributeType) attribute;
			toReturn = floatAttributeType.getValue();
		} else if (attribute instanceof LongAttributeType) {
			LongAttributeType longAttributeType = (LongAttributeType) attribute;
			toReturn = longAttributeType.getValue();
		} else if (attribute instanceof UriAttributeType) {
			UriAttributeType uriAttributeType = (UriAttributeType) attribute;
			// A URI comes back as a String, like a string attribute, so the two cannot be told
			// apart by the value's type.
			toReturn = uriAttributeType.getValue();
		} else if (attribute instanceof CoordinatesAttributeType) {
			CoordinatesAttributeType coordinateAttributeType = (CoordinatesAttributeType) attribute;
			// A new Coordinates object is built on each call; changing it leaves the attribute
			// unchanged.
			toReturn = new Coordinates(coordinateAttributeType.getX(), coordinateAttributeType.getY());
		} else if (attribute instanceof MapStringByStringAttributeType) {
			MapStringByStringAttributeType mapStringByStringType = (MapStringByStringAttributeType) attribute;
			// A new HashMap: entry order is lost, unlike getMapFromMapStringByStringAttribute, a
			// repeated key keeps its last value, and the valid flag is not checked.
			toReturn = new HashMap<String, String>(mapStringByStringType.getEntry().size());
			Map<String, String> castedRef = (Map<String, String>) toReturn;
			for (MapStringByStringAttributeType.Entry entry : ((MapStringByStringAttributeType) attribute).getEntry()) {
				castedRef.put(entry.getKey(), entry.getValue());
			}
		} else { // This case is not normal, warn the user of this state
			throw new EntityManipulationException("Cannot get value of the attribute [" + attribute.getClass().getSimpleName() + "].");
		}

		return toReturn;
	}

	/**
	 * Sets the value of an attribute wrapped inside an Attribute bean
	 * 
	 * @param entity the entity from which the attribute is getting ; only used for error logging
	 * @param attributeCanonicalName the attribute name ; only used for error logging
	 * @param value the value to set. Type must match the attribute bean class type
	 * @param attribute Will be modified to apply value. Note : its timestamp and valid are not updated
	 * @throws EntityManipulationException if an unknown type is met
	 */
	@SuppressWarnings("unchecked")
	public static void setAttributeValue(final AbstractEntityStatusesType entity, final String attributeCanonicalName, final Object value,
			final AbstractAttributeType attribute) throws EntityManipulationException {
		// The value must match the branch, e.g. an Integer for IntAttributeType; a Long there
		// throws ClassCastException.
		if (attribute instanceof IntAttributeType) {
			IntAttributeType intAttributeType = (IntAttributeType) attribute;
			intAttributeType.setValue((Integer) value);
		} else if (attribute instanceof StringAttributeType) {
			StringAttributeType stringAttributeType = (StringAttributeType) attribute;
			stringAttributeType.setValue((String) value);
		} else if (attribute instanceof BooleanAttributeType) {
			BooleanAttributeType booleanAttributeType = (BooleanAttributeType) attribute;
			booleanAttributeType.setValue((Boolean) value);
		} else if (attribute instanceof DoubleAttributeType) {
			DoubleAttributeType doubleAttributeType = (DoubleAttributeType) attribute;
			doubleAttributeType.setValue((Double) value);
		} else if (attribute instanceof DateTimeAttributeType) {
			DateTimeAttributeType dateTimeAttributeType = (DateTimeAttributeType) attribute;
			dateTimeAttributeType.setValue((XMLGregorianCalendar) value);
		} else if (attribute instanceof FloatAttributeType) {
			FloatAttributeType floatAttributeType = (FloatAttributeType) attribute;
			floatAttributeType.setValue((Float) value);
		} else if (attribute instanceof LongAttributeType) {
			LongAttributeType longAttributeType = (LongAttributeType) attribute;
			longAttributeType.setValue((Long) value);
		} else if (attribute instanceof UriAttributeType) {
			UriAttributeType uriAttributeType = (UriAttributeType) attribute;
			uriAttributeType.setValue((String) value);
		} else if (attribute instanceof CoordinatesAttributeType) {
			CoordinatesAttributeType coordinatesAttributeType = (CoordinatesAttributeType) attribute;
			Coordinates coord = (Coordinates) value;
			coordinatesAttributeType.setX(coord.getX());
			coordinatesAttributeType.setY(coord.getY());
		} else if (attribute instanceof MapStringByStringAttributeType) {
			MapStringByStringAttributeType mapStringByStringType = (MapStringByStringAttributeType) attribute;
			Map<String, String> castedRef = (Map<String, String>) value;
			// Existing entries are cleared first, so the map replaces the content; null values are
			// copied as entries here, unlike the factory, which skips them.
			mapStringByStringType.getEntry().clear();
			for (Map.Entry<String, String> entry : castedRef.entrySet()) {
				MapStringByStringAttributeType.Entry current = new MapStringByStringAttributeType.Entry();
				current.setKey(entry.getKey());
				current.setValue(entry.getValue());
				mapStringByStringType.getEntry().add(current);
			}
		} else { // This case is not normal, warn the user of this state
			// entity and attributeCanonicalName are read only here, to build the message.
			throw new EntityManipulationException("Cannot set value of the attribute [" + attributeCanonicalName + "] from the entity ["
					+ entity.getId() + "] " + "of type [" + entity.getClass().getSimpleName() + "]." + " The type [" + attribute.getClass().getSimpleName()
					+ "] is no managed.");
		}
	}

}

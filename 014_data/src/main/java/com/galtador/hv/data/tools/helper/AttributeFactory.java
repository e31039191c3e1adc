package com.galtador.hv.data.tools.helper;

import com.galtador.hv.common.tools.DateUtils;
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

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Util class to create attribute
 */
public class AttributeFactory {

	/**
	 * Protected so the class can be extended; every member is static.
	 */
	protected AttributeFactory() {
		// no instancing
	}

	/**
	 * Create a boolean attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static BooleanAttributeType createBooleanAttribute(boolean value) {
		// Every factory here yields the same state: the value, the current time as timestamp and
		// valid set to true.
		BooleanAttributeType attribute = new BooleanAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create an int attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static IntAttributeType createIntAttribute(int value) {
		IntAttributeType attribute = new IntAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a double attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static DoubleAttributeType createDoubleAttribute(double value) {
		DoubleAttributeType attribute = new DoubleAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a long attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static LongAttributeType createLongAttribute(long value) {
		LongAttributeType attribute = new LongAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a float attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static FloatAttributeType createFloatAttribute(float value) {
		FloatAttributeType attribute = new FloatAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a string attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static StringAttributeType createStringAttribute(String value) {
		StringAttributeType attribute = new StringAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create an Uri attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static UriAttributeType createUriAttribute(String value) {
		// The URI is stored as a plain string with no syntax check.
		UriAttributeType attribute = new UriAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a date time attribute
	 * 
	 * @param value the value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static DateTimeAttributeType createDateTimeAttribute(XMLGregorianCalendar value) {
		// The value is the given date; the timestamp is the creation time and is unrelated to it.
		DateTimeAttributeType attribute = new DateTimeAttributeType();
		attribute.setValue(value);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a coordinate attribute
	 * 
	 * @param x the x value to set
	 * @param y the y value to set
	 * 
	 * @return the attribute with value and current date as update timestamp
	 */
	public static CoordinatesAttributeType createCoordinateAttribute(double x, double y) {
		CoordinatesAttributeType attribute = new CoordinatesAttributeType();
		attribute.setX(x);
		attribute.setY(y);
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a map (string by string) attribute. The timestamp is set to now.
	 * 
	 * @return the empty attribute.
	 */
	public static MapStringByStringAttributeType createMapStringByStringAttribute() {
		// Holds no entries but is valid, so reading it back gives an empty map rather than being
		// ignored.
		MapStringByStringAttributeType attribute = new MapStringByStringAttributeType();
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);
		return attribute;
	}

	/**
	 * Create a map (string by string) attribute. The timestamp is set to now.
	 * Entries with a null value are skipped.
	 * 
	 * @param map data to set in the attribute.
	 * @return the attribute with content of the values of the parameter.
	 */
	public static MapStringByStringAttributeType createMapStringByStringAttribute(Map<String, String> map) {
		MapStringByStringAttributeType attribute = new MapStringByStringAttributeType();
		attribute.setTimestamp(DateUtils.getCurrentTimestamp());
		attribute.setValid(true);

		// A null map gives a valid attribute with no entries.
		if (map != null) {
			for (Map.Entry<String, String> temp : map.entrySet()) {
				// Null values are dropped but null keys are kept, in the map's iteration order;
				// e.g. {"a"="1", "b"=null} gives the single entry a=1.
				if (temp.getValue() != null) {
					MapStringByStringAttributeType.Entry current = new MapStringByStringAttributeType.Entry();
					current.setKey(temp.getKey());
					current.setValue(temp.getValue());
					attribute.getEntry().add(current);
				}
			}
		}
		return attribute;
	}

	/**
	 * Get the content of the given map attribute (string by string).
	 * 
	 * @param attribute value from which to extract the map.
	 * @return the map representing the data inside the attribute, empty if the attribute is null or not valid.
	 */
	public static Map<String, String> getMapFromMapStringByStringAttribute(MapStringByStringAttributeType attribute) {
		// LinkedHashMap keeps the stored entry order; a repeated key keeps its first position but
		// its last value.
		Map<String, String> map = new LinkedHashMap<String, String>();
		// An invalid attribute yields an empty map even when entries are present.
		if (attribute != null && attribute.isValid()) {
			for (MapStringByStringAttributeType.Entry entry : attribute.getEntry()) {
				map.put(entry.getKey(), entry.getValue());
			}
		}
		return map;
	}
}

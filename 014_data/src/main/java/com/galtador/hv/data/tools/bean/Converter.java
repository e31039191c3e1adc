package com.galtador.hv.data.tools.bean;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.tools.DateUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts the string form of a value into the type a bean member (or an attribute value) expects.
 */
public final class Converter {

    /**
     * Forbid constructor.
     */
    private Converter() {
    }

    /**
     * Convert a string into the given type.
     * @param type expected type: String, a primitive or its wrapper, an enum (name or JAXB value) or
     *        an {@link XMLGregorianCalendar}.
     * @param value the string to convert (null gives null).
     * @return the converted value.
     * @throws HypervisorConversionException if the type is not managed or the value can't be parsed.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Object convertStringTo(final Class<?> type, final String value) throws HypervisorConversionException {
        if (value == null) {
            return null;
        }
        try {
            if (type == String.class || type == Object.class) {
                return value;
            } else if (type == Integer.class || type == int.class) {
                return Integer.valueOf(value.trim());
            } else if (type == Long.class || type == long.class) {
                return Long.valueOf(value.trim());
            } else if (type == Short.class || type == short.class) {
                return Short.valueOf(value.trim());
            } else if (type == Byte.class || type == byte.class) {
                return Byte.valueOf(value.trim());
            } else if (type == Double.class || type == double.class) {
                return Double.valueOf(value.trim());
            } else if (type == Float.class || type == float.class) {
                return Float.valueOf(value.trim());
            } else if (type == Boolean.class || type == boolean.class) {
                return Boolean.valueOf(value.trim());
            } else if (type == Character.class || type == char.class) {
                if (value.length() != 1) {
                    throw new HypervisorConversionException("Unable to convert [" + value + "] into a character");
                }
                return Character.valueOf(value.charAt(0));
            } else if (type.isEnum()) {
                return convertToEnum((Class<? extends Enum>) type, value);
            } else if (XMLGregorianCalendar.class.isAssignableFrom(type)) {
                return DateUtils.convertToXMLGregorianCalendar(value.trim());
            }
        } catch (IllegalArgumentException e) {
            // NumberFormatException included
            throw new HypervisorConversionException("Unable to convert [" + value + "] into " + type.getName(), e);
        }
        throw new HypervisorConversionException("Conversion of [" + value + "] into " + type.getName() + " is not supported");
    }

    /**
     * Enum conversion: the JAXB fromValue method when present (XML value), else the constant name.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convertToEnum(final Class<? extends Enum> type, final String value) throws HypervisorConversionException {
        try {
            Method fromValue = type.getMethod("fromValue", String.class);
            if (Modifier.isStatic(fromValue.getModifiers())) {
                return fromValue.invoke(null, value);
            }
        } catch (NoSuchMethodException e) {
            // not a JAXB enum, use the constant name
        } catch (ReflectiveOperationException e) {
            // unknown XML value, the constant name is tried below
        }
        return Enum.valueOf(type, value);
    }
}

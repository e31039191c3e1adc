/*
 * Builds int, boolean, float, URI, coordinate and string-map attributes with AttributeFactory and
 * reads each back through AttributeHelper.getAttributeValue. That call returns the plain value, or
 * throws EntityManipulationException for null or for an attribute type it does not handle.
 */
package com.galtador.hv.data.tools.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.attribute.Coordinates;
import com.galtador.hv.data_v1.attribute.AbstractAttributeSimpleType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Typed attributes built by the factory, read back through the attribute helper.
 */
class AttributeFactoryTest {

    @Test
    void buildsTypedAttributesReadBackAsValues() throws Exception {
        // Taken before creation, so the factory's timestamp must be equal to or later than it.
        long before = System.currentTimeMillis();
        IntAttributeType intAttribute = AttributeFactory.createIntAttribute(5);
        assertTrue(intAttribute.isValid());
        assertTrue(intAttribute.getTimestamp() >= before);
        assertEquals(5, AttributeHelper.getAttributeValue(intAttribute));
        assertEquals(Boolean.TRUE, AttributeHelper.getAttributeValue(AttributeFactory.createBooleanAttribute(true)));
        assertEquals(1.5f, AttributeHelper.getAttributeValue(AttributeFactory.createFloatAttribute(1.5f)));
        assertEquals("urn:x", AttributeHelper.getAttributeValue(AttributeFactory.createUriAttribute("urn:x")));
        // Coordinates compares x and y with Double.compare, so equal doubles make equal values.
        assertEquals(new Coordinates(1.0, 2.0), AttributeHelper.getAttributeValue(AttributeFactory.createCoordinateAttribute(1.0, 2.0)));

        Map<String, String> map = new LinkedHashMap<>();
        map.put("a", "1");
        // The null value of b is what the factory is expected to leave out.
        map.put("b", null);
        map.put("c", "3");
        MapStringByStringAttributeType mapAttribute = AttributeFactory.createMapStringByStringAttribute(map);
        // null values are dropped, order kept
        assertEquals(2, mapAttribute.getEntry().size());
        // Without b, the map matches what both readers should return.
        map.remove("b");
        assertEquals(map, AttributeFactory.getMapFromMapStringByStringAttribute(mapAttribute));
        assertEquals(map, AttributeHelper.getAttributeValue(mapAttribute));
    }

    @Test
    void rejectsNullAndUnknownAttributes() {
        assertThrows(EntityManipulationException.class, () -> AttributeHelper.getAttributeValue(null));
        // An anonymous subclass is no attribute type the helper knows.
        assertThrows(EntityManipulationException.class, () -> AttributeHelper.getAttributeValue(new AbstractAttributeSimpleType() {
            private static final long serialVersionUID = 1L;
        }));
    }
}

/*
 * Checks that BeanEditor builds and edits beans through slash-separated property paths given as
 * strings, and that Converter turns strings into primitives, wrappers, enums and XML calendars.
 * The first test's editor is built over ConnectionType, and that is what lets it resolve the class
 * by name later. The copy test's editor is built with no classes. Each refusal, from the editor or
 * the converter, is expected as a HypervisorConversionException.
 */
package com.galtador.hv.data.tools.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.histo.operation.AreaFilterType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * Bean editing by path with string conversion, and the conversion rules it rests on.
 */
class BeanEditorTest {

    @Test
    void readsAndWritesPropertiesByPathConvertingStrings() throws Exception {
        // Only the classes passed here are introspected: getClassFromName resolves ConnectionType
        // further down and returns null for AreaStatusesType, which is not in the list.
        BeanEditor editor = new BeanEditor(Arrays.<Class<?>>asList(ConnectionType.class));
        Map<String, String> values = new LinkedHashMap<>();
        values.put("id", "cnx-1");
        values.put("nbAliveNodesCurrent/value", "3");
        values.put("nbAliveNodesCurrent/timestamp", "1000");
        // ConnectionType declares no online status (see the names listed in DataHelperTest), and
        // this one entry is expected to make the whole creation fail.
        values.put("online/value", "ignored");
        assertThrows(HypervisorConversionException.class,
                () -> editor.createFilledBeanFromStringValues(ConnectionType.class.getName(), values));

        // With the refused path removed the same map succeeds, so the other three entries were not
        // the cause.
        values.remove("online/value");
        ConnectionType bean = editor.createFilledBeanFromStringValues(ConnectionType.class.getName(), values);
        // the intermediate attribute bean was created on set, the strings converted to int and long
        assertEquals("cnx-1", bean.getId());
        // The string "3" comes back as an Integer, read through the nested attribute bean.
        assertEquals(Integer.valueOf(3), editor.getValue(bean, "nbAliveNodesCurrent/value"));
        assertEquals(1000L, bean.getNbAliveNodesCurrent().getTimestamp());
        // A path whose intermediate bean was never set reads as null instead of failing.
        assertNull(editor.getValue(bean, "monitoredService"));

        // monitoredService is still unset here; setting its leaf creates the intermediate bean,
        // which the next assertion reads directly.
        editor.setFromStringValue(bean, "monitoredService/value", "svc");
        assertEquals("svc", bean.getMonitoredService().getValue());
        // The leaf type is reported as the primitive int, not Integer.
        assertEquals(int.class, editor.getType(ConnectionType.class, "nbAliveNodesCurrent/value"));
        assertSame(ConnectionType.class, editor.getClassFromName(ConnectionType.class.getName()));
        // a class is known by name only once introspected
        assertNull(editor.getClassFromName(AreaStatusesType.class.getName()));
    }

    @Test
    void copiesTheElementsOfListProperties() throws Exception {
        // No classes are registered here; copying works from the objects passed in.
        BeanEditor editor = new BeanEditor();
        AreaFilterType.AreaIDs source = new AreaFilterType.AreaIDs();
        source.getAreaID().addAll(Arrays.asList("a1", "a2"));

        // the target list gets the elements of the source list, not the list itself
        AreaFilterType.AreaIDs copy = new AreaFilterType.AreaIDs();
        editor.copyFields(source, copy, Arrays.asList("areaID"));
        assertEquals(Arrays.asList("a1", "a2"), copy.getAreaID());
        // A fresh, empty target, so the second check sees only what copyOtherFields puts in.
        copy = new AreaFilterType.AreaIDs();
        // With null as the last argument the list is still copied, so no property is left out
        // here.
        editor.copyOtherFields(source, copy, null);
        assertEquals(Arrays.asList("a1", "a2"), copy.getAreaID());
    }

    @Test
    void convertsPrimitivesWrappersEnumsAndDates() throws Exception {
        // assertEquals boxes 42 to an Integer, so the result for int.class must be an Integer
        // equal to it.
        assertEquals(42, Converter.convertStringTo(int.class, "42"));
        assertEquals(Long.valueOf(7), Converter.convertStringTo(Long.class, "7"));
        assertEquals(Boolean.TRUE, Converter.convertStringTo(boolean.class, "true"));
        assertEquals(2.5d, Converter.convertStringTo(Double.class, "2.5"));
        assertEquals('x', Converter.convertStringTo(char.class, "x"));
        assertEquals(ResponseStatusTypeEnum.WARNING, Converter.convertStringTo(ResponseStatusTypeEnum.class, "WARNING"));
        assertEquals("text", Converter.convertStringTo(String.class, "text"));
        // A null string gives null rather than an exception.
        assertNull(Converter.convertStringTo(Integer.class, null));

        XMLGregorianCalendar date = (XMLGregorianCalendar) Converter.convertStringTo(XMLGregorianCalendar.class, "2020-01-02T03:04:05Z");
        assertEquals(2020, date.getYear());
        // the runtime class of a calendar value is a JDK subclass: query values are converted to it
        assertEquals(date, Converter.convertStringTo(date.getClass(), "2020-01-02T03:04:05Z"));
    }

    @Test
    void refusesUnparsableValuesAndUnsupportedTypes() {
        assertThrows(HypervisorConversionException.class, () -> Converter.convertStringTo(int.class, "abc"));
        // WARNING converts, while the lowercase "success" is refused.
        assertThrows(HypervisorConversionException.class, () -> Converter.convertStringTo(ResponseStatusTypeEnum.class, "success"));
        assertThrows(HypervisorConversionException.class, () -> Converter.convertStringTo(XMLGregorianCalendar.class, "yesterday"));
        // A char needs exactly one character: "x" converted, "xy" is refused.
        assertThrows(HypervisorConversionException.class, () -> Converter.convertStringTo(char.class, "xy"));
        // Map is not a type the converter handles.
        assertThrows(HypervisorConversionException.class, () -> Converter.convertStringTo(Map.class, "{}"));
    }
}

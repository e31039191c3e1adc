/*
 * Checks isValueEqual on StringAttributeType and on its state and priority subclasses, comparing
 * equal text, different text, unset values, null and an attribute of another class.
 */
package com.galtador.hv.data_v1.attribute;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galtador.hv.data_v1.alarm.attribute.PriorityAttributeType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;

/**
 * isValueEqual of the string-based attributes, on which the merge of entity updates relies.
 */
class StringAttributeTypeTest {

   /**
    * The helper is generic so a StateAttributeType or PriorityAttributeType is returned with its
    * own type after its value and timestamp are set.
    */
   private static <T extends StringAttributeType> T of(T attribute, String value, long timestamp) {
      attribute.setValue(value);
      attribute.setTimestamp(timestamp);
      return attribute;
   }

   @Test
   void equalAndDifferentValues() {
      // The timestamps 10 and 20 differ, yet the result is true, so the timestamp does not take
      // part in the value comparison.
      assertTrue(of(new StringAttributeType(), "a", 10).isValueEqual(of(new StringAttributeType(), "a", 20)));
      assertFalse(of(new StringAttributeType(), "a", 10).isValueEqual(of(new StringAttributeType(), "b", 10)));
   }

   @Test
   void stateAndPriorityCompareTheirText() {
      assertTrue(of(new StateAttributeType(), "PA", 1).isValueEqual(of(new StateAttributeType(), "PA", 2)));
      assertFalse(of(new StateAttributeType(), "PA", 1).isValueEqual(of(new StateAttributeType(), "NPA", 1)));
      assertFalse(of(new PriorityAttributeType(), "1", 1).isValueEqual(of(new PriorityAttributeType(), "2", 1)));
   }

   @Test
   void unsetValuesNullAndOtherTypes() {
      // Two unset values match, while an unset value against a set one fails in either direction.
      assertTrue(of(new StringAttributeType(), null, 1).isValueEqual(of(new StringAttributeType(), null, 1)));
      assertFalse(of(new StringAttributeType(), null, 1).isValueEqual(of(new StringAttributeType(), "a", 1)));
      assertFalse(of(new StringAttributeType(), "a", 1).isValueEqual(of(new StringAttributeType(), null, 1)));
      assertFalse(of(new StringAttributeType(), "a", 1).isValueEqual(null));
      final UriAttributeType uri = new UriAttributeType();
      uri.setValue("a");
      // The URI attribute holds the same text "a", yet the class check rejects it.
      assertFalse(of(new StringAttributeType(), "a", 1).isValueEqual(uri));
   }
}

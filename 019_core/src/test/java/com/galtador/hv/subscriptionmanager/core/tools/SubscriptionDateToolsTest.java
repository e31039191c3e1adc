/*
 * Checks decodeConsumerTerminationTimeWS against a fixed current time instead of the clock, so
 * every expected millisecond value is exact.
 */
package com.galtador.hv.subscriptionmanager.core.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;

/**
 * Termination times a consumer asks for: ISO-8601 duration, absolute dateTime or none (default
 * duration); anything before now is refused.
 */
class SubscriptionDateToolsTest {

   /**
    * Fixed instant used as "now" in every call.
    */
   private static final XMLGregorianCalendar NOW = DateUtils.convertToXMLGregorianCalendar("2030-01-01T10:00:00Z");

   private static long millis(XMLGregorianCalendar calendar) {
      return calendar.toGregorianCalendar().getTimeInMillis();
   }

   @Test
   void durationDateTimeOrDefault() throws Exception {
      long now = millis(NOW);
      // PT1H adds 3 600 000 ms to NOW; the default duration of 5 plays no part when a time is
      // given.
      assertEquals(now + 3_600_000L, millis(SubscriptionDateTools.decodeConsumerTerminationTimeWS(NOW, "PT1H", 5)));
      assertEquals(now + 60_000L,
            millis(SubscriptionDateTools.decodeConsumerTerminationTimeWS(NOW, "2030-01-01T10:01:00Z", 5)));
      // A null time falls back to the third argument, the default duration in milliseconds: 5 000
      // gives NOW + 5 000.
      assertEquals(now + 5_000L, millis(SubscriptionDateTools.decodeConsumerTerminationTimeWS(NOW, null, 5_000)));
      assertEquals(now, millis(SubscriptionDateTools.decodeConsumerTerminationTimeWS(NOW, "PT0S", 5)), "now itself is accepted");
   }

   @Test
   void pastOrUnreadableTimesAreRefused() {
      // A negative duration, one second before NOW, a malformed duration and free text; each value
      // is passed as the failure message.
      for (String refused : new String[] { "-PT1S", "2029-12-31T23:59:59Z", "P1X", "tomorrow" }) {
         assertThrows(DateException.class, () -> SubscriptionDateTools.decodeConsumerTerminationTimeWS(NOW, refused, 5), refused);
      }
   }
}

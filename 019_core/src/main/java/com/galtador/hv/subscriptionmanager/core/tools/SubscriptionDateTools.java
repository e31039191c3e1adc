package com.galtador.hv.subscriptionmanager.core.tools;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Static helpers that compute and compare termination times. XML calendars are always compared
 * through their GregorianCalendar form, so the comparison is on the instant.
 */
public final class SubscriptionDateTools {

   private SubscriptionDateTools() {
      // hide default constructor
   }

   /**
    * Rules the default behavior of the termination time (must be always defined). Calculated from the subscription time.
    *
    * @param currentDate
    *           : XMLGregorianCalendar current date of the computer
    * @param subscriptionDurationMilliSec
    *           : int time for the subscription in milli-seconds
    * @return XMLGregorianCalendar the termination period will be calculated from the param currentDate
    */
   @SuppressWarnings("null")
   public static XMLGregorianCalendar getDefaultTerminationTimeFromRequestTime(final XMLGregorianCalendar currentDate,
                                                                               final int subscriptionDurationMilliSec) {
      // work on a copy so that the caller's calendar is left untouched
      final XMLGregorianCalendar terminationCalendar = (XMLGregorianCalendar) currentDate.clone();
      // The duration is in milliseconds. waitedEnoughSubscribeResponse passes a negative value
      // here to get a date before currentDate. A null currentDate throws NullPointerException on
      // clone.
      terminationCalendar.add(DateUtils.createDuration(subscriptionDurationMilliSec));
      return terminationCalendar;
   }

   /**
    * Central method dealing to decode the terminationTime date coming from the consumer. If no value is defined, a
    * default value is computed from the configured consumer default duration.
    *
    * @param currentTime
    *           : XMLGregorianCalendar current date of the computer
    * @param dateDurationString
    *           STRING parameter of the subscribeRequest: Termination time exact value
    * @param subscriptionConfiguration
    *           Configuration of the subscription
    * @return XMLGregorianCalendar: the period will be calculated from the param currentDate
    * @throws DateException
    */
   public static XMLGregorianCalendar decodeConsumerTerminationTimeWS(final XMLGregorianCalendar currentTime,
                                                                      final String dateDurationString,
                                                                      final ISubscriptionConfiguration subscriptionConfiguration)
         throws DateException {
      // The configured consumer default duration, in milliseconds, is used only when
      // dateDurationString is null.
      return decodeConsumerTerminationTimeWS(currentTime, dateDurationString,
            subscriptionConfiguration.getSubscriptionConsumerDefaultDuration());
   }

   /**
    * Decode the dateDurationString parameter coming from subscribeWS operation. This parameter can be ISO 8601 (period
    * P...) or a datetime. If no value has been set, a default value will be computed by adding default duration.
    *
    * @param currentTime
    *           reference date
    * @param dateDurationString
    *           date or period
    * @param subscriptionConsumerDefaultDurationMilliSec
    *           default subscription duration is case of default
    * @return the computed date in XMLGregorianCalendar format
    * @throws DateException
    */
   public static XMLGregorianCalendar decodeConsumerTerminationTimeWS(final XMLGregorianCalendar currentTime,
                                                                      final String dateDurationString,
                                                                      final int subscriptionConsumerDefaultDurationMilliSec)
         throws DateException {
      XMLGregorianCalendar terminationTime = null;
      // Null means the consumer asked for no termination time, so the default duration is added to
      // currentTime.
      if (dateDurationString == null) {
         terminationTime = getDefaultTerminationTimeFromRequestTime(currentTime, subscriptionConsumerDefaultDurationMilliSec);
      } else if (dateDurationString.startsWith("P")) {
         // the duration is added to a GregorianCalendar built from the current time
         try {
            // A string starting with "P" is read as an ISO 8601 duration. For example, "PT1H"
            // added to 10:00 gives 11:00. A malformed duration makes newDuration throw, which is
            // reported as a DateException.
            final DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
            final Duration duration = datatypeFactory.newDuration(dateDurationString);
            // The duration is applied to a fresh calendar holding currentTime's instant, so
            // currentTime itself is not modified. The new calendar uses the JVM default time zone.
            final GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(currentTime.toGregorianCalendar().getTime());
            duration.addTo(calendar);
            terminationTime = DateUtils.convertToXMLGregorianCalendar(calendar);
         } catch (final Exception e) {
            // Only the message of the original exception is carried over; the cause is not
            // attached.
            throw new DateException(e.getMessage());
         }
      } else {
         try {
            // Any other string is taken as an absolute datetime. A parse failure becomes a
            // DateException.
            terminationTime = DateUtils.convertToXMLGregorianCalendar(dateDurationString);
         } catch (final Exception e) {
            throw new DateException(e.getMessage());
         }
      }

      // This check applies to all three branches, so a past datetime or a negative duration is
      // rejected. Equal instants pass, because only a strictly earlier terminationTime fails.
      if (isCalendarBefore(terminationTime, currentTime)) {
         throw new DateException("terminationTime " + terminationTime + " is before currentTime " + currentTime);
      }

      return terminationTime;
   }

   /**
    * Convenient method for XMLGregorianCalendar values.
    *
    * @param xmlCalendar1
    * @param xmlCalendar2
    * @return true if xmlCalendar1 is before xmlCalendar2, false if not.
    */
   public static boolean isCalendarBefore(final XMLGregorianCalendar xmlCalendar1, final XMLGregorianCalendar xmlCalendar2) {
      // Both values are converted to calendars first, so the zone offsets are taken into account.
      // A null argument throws NullPointerException.
      return isCalendarBefore(xmlCalendar1.toGregorianCalendar(), xmlCalendar2.toGregorianCalendar());
   }

   /**
    * Central method to ease the comparison of GregorianCalendar elements.
    *
    * @param calendar1
    * @param calendar2
    * @return true if calendar1 is before calendar2, false if not.
    */
   public static boolean isCalendarBefore(final Calendar calendar1, final Calendar calendar2) {
      // Calendar.before compares milliseconds and returns false for equal instants.
      return calendar1.before(calendar2);
   }

   /**
    * Sees if we have waiting enough for a producer answer to subscribe the main broker.
    *
    * @param subscriptionData
    *           The subscription main broker.
    * @param subscriptionConfiguration
    *           The subscription configuration.
    * @param currentDate
    *           The current date.
    * @return True if we have waited enough time; false if not.
    */
   public static boolean waitedEnoughSubscribeResponse(final ISubscriptionData subscriptionData,
                                                       final ISubscriptionConfiguration subscriptionConfiguration,
                                                       final XMLGregorianCalendar currentDate) {
      final int delay = subscriptionConfiguration.getDelayWaitProducerForSubscribeResponse();
      // The limit is currentDate minus delay in milliseconds. For example, a delay of 30000 at
      // 10:00:30 gives a limit of 10:00:00.
      final XMLGregorianCalendar limitSubscribeDate = getDefaultTerminationTimeFromRequestTime(currentDate, 0 - delay);
      final SubscriptionToProducerState state = subscriptionData.getSubscriptionToProducerState();
      final XMLGregorianCalendar lastSendingProducerStateChange = subscriptionData.getLastSendingProducerStateChange();
      // This is true only when the state is SENT_WAITING and the last state change is strictly
      // older than the limit. A null change time never counts as having waited enough.
      final boolean waitingEnoughForSubscribeResponse = (SubscriptionToProducerState.SENT_WAITING.equals(state)
            && (lastSendingProducerStateChange != null) && isCalendarBefore(lastSendingProducerStateChange, limitSubscribeDate));
      return waitingEnoughForSubscribeResponse;
   }
}

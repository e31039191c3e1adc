/*
 * Drives the broker's consumer-facing manager the way a remote WS-Notification consumer does,
 * against one BrokerFixture built for the class with node id NB-SC. One test follows a
 * subscription through subscribe, status, renew and unsubscribe. The other checks which fault each
 * malformed or out-of-date request receives. Each test unsubscribes the subscriptions it created
 * that are still live, because the broker is shared by both.
 */
package com.galtador.hv.subscriptionmanager.plugin;

import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.alarmSubscribe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.UUID;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerManager;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBConnection;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.TopicNotSupportedFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.UnacceptableInitialTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;

/** The broker's WS-Notification producer interface as remote consumers use it. */
class BrokerConsumerSideTest {

   /**
    * One fixture for the whole class: Ehcache allows a single CacheManager per JVM, and only close
    * releases it.
    */
   private static BrokerFixture fixture_;
   private static ISubCommConsumerManager broker_;

   @BeforeAll
   static void start() throws Exception {
      fixture_ = new BrokerFixture(BrokerFixture.configuration("NB-SC"));
      // The manager that answers Subscribe, Renew, GetSubscriptionStatus and Unsubscribe.
      broker_ = fixture_.broker_.getSubscriptionConsumerManager();
   }

   @AfterAll
   static void stop() {
      // Releases the broker and its cache container after both tests.
      fixture_.close();
   }

   private static long millis(XMLGregorianCalendar calendar) {
      return calendar.toGregorianCalendar().getTimeInMillis();
   }

   /**
    * ISO-8601 text for the current time plus the given minutes; minutes * 60_000L is computed as a
    * long, and a negative value gives a past time, so -1 means one minute ago.
    */
   private static String inMinutes(int minutes) {
      XMLGregorianCalendar time = DateUtils.getCurrentXMLGregorianCalendar();
      time.add(DateUtils.createDuration(minutes * 60_000L));
      return DateUtils.convertToISO8601(time);
   }

   @Test
   void subscribeStatusRenewUnsubscribe() throws Exception {
      long before = System.currentTimeMillis();
      // Asks for a relative termination of ten minutes.
      SubscribeResponse response = broker_.subscribe(alarmSubscribe("PT10M"));
      String id = WSNotificationTools.getSubscriptionIdentifier(response.getSubscriptionReference());
      // UUID.fromString throws for any text that is not a UUID, which checks that the fixture's
      // UUID ids are in use.
      UUID.fromString(id);
      long termination = millis(response.getTerminationTime());
      // PT10M is 600 000 ms, counted from a moment between before and the end of the call.
      assertTrue(termination >= before + 600_000 && termination <= System.currentTimeMillis() + 600_000, "PT10M from now");

      // Passes as long as no fault is thrown; the response is not inspected.
      broker_.getSubscriptionStatus(WSNotificationTools.createGetSubscriptionStatus(id));
      String later = inMinutes(20);
      // Renews to an absolute time 20 minutes ahead; both sides go through
      // convertToXMLGregorianCalendar, so the echoed time must match to the millisecond.
      RenewResponse renewed = broker_.renew(WSNotificationTools.createRenew(id, DateUtils.convertToXMLGregorianCalendar(later)));
      assertEquals(millis(DateUtils.convertToXMLGregorianCalendar(later)), millis(renewed.getTerminationTime()));

      broker_.unsubscribe(WSNotificationTools.createUnsubscribe(id));
      // Once unsubscribed, the id is unknown to renew.
      assertThrows(ResourceUnknownFault.class, () -> broker_.renew(WSNotificationTools.createRenew(id,
            DateUtils.convertToXMLGregorianCalendar(later))));
   }

   @Test
   void faults() throws Exception {
      // topic that no plug-in handles
      Subscribe unknownTopic = alarmSubscribe(null);
      // Replaces the first content item of the topic expression with a topic no plug-in declares.
      unknownTopic.getFilter().getTopicExpression().getContent().set(0, "hv-t:Unknown//.");
      assertThrows(TopicNotSupportedFault.class, () -> broker_.subscribe(unknownTopic));

      // entity type the plug-in is not configured for, FROM of another plug-in
      Subscribe unknownType = WSNotificationTools.createSubscribe(BrokerFixture.CONSUMER_URI,
            WSNotificationTools.createFilterFromQueryList(QueryTransientTools.createQueryTransientTypes(Set.of("x.UnknownAlarm"),
                  PluginNBAlarm.FROM_ALARM), PluginNBAlarm.TOPIC_EXPRESSION_ALARM), null);
      // The type is outside the alarm plug-in's configured type list.
      assertThrows(InvalidEntityContentExpressionFault.class, () -> broker_.subscribe(unknownType));
      Subscribe wrongFrom = WSNotificationTools.createSubscribe(BrokerFixture.CONSUMER_URI,
            WSNotificationTools.createFilterFromQueryList(QueryTransientTools.createQueryTransientTypes(Set.of(BrokerFixture.ALARM_TYPE),
                  PluginNBConnection.FROM_CONNECTION), PluginNBAlarm.TOPIC_EXPRESSION_ALARM), null);
      // A valid alarm type, but with the FROM clause of the connection plug-in.
      assertThrows(InvalidEntityContentExpressionFault.class, () -> broker_.subscribe(wrongFrom));

      // termination times in the past
      assertThrows(UnacceptableInitialTerminationTimeFault.class, () -> broker_.subscribe(alarmSubscribe(inMinutes(-1))));
      // A valid subscription used only for the renew-into-the-past check, removed at the end of
      // the test.
      String id = WSNotificationTools.getSubscriptionIdentifier(broker_.subscribe(alarmSubscribe(null)).getSubscriptionReference());
      assertThrows(UnacceptableTerminationTimeFault.class, () -> broker_.renew(WSNotificationTools.createRenew(id,
            DateUtils.convertToXMLGregorianCalendar(inMinutes(-1)))));

      // unknown subscription ids
      assertThrows(ResourceUnknownFault.class, () -> broker_.renew(WSNotificationTools.createRenew("nope",
            DateUtils.convertToXMLGregorianCalendar(inMinutes(5)))));
      // Unsubscribe and status requests for an unknown id are expected to fail too, with different
      // fault types.
      assertThrows(ResourceUnknownFault.class, () -> broker_.unsubscribe(WSNotificationTools.createUnsubscribe("nope")));
      assertThrows(UnableToGetSubscriptionStatusFault.class,
            () -> broker_.getSubscriptionStatus(WSNotificationTools.createGetSubscriptionStatus("nope")));
      // Removes the subscription created above.
      broker_.unsubscribe(WSNotificationTools.createUnsubscribe(id));
   }
}

/*
 * Starts one broker node with three web-service consumers and shares them across three tests. Two
 * consumers filter on one alarm each and one has no filter, and a single subscription to the
 * producer node serves all three. Alarms enter by two paths: a Notify from the producer node, and
 * mergeDMAndSendNotifyToConsumers from the node itself. Each test then inspects what the consumer
 * node recorded per subscription identifier. The tests share the alarm store and the consumers, so
 * each uses its own alarm identifiers (a, m, p) and counts only those, whatever order JUnit runs
 * them in.
 */
package com.galtador.hv.subscriptionmanager.plugin;

import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.alarmSubscribe;
import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.alarms;
import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.await;
import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.producerNotify;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerManager;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommNotifyManager;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;

/**
 * Notifications from the producer node (and from the node itself) are merged into the alarm
 * store and sent to the consumers whose filter they match, and to no other.
 */
class NotificationRoutingTest {

   private static BrokerFixture fixture_;
   private static ISubCommNotifyManager notifyManager_;
   /**
    * Subscription identifiers of the three consumers, set once in start.
    */
   private static String onlyA1_;
   private static String onlyA2_;
   private static String all_;
   /**
    * The identifier the producer node gave the broker's subscription; a Notify must carry it, or
    * it is refused as unknown.
    */
   private static String producerSubscription_;

   @BeforeAll
   static void start() throws Exception {
      fixture_ = new BrokerFixture(BrokerFixture.configuration("NB-NC"));
      notifyManager_ = fixture_.broker_.getSubscriptionNotifyManager();
      // Filters take alarm identifiers; with none given there is no filter, so all_ gets every
      // alarm.
      onlyA1_ = subscribe("a1");
      onlyA2_ = subscribe("a2");
      all_ = subscribe();
      // each consumer is notify-ready at once, but its first notify reads the store later: an alarm
      // merged before that read would reach it twice (stored and routed)
      await(() -> fixture_.firstNotifyReads_.get() >= 3, "first notify of the three consumers");
      // Waiting for the first status request makes sure the producer answered the subscribe, so
      // get(0) below finds the identifier it returned.
      await(() -> !fixture_.producer_.statusRequests_.isEmpty(), "subscription to the producer node accepted");
      producerSubscription_ = fixture_.producer_.subscriptionIdsOut_.get(0);
   }

   /** Subscribes as a web-service consumer, then confirms with GetSubscriptionStatus. */
   private static String subscribe(String... alarmIds) throws Exception {
      ISubCommConsumerManager broker = fixture_.broker_.getSubscriptionConsumerManager();
      // Null in place of a duration; the alarm identifiers become the filter.
      String id = WSNotificationTools.getSubscriptionIdentifier(broker.subscribe(alarmSubscribe(null, alarmIds)).getSubscriptionReference());
      // The status response is ignored.
      broker.getSubscriptionStatus(WSNotificationTools.createGetSubscriptionStatus(id));
      return id;
   }

   @AfterAll
   static void stop() {
      fixture_.close();
   }

   @Test
   void notificationsReachMatchingConsumersOnly() throws Exception {
      BrokerFixture.ConsumerNode consumers = fixture_.consumer_;
      assertEquals(1, fixture_.producer_.subscribes_.size(), "one producer subscription serves the three consumers");

      // a1 arrives from the producer node, under the identifier it assigned.
      notifyManager_.notify(producerNotify(producerSubscription_, alarms(ElementModificationType.INSERT, "a1")));
      // a2 and a3 come from the node itself; MERGE_TRANSIT merges them into the store before
      // sending them out.
      notifyManager_.mergeDMAndSendNotifyToConsumers(alarms(ElementModificationType.INSERT, "a2", "a3"), fixture_.alarmPlugin_,
            UpdateDmPolicy.MERGE_TRANSIT);

      await(() -> consumers.alarmIds(all_).containsAll(List.of("a1", "a2", "a3")), "all alarms to the unfiltered consumer");
      await(() -> !consumers.alarmIds(onlyA1_).isEmpty(), "a1 to its consumer");
      await(() -> !consumers.alarmIds(onlyA2_).isEmpty(), "a2 to its consumer");
      // Exact lists after the waits: each filtered consumer got its own alarm once and nothing
      // else, so a duplicate or a stray alarm fails here.
      assertEquals(List.of("a1"), consumers.alarmIds(onlyA1_));
      assertEquals(List.of("a2"), consumers.alarmIds(onlyA2_));

      // A Notify under an identifier the broker never subscribed with is refused with
      // ResourceUnknownFault.
      assertThrows(ResourceUnknownFault.class,
            () -> notifyManager_.notify(producerNotify("unknown-producer-subscription", alarms(ElementModificationType.INSERT, "a9"))));
   }

   @Test
   void updatesAreMergedIntoTheStoredAlarm() throws Exception {
      notifyManager_.mergeDMAndSendNotifyToConsumers(alarms(ElementModificationType.INSERT, "m1", "m2"), fixture_.alarmPlugin_,
            UpdateDmPolicy.MERGE_TRANSIT);
      // The update carries a comment but no source.
      notifyManager_.mergeDMAndSendNotifyToConsumers(commentOnly("m1"), fixture_.alarmPlugin_, UpdateDmPolicy.MERGE_TRANSIT);

      // Two m1 entries on the unfiltered consumer, the INSERT and the UPDATE, which may arrive in
      // either order.
      await(() -> fixture_.consumer_.alarmIds(all_).stream().filter("m1"::equals).count() == 2, "insert and update of m1");
      // The UPDATE sent out holds the merged alarm: its comment comes from the update and its
      // source from the stored insert.
      AbstractAlarmType merged = (AbstractAlarmType) lastElement(all_, "m1", ElementModificationType.UPDATE).getEntity();
      assertEquals("acknowledged", merged.getComment().getValue());
      assertNotNull(merged.getSourceID(), "the stored source survives an update without it");
      assertEquals("source-m1", merged.getSourceID().getValue());

      // a new subscriber gets the stored alarms first; a deleted one is no longer among them
      notifyManager_.mergeDMAndSendNotifyToConsumers(alarms(ElementModificationType.DELETE, "m1"), fixture_.alarmPlugin_,
            UpdateDmPolicy.MERGE_TRANSIT);
      await(() -> lastElement(all_, "m1", ElementModificationType.DELETE) != null, "delete of m1");
      // A consumer that subscribes now gets its first notify from the store: m2 is still there,
      // while the DELETE removed m1.
      String late = subscribe();
      await(() -> fixture_.consumer_.alarmIds(late).contains("m2"), "first notify of the stored alarms");
      assertFalse(fixture_.consumer_.alarmIds(late).contains("m1"));
   }

   @Test
   void readCacheAndUseTransitPoliciesLeaveTheStoreAlone() throws Exception {
      notifyManager_.mergeDMAndSendNotifyToConsumers(alarms(ElementModificationType.INSERT, "p1"), fixture_.alarmPlugin_,
            UpdateDmPolicy.MERGE_TRANSIT);
      // READ_CACHE sends the stored p1 and leaves the comment carried in unmerged.
      notifyManager_.mergeDMAndSendNotifyToConsumers(commentOnly("p1"), fixture_.alarmPlugin_, UpdateDmPolicy.READ_CACHE);
      // Two p1 entries: the INSERT and the READ_CACHE send.
      await(() -> fixture_.consumer_.alarmIds(all_).stream().filter("p1"::equals).count() == 2, "stored p1");
      AbstractAlarmType stored = (AbstractAlarmType) lastElement(all_, "p1", ElementModificationType.UPDATE).getEntity();
      assertEquals("source-p1", stored.getSourceID().getValue());
      assertNull(stored.getComment(), "READ_CACHE sends the stored alarm, the transit one is not merged");

      // USE_TRANSIT sends the incoming alarm exactly as commentOnly built it, with the comment set
      // and no source; this makes a third p1 entry.
      notifyManager_.mergeDMAndSendNotifyToConsumers(commentOnly("p1"), fixture_.alarmPlugin_, UpdateDmPolicy.USE_TRANSIT);
      await(() -> fixture_.consumer_.alarmIds(all_).stream().filter("p1"::equals).count() == 3, "transit p1");
      AbstractAlarmType transit = (AbstractAlarmType) lastElement(all_, "p1", ElementModificationType.UPDATE).getEntity();
      assertEquals("acknowledged", transit.getComment().getValue());
      assertNull(transit.getSourceID(), "USE_TRANSIT sends the transit alarm as it is");
   }

   /** An UPDATE of the alarm that only sets its comment. */
   private static NotificationList commentOnly(String id) {
      // alarms gives one element for id with a source; clearing that source lets a merged result
      // be told apart from the transit alarm.
      NotificationList update = alarms(ElementModificationType.UPDATE, id);
      AbstractAlarmType alarm = (AbstractAlarmType) update.getEntityNotificationElement().get(0).getEntity();
      alarm.setSourceID(null);
      StringAttributeType comment = new StringAttributeType();
      comment.setValue("acknowledged");
      comment.setTimestamp(System.currentTimeMillis());
      alarm.setComment(comment);
      return update;
   }

   /**
    * The last element a consumer received for that alarm and modification, or null. Two notifies sent
    * in a row may reach a consumer in either order (the broker's NC executor has several threads).
    */
   private static EntityNotificationElementType lastElement(String subscriptionId, String alarmId,
         ElementModificationType modification) {
      // Walks the lists in the order they were recorded and keeps the last match, so a later
      // element replaces an earlier one; stays null when nothing matches.
      EntityNotificationElementType found = null;
      for (NotificationList list : fixture_.consumer_.received_.get(subscriptionId)) {
         for (EntityNotificationElementType element : list.getEntityNotificationElement()) {
            if (alarmId.equals(element.getEntity().getId()) && modification.equals(element.getModificationType())) {
               found = element;
            }
         }
      }
      return found;
   }
}

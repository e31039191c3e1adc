package com.galtador.example.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.Connector;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.notification.tools.TransientSubscriptionBuilder;
import com.galtador.hv.sdk.connector.notification.tools.operator.And;
import com.galtador.hv.sdk.connector.notification.tools.operator.Equals;
import com.galtador.hv.sdk.connector.notification.tools.operator.IOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.In;

/**
 * Notifications between the two sample connectors in two processes: the producer is the example
 * program in a child JVM, sending the alarms its input commands; the consumer is a Connector in this
 * JVM, subscribing with filters.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NotificationProgramTest {

   @TempDir
   static Path dir_;

   private static SampleConfiguration sample_;

   private static ConnectorProgram producer_;

   private static Connector consumer_;

   /** "KIND subscriptionId alarmId sourceId" per alarm received through the entity callbacks. */
   private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

   /** "LIST subscriptionId MODIFICATION alarmId" per element received through the list callback. */
   private static final List<String> LISTED = new CopyOnWriteArrayList<>();

   private static UUID startup_;

   @BeforeAll
   static void start() throws Exception {
      sample_ = new SampleConfiguration(dir_);
      producer_ = new ConnectorProgram(sample_.path("producer/connector.xml"), sample_.path("producer"),
            sample_.path("system"), sample_.path("documents/alarm-notification.xml"));
      consumer_ = new Connector(sample_.path("consumer/connector.xml").toString(), sample_.path("consumer").toString(),
            sample_.path("system").toString(), true);
      consumer_.setOnNotificationCallback(AbstractAlarmType.class, new INotificationConsumerCallback() {
         @Override
         public void onInsertEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            record("INSERT", subscriptionId, entities);
         }

         @Override
         public void onUpdateEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            record("UPDATE", subscriptionId, entities);
         }

         @Override
         public void onDeleteEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            record("DELETE", subscriptionId, entities);
         }
      });
      consumer_.setOnNotificationListCallback(AbstractAlarmType.class, (subscriptionId, list) -> {
         for (EntityNotificationElementType element : list.getEntityNotificationElement()) {
            LISTED.add("LIST " + subscriptionId + " " + element.getModificationType() + " " + element.getEntity().getId());
         }
      });
      List<UUID> started = consumer_.startConfigurationSubscriptions();
      assertEquals(1, started.size());
      startup_ = started.get(0);
   }

   private static void record(String kind, UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
      for (AbstractEntityStatusesType entity : entities) {
         AbstractAlarmType alarm = (AbstractAlarmType) entity;
         RECEIVED.add(kind + " " + subscriptionId + " " + alarm.getId() + " "
               + (alarm.getSourceID() == null ? null : alarm.getSourceID().getValue()));
      }
   }

   @AfterAll
   static void stop() throws Exception {
      if (consumer_ != null) {
         consumer_.stop();
      }
      if (producer_ != null) {
         producer_.stop();
      }
   }

   static String await(List<String> lines, Predicate<String> expected) throws InterruptedException {
      long end = System.currentTimeMillis() + 30000;
      while (System.currentTimeMillis() < end) {
         for (String line : lines) {
            if (expected.test(line)) {
               return line;
            }
         }
         Thread.sleep(50);
      }
      throw new AssertionError("not received; received: " + lines);
   }

   private static UUID subscribe(IOperator... criteria) throws Exception {
      TransientSubscriptionBuilder builder = new TransientSubscriptionBuilder(consumer_);
      builder.addSubscriptionToTypeWithCriteria(AbstractAlarmType.class.getName(), new HashSet<>(Arrays.asList(criteria)));
      return consumer_.startSubscription(builder.build().get(0));
   }

   private static void assertNone(List<String> lines, Predicate<String> unexpected) {
      assertFalse(lines.stream().anyMatch(unexpected), lines.toString());
   }

   /** Job 1 and the criteria of job 2: each subscription of the consumer gets what its filter matches. */
   @Test
   @Order(1)
   void notificationsReachTheSubscribersWhoseFilterMatches() throws Exception {
      // the start-up subscription (no criterion) got the document the program sends to a new subscription
      await(RECEIVED, line -> line.equals("INSERT " + startup_ + " alarm-1 sensor-7"));
      UUID seven = subscribe(new Equals("sourceID", "sensor-7"));
      UUID eightOrNine = subscribe(new In("sourceID", new HashSet<>(Arrays.asList("sensor-8", "sensor-9"))));
      UUID eightOfAms1 = subscribe(new And(new Equals("sourceID", "sensor-8"), new Equals("serviceOwnerID", "ams1")));
      // a new subscription first gets the producer's current alarms that match
      await(RECEIVED, line -> line.equals("INSERT " + seven + " alarm-1 sensor-7"));

      producer_.command("INSERT alarm-8 sensor-8");
      await(RECEIVED, line -> line.equals("INSERT " + eightOfAms1 + " alarm-8 sensor-8"));
      producer_.command("UPDATE alarm-8 sensor-9");
      await(RECEIVED, line -> line.equals("UPDATE " + eightOrNine + " alarm-8 sensor-9"));
      // leaving the filter of eightOfAms1 is a deletion for it
      await(RECEIVED, line -> line.equals("DELETE " + eightOfAms1 + " alarm-8 sensor-9"));
      producer_.command("UPDATE_RAW alarm-8 sensor-8");
      await(RECEIVED, line -> line.equals("UPDATE " + eightOrNine + " alarm-8 sensor-8"));
      await(RECEIVED, line -> line.equals("INSERT " + eightOfAms1 + " alarm-8 sensor-8"));
      producer_.command("DELETE alarm-8 sensor-8");
      for (UUID id : Arrays.asList(startup_, eightOrNine, eightOfAms1)) {
         await(RECEIVED, line -> line.startsWith("DELETE " + id + " alarm-8 "));
         await(LISTED, line -> line.equals("LIST " + id + " DELETE alarm-8"));
      }
      // sendNotification of the document again: an INSERT of alarm-1 after the one of the first notification
      long before = LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count();
      producer_.command("SEND");
      long end = System.currentTimeMillis() + 30000;
      while (LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count() == before
            && System.currentTimeMillis() < end) {
         Thread.sleep(50);
      }
      assertEquals(before + 1, LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count(), LISTED.toString());
      await(RECEIVED, line -> line.equals("UPDATE " + startup_ + " alarm-8 sensor-9"));
      assertNone(RECEIVED, line -> line.contains(" " + seven + " alarm-8"));
      assertNone(RECEIVED, line -> line.contains(" " + eightOrNine + " alarm-1") || line.contains(" " + eightOfAms1 + " alarm-1"));
      assertNone(RECEIVED, line -> line.startsWith("UPDATE " + eightOfAms1 + " alarm-8 sensor-9"));
      // the producer program was told of the subscription of the consumer's broker
      producer_.await(line -> line.startsWith("SUBSCRIPTION START "), 5);
   }
}

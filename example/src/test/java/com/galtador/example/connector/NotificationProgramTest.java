/*
 * Checks notification delivery and subscription handling between the example program, run in a
 * child JVM as producer, and a Connector consumer in this JVM. start() writes a sample
 * configuration with short internal subscriptions and an area owned by ams1, then launches the
 * producer. Next it launches a second consumer program that subscribes and is then killed so it
 * stops renewing, and finally builds consumer_, whose alarm callbacks append to RECEIVED and
 * LISTED. Tests drive the producer with text commands and poll those lists, the producer's printed
 * lines or MBean attributes. They run in @Order sequence over this shared state: later tests count
 * subscriptions made earlier, wait for the killed consumer's expiry, restart the producer and
 * finally stop every subscription.
 */
package com.galtador.example.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.notification.tools.ConfiguredSubscriptionBuilder;
import com.galtador.hv.sdk.connector.utils.QueryUtils;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.ConfigurationTransient;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.Connector;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.INotificationProducerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.SubscriptionStopReason;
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

   /**
    * One directory for the whole class; start() writes the sample configuration and its extra area
    * and mapping files there.
    */
   @TempDir
   static Path dir_;

   private static SampleConfiguration sample_;

   private static ConnectorProgram producer_;

   private static Connector consumer_;

   /** "KIND subscriptionId alarmId sourceId" per alarm received through the entity callbacks. */
   private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

   /** "LIST subscriptionId MODIFICATION alarmId" per element received through the list callback. */
   private static final List<String> LISTED = new CopyOnWriteArrayList<>();

   /**
    * Id of the single configuration subscription, which has no criterion and so receives every
    * alarm the producer sends; the last test stops it first.
    */
   private static UUID startup_;

   /**
    * Filled only by the operation response callback; the resolver test reads it.
    */
   private static final Map<UUID, AbstractOperationResponseType> RESPONSES = new ConcurrentHashMap<>();

   /** Id of the producer-side subscription of a consumer program that was killed (stops renewing). */
   private static String killedConsumerSubscription_;

   private static ConnectorProgram startProducer() throws Exception {
      return new ConnectorProgram(sample_.path("producer/connector.xml"), sample_.path("producer"),
            sample_.path("system"), sample_.path("documents/alarm-notification.xml"));
   }

   @BeforeAll
   static void start() throws Exception {
      // internal subscriptions of 6 s (renewed 0.6 s before their end); the producer also creates activities
      String alarms = "<value>{http://www.galtador.com/hv/data-v1/alarm}AlarmDisconnectionType</value>";
      sample_ = new SampleConfiguration(dir_,
            "<notificationServerAddress>", "<internalSubscriptionDuration>6000</internalSubscriptionDuration><notificationServerAddress>",
            alarms, alarms + "<value>{http://www.galtador.com/hv/data-v1/procedure}ActivityType</value>");
      // the producer ams1 also owns the area area-1
      Files.write(sample_.path("system/instances/areas.xml"), ("<entitiesConfiguration xmlns=\"http://www.galtador.com/hv/data-v1/entity/configuration\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:area=\"http://www.galtador.com/hv/data-v1/area/configuration\">"
            + "<entity xsi:type=\"area:AreaType\" id=\"area-1\"/></entitiesConfiguration>").getBytes(StandardCharsets.UTF_8));
      // Maps ams1 to area-1, the area written just above; the area subscription of an order-4 test
      // relies on both files.
      Files.write(sample_.path("system/mapping/ownership.xml"), ("<configuration xmlns=\"http://www.galtador.com/hv/data-v1/system/configuration\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><mapping xsi:type=\"IdToIdMapType\">"
            + "<entry xsi:type=\"IdToIdEntryType\" key=\"ams1\"><value>area-1</value></entry></mapping></configuration>")
            .getBytes(StandardCharsets.UTF_8));
      // Started only after both files are written, so the program reads them.
      producer_ = startProducer();
      // a second consumer (without connection monitoring), of the producer's activities, is killed once
      // subscribed: it never renews, and no notification is sent to it
      String xml = new String(Files.readAllBytes(sample_.path("consumer/connector.xml")), StandardCharsets.UTF_8);
      // The second consumer's configuration is the consumer's own with the topic name changed, the
      // monitoring block removed and both endpoint ports moved to free ones, so it can run beside
      // consumer_ without taking its addresses.
      Path activityConsumer = sample_.path("consumer/activity-consumer.xml");
      // (?s) lets the dot match line breaks, so the multi-line monitoringSettings element is
      // removed whole; the greedy .* runs to the last closing tag.
      Files.write(activityConsumer, xml.replace("<Name>Alarm</Name>", "<Name>Activity</Name>")
            .replaceAll("(?s)<monitoringSettings>.*</monitoringSettings>", "")
            .replaceAll("127\\.0\\.0\\.1:\\d+/operation<", "127.0.0.1:" + freePort() + "/operation<")
            .replaceAll("127\\.0\\.0\\.1:\\d+/notification<", "127.0.0.1:" + freePort() + "/notification<")
            .getBytes(StandardCharsets.UTF_8));
      ConnectorProgram killed = new ConnectorProgram(activityConsumer, sample_.path("consumer"), sample_.path("system"));
      killed.await(line -> line.startsWith("SUBSCRIBED "), 30);
      // Only the second consumer has subscribed so far, so the first SUBSCRIPTION START line is
      // its own; split(" ")[2] takes the third word, the producer-side subscription id.
      killedConsumerSubscription_ = producer_.await(line -> line.startsWith("SUBSCRIPTION START "), 30).split(" ")[2];
      // Killed rather than stopped, so it sends no stop request and no longer renews.
      killed.kill();

      // Built after the second consumer is gone, with the original consumer ports.
      consumer_ = new Connector(sample_.path("consumer/connector.xml").toString(), sample_.path("consumer").toString(),
            sample_.path("system").toString(), true);
      consumer_.setOnOperationResponseCallback((id, response) -> RESPONSES.put(id, response));
      // Registered for AbstractAlarmType, which is what lets record cast every entity to that
      // type.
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
      // Exactly one subscription comes from the consumer configuration; its id is kept as
      // startup_.
      assertEquals(1, started.size());
      startup_ = started.get(0);
      // The producer's second SUBSCRIPTION START line is the one for this consumer's broker, the
      // first being the killed consumer's.
      awaitNext(producer_, "SUBSCRIPTION START ", 1, 30);
   }

   private static int freePort() throws IOException {
      // Port 0 makes the system pick a free port; the socket is closed before returning, so the
      // port is only known to have been free at that moment.
      try (ServerSocket socket = new ServerSocket(0)) {
         return socket.getLocalPort();
      }
   }

   /**
    * Adds one line per entity; an absent sourceID is written as the word null.
    */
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

   /**
    * Scans the whole list on every pass, so a line recorded before the call also matches; polls
    * every 50 ms for 30 s and fails listing all lines received.
    */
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

   /**
    * The criteria go into a set, so equal ones collapse into one; only the first filter built is
    * started, and its consumer-side id is returned.
    */
   private static UUID subscribe(IOperator... criteria) throws Exception {
      TransientSubscriptionBuilder builder = new TransientSubscriptionBuilder(consumer_);
      builder.addSubscriptionToTypeWithCriteria(AbstractAlarmType.class.getName(), new HashSet<>(Arrays.asList(criteria)));
      return consumer_.startSubscription(builder.build().get(0));
   }

   private static void assertNone(List<String> lines, Predicate<String> unexpected) {
      assertFalse(lines.stream().anyMatch(unexpected), lines.toString());
   }

   /** Each subscription of the consumer gets what its filter matches. */
   @Test
   @Order(1)
   void notificationsReachTheSubscribersWhoseFilterMatches() throws Exception {
      // the start-up subscription (no criterion) got the document the program sends to a new subscription
      await(RECEIVED, line -> line.equals("INSERT " + startup_ + " alarm-1 sensor-7"));
      // Three filtered subscriptions: sourceID sensor-7; sourceID sensor-8 or sensor-9; sourceID
      // sensor-8 with owner ams1.
      UUID seven = subscribe(new Equals("sourceID", "sensor-7"));
      UUID eightOrNine = subscribe(new In("sourceID", new HashSet<>(Arrays.asList("sensor-8", "sensor-9"))));
      UUID eightOfAms1 = subscribe(new And(new Equals("sourceID", "sensor-8"), new Equals("serviceOwnerID", "ams1")));
      // a new subscription first gets the producer's current alarms that match
      await(RECEIVED, line -> line.equals("INSERT " + seven + " alarm-1 sensor-7"));

      // alarm-8 with sensor-8 matches eightOrNine and eightOfAms1 but not seven; only the stricter
      // one is awaited here.
      producer_.command("INSERT alarm-8 sensor-8");
      await(RECEIVED, line -> line.equals("INSERT " + eightOfAms1 + " alarm-8 sensor-8"));
      // Moving to sensor-9 keeps alarm-8 inside eightOrNine, so that is an update, and takes it
      // out of eightOfAms1.
      producer_.command("UPDATE alarm-8 sensor-9");
      await(RECEIVED, line -> line.equals("UPDATE " + eightOrNine + " alarm-8 sensor-9"));
      // leaving the filter of eightOfAms1 is a deletion for it
      await(RECEIVED, line -> line.equals("DELETE " + eightOfAms1 + " alarm-8 sensor-9"));
      // Back at sensor-8, alarm-8 re-enters eightOfAms1 as an insert while eightOrNine gets an
      // update.
      producer_.command("UPDATE_RAW alarm-8 sensor-8");
      await(RECEIVED, line -> line.equals("UPDATE " + eightOrNine + " alarm-8 sensor-8"));
      await(RECEIVED, line -> line.equals("INSERT " + eightOfAms1 + " alarm-8 sensor-8"));
      // Each subscription holding alarm-8 gets the deletion through both the entity and the list
      // callback, while seven never held it; only the prefix is matched, so the sourceID of the
      // deleted alarm is not checked.
      producer_.command("DELETE alarm-8 sensor-8");
      for (UUID id : Arrays.asList(startup_, eightOrNine, eightOfAms1)) {
         await(RECEIVED, line -> line.startsWith("DELETE " + id + " alarm-8 "));
         await(LISTED, line -> line.equals("LIST " + id + " DELETE alarm-8"));
      }
      // sendNotification of the document again: an INSERT of alarm-1 after the one of the first notification
      long before = LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count();
      producer_.command("SEND");
      long end = System.currentTimeMillis() + 30000;
      // Polls until the count moves past before; the assertion then requires exactly one new
      // insert for seven, not several.
      while (LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count() == before
            && System.currentTimeMillis() < end) {
         Thread.sleep(50);
      }
      assertEquals(before + 1, LISTED.stream().filter(line -> line.equals("LIST " + seven + " INSERT alarm-1")).count(), LISTED.toString());
      // startup_ has no criterion, so it was given the sensor-9 update; await also finds lines
      // recorded earlier.
      await(RECEIVED, line -> line.equals("UPDATE " + startup_ + " alarm-8 sensor-9"));
      // seven filters on sensor-7, so it never hears of alarm-8, and alarm-1 carries sensor-7, so
      // it never reaches the other two.
      assertNone(RECEIVED, line -> line.contains(" " + seven + " alarm-8"));
      assertNone(RECEIVED, line -> line.contains(" " + eightOrNine + " alarm-1") || line.contains(" " + eightOfAms1 + " alarm-1"));
      // For eightOfAms1 the move to sensor-9 was a deletion, never an update.
      assertNone(RECEIVED, line -> line.startsWith("UPDATE " + eightOfAms1 + " alarm-8 sensor-9"));
      // the producer program was told of the subscription of the consumer's broker
      producer_.await(line -> line.startsWith("SUBSCRIPTION START "), 5);
   }

   /** Waits for a new line of the program starting with the prefix, after the given number of such lines. */
   private static String awaitNext(ConnectorProgram program, String prefix, long seen, int seconds) throws InterruptedException {
      // Filters the program's lines by prefix every 50 ms and returns the one at index seen, the
      // first not already counted: with seen 1 it waits for the second matching line.
      long end = System.currentTimeMillis() + seconds * 1000L;
      List<String> lines = null;
      while (System.currentTimeMillis() < end) {
         lines = program.lines_.stream().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
         if (lines.size() > seen) {
            return lines.get((int) seen);
         }
         Thread.sleep(50);
      }
      throw new AssertionError("no new line " + prefix + "; " + lines);
   }

   /**
    * Number of lines so far with the prefix, given to awaitNext as seen so it waits for the next
    * one.
    */
   private static long count(ConnectorProgram program, String prefix) {
      return program.lines_.stream().filter(line -> line.startsWith(prefix)).count();
   }

   @Test
   @Order(2)
   void aFilterOnAnUnknownEntityTypeIsRefusedWithItsFault() throws Exception {
      // The builder refuses the unknown class itself, before anything is sent, with a conversion
      // error naming it.
      HypervisorConversionException unknown = assertThrows(HypervisorConversionException.class,
            () -> new TransientSubscriptionBuilder(consumer_).addSubscriptionToType("com.example.UnknownAlarmType"));
      assertTrue(unknown.getMessage().contains("com.example.UnknownAlarmType"), unknown.getMessage());

      // A filter on the same unknown type built with the query tools skips that check, so the
      // broker refuses it at startSubscription.
      QueryList queries = QueryTools.createQueryList(Collections.singletonList(QueryTools.createQuery(
            QueryTools.createSelectWildCardClause(), QueryTools.createFromClause("Alarm"),
            QueryTools.createWhereClause(QueryTools.createInOperator("type", Collections.singleton("com.example.UnknownAlarmType"))))));
      FilterType filter = WSNotificationTools.createFilterFromQueryList(queries, "hv-t:Alarm//.");
      HypervisorException refused = assertThrows(HypervisorException.class, () -> consumer_.startSubscription(filter));
      // the broker's fault names the type and the types of the plug-in
      assertTrue(refused.getMessage().contains("listEntityTypeIdsQuery=[com.example.UnknownAlarmType]"), refused.getMessage());
   }

   /** A consumer produces nothing and a stopped or unknown subscription cannot be stopped. */
   @Test
   @Order(2)
   void producerCallsOfAConsumerAndStopOfAnUnknownSubscriptionAreRefused() throws Exception {
      // consumer_ is a consumer only, so registering a producer callback or sending a notification
      // is refused.
      assertThrows(HypervisorException.class, () -> consumer_.setOnSubscriptionCallback(new ProducerCallback()));
      assertThrows(HypervisorException.class, () -> consumer_.sendInsertNotification(Collections.singletonList(new AlarmDisconnectionType())));
      UUID unknown = UUID.randomUUID();
      // A random id matches no subscription, and the refusal names it.
      HypervisorException refused = assertThrows(HypervisorException.class, () -> consumer_.stopSubscription(unknown));
      assertTrue(refused.getMessage().contains(unknown.toString()), refused.getMessage());
   }

   /**
    * Empty callback, needed only as the argument of the refused registration.
    */
   private static final class ProducerCallback implements INotificationProducerCallback {
      @Override
      public void onStartSubscriptionReception(UUID subscriptionId, FilterType entitySelectionQuery) {
      }

      @Override
      public void onStopSubscriptionReception(UUID subscriptionId, SubscriptionStopReason stopReason) {
      }
   }

   /**
    * The configured builder makes one filter on the sub-system plug-in's topic for ams1; the broker
    * checks the selected statuses against the statuses class of the entity type, which the data model
    * lacks for every configured entity type, so the status is refused by name.
    */
   @Test
   @Order(3)
   void configuredSubscriptionCheckedAgainstTheStatusesOfTheEntityType() throws Exception {
      ConfiguredSubscriptionBuilder builder = new ConfiguredSubscriptionBuilder(consumer_);
      // Subscribes ams1's online status with the criterion online = true; one filter is expected.
      builder.addSubscribtionToIdsWithCriteria(Collections.singleton("ams1"), Collections.singleton("online"),
            Collections.singleton(new Equals("online", "true")));
      List<FilterType> filters = builder.build();
      assertEquals(1, filters.size());
      // The dumped query must name the SubSystem topic, ams1 and the online field.
      String query = QueryUtils.dumpQueryList(QueryCoreTools.getQueryList(filters.get(0)));
      assertTrue(query.contains("SubSystem") && query.contains("ams1") && query.contains("online"), query);
      // The broker refuses the filter, naming online among the field names it checked.
      HypervisorException refused = assertThrows(HypervisorException.class, () -> consumer_.startSubscription(filters.get(0)));
      assertTrue(refused.getMessage().contains("listFieldnamesInQuery=[online]"), refused.getMessage());
   }

   /** A resolver of the caller, for one request class, chooses the responder of those requests. */
   @Test
   @Order(4)
   void operationResolverOfTheCallerRoutesTheRequests() throws Exception {
      List<String> resolved = new CopyOnWriteArrayList<>();
      // A one-element array so the anonymous resolver reads the address the test changes later; it
      // starts as the configured operation gateway of ams1.
      String[] address = { consumer_.getSystemConfiguration().findOperationAddressGateway("ams1") };
      consumer_.addEntityPlugin(new IOperationResponderResolver<AlarmAckRequest>() {
         @Override
         public Class<? extends AbstractOperationRequestType> getPluginIdentifier() {
            return AlarmAckRequest.class;
         }

         @Override
         public String getResponderFromOperationElement(AlarmAckRequest request) {
            // Records the id of each request it resolves; the sample document's id is ack-1.
            resolved.add(request.getId());
            return address[0];
         }
      });
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      AlarmAckRequest request = (AlarmAckRequest) consumer_.getOperationHelper().getDOMConverter().unMarshaltoRequest(
            factory.newDocumentBuilder().parse(sample_.path("documents/alarm-ack-request.xml").toFile()).getDocumentElement());
      UUID id = UUID.randomUUID();
      consumer_.requestOperation(id, request);
      // The request went to the address the resolver gave, and the producer answered it.
      producer_.await(line -> line.equals("REQUEST " + id + " AlarmAckRequest"), 30);
      long end = System.currentTimeMillis() + 30000;
      while (!RESPONSES.containsKey(id) && System.currentTimeMillis() < end) {
         Thread.sleep(50);
      }
      assertEquals(ResponseStatusTypeEnum.SUCCESS, RESPONSES.get(id).getStatus());
      // The resolver was called exactly once for the one request.
      assertEquals(Collections.singletonList("ack-1"), resolved);
      // the address it gives is the one used: no responder there
      address[0] = "http://127.0.0.1:" + freePort() + "/operation";
      // The resolver is consulted for every request: the second one raises the count to two and
      // fails at the new address.
      assertThrows(HypervisorException.class, () -> consumer_.requestOperation(UUID.randomUUID(), request));
      assertEquals(2, resolved.size());
   }

   /**
    * The program's and this consumer's plug-in of the areas lets a configured subscription to an area
    * and the area's statuses through both brokers; a plug-in for a kind the connector serves is refused.
    */
   @Test
   @Order(4)
   void entityPluginOfTheCallerTakesPartInTheRouting() throws Exception {
      // consumer_ already serves alarms, so a second alarm plug-in is refused with its class name
      // in the message.
      HypervisorException taken = assertThrows(HypervisorException.class, () -> consumer_.addEntityPlugin(new PluginNBAlarm(
            new ConfigurationTransient(consumer_.getSystemConfiguration(), consumer_.getDataHelper(), AbstractAlarmType.class))));
      assertTrue(taken.getMessage().contains(PluginNBAlarm.class.getName()), taken.getMessage());

      List<String> areas = new CopyOnWriteArrayList<>();
      // With the area plug-in added, a list callback for AreaStatusesType records each area
      // notification as modification, subscription id, area id and online value.
      consumer_.addEntityPlugin(new PluginNBArea(consumer_.getSystemConfiguration(), consumer_.getDataHelper()));
      consumer_.setOnNotificationListCallback(AreaStatusesType.class, (subscriptionId, list) -> {
         for (EntityNotificationElementType element : list.getEntityNotificationElement()) {
            areas.add(element.getModificationType() + " " + subscriptionId + " " + element.getEntity().getId() + " "
                  + ((AreaStatusesType) element.getEntity()).getOnline().isValue());
         }
      });
      ConfiguredSubscriptionBuilder builder = new ConfiguredSubscriptionBuilder(consumer_);
      builder.addSubscribtionToIds(Collections.singleton("area-1"), Collections.singleton("online"));
      // Counting START lines before subscribing lets awaitNext wait for the one this subscription
      // adds; its third word is the producer-side id.
      long starts = count(producer_, "SUBSCRIPTION START ");
      UUID id = consumer_.startSubscription(builder.build().get(0));
      String producerSide = awaitNext(producer_, "SUBSCRIPTION START ", starts, 30).split(" ")[2];
      // an update sent before the producer's broker takes the new subscription as ready reaches no one: sent again until received
      for (int i = 0; i < 30 && areas.stream().noneMatch(line -> line.endsWith(" " + id + " area-1 true")); i++) {
         producer_.command("AREA area-1 true");
         long end = System.currentTimeMillis() + 1000;
         while (areas.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
         }
      }
      await(areas, line -> line.endsWith(" " + id + " area-1 true"));
      // Stopping on the consumer side ends the producer-side subscription with reason NORMAL.
      consumer_.stopSubscription(id);
      producer_.await(line -> line.equals("SUBSCRIPTION STOP " + producerSide + " NORMAL"), 30);
   }

   /**
    * Reads the subscription manager MBean of this JVM, that is, the consumer's broker.
    */
   private static Object broker(String attribute) throws Exception {
      MBeanServer server = ManagementFactory.getPlatformMBeanServer();
      return server.getAttribute(new ObjectName("com.galtador.hv.subscription.manager:type=pl1"), attribute);
   }

   /**
    * Long counters of the consumer's notification MBean in this JVM.
    */
   private static long consumerCounter(String attribute) throws Exception {
      MBeanServer server = ManagementFactory.getPlatformMBeanServer();
      return (Long) server.getAttribute(new ObjectName("hypervisor.generic.connector.pl1:type=notification.consumer"), attribute);
   }

   @Test
   @Order(5)
   void subscriptionsRenewedBeforeTheyExpireAndTheirStatusPolled() throws Exception {
      // With 6000 ms subscriptions renewed 600 ms early, a renewal comes about every 5.4 s, so two
      // take roughly 11 s of the 30 s allowed.
      long end = System.currentTimeMillis() + 30000;
      while ((consumerCounter("NbWSRenewSentNoErr") < 2 || consumerCounter("NbWSStatusSentNoErr") < 2) && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertTrue(consumerCounter("NbWSRenewSentNoErr") >= 2, "renewals: " + consumerCounter("NbWSRenewSentNoErr"));
      assertTrue(consumerCounter("NbWSStatusSentNoErr") >= 2, "status requests: " + consumerCounter("NbWSStatusSentNoErr"));
      assertEquals(0, consumerCounter("NbWSRenewSentErr"));
      // the broker MBean shows the subscriptions: the consumer's own and the one sent to the producer
      assertTrue((Integer) broker("NumSubscriptionConsumer") >= 4, String.valueOf(broker("NumSubscriptionConsumer")));
      // At least four consumer subscriptions remain from earlier tests: startup_, seven,
      // eightOrNine and eightOfAms1, the area one having been stopped; at least one was passed on
      // to the producer.
      assertTrue((Integer) broker("NumSubscriptionProducer") >= 1, String.valueOf(broker("NumSubscriptionProducer")));
      assertTrue(((Set<?>) broker("SubscriptionIdCorrelationInPerOut")).size() >= 1);
      // Renewals toward the producer are counted by the broker as well.
      assertTrue((Long) broker("NbMsgProducerRenew") >= 2);
   }

   @Test
   @Order(6)
   void aConsumerThatStopsRenewingIsCleanedUpOnTheProducerSide() throws Exception {
      // The killed consumer's 6 s subscription is never renewed; up to 180 s is allowed for the
      // producer to end it with NORMAL.
      producer_.await(line -> line.equals("SUBSCRIPTION STOP " + killedConsumerSubscription_ + " NORMAL"), 180);
      // the renewed subscription of the consumer here outlived it
      producer_.command("INSERT alarm-10 sensor-8");
      // startup_ is still live and receives a new alarm.
      await(RECEIVED, line -> line.equals("INSERT " + startup_ + " alarm-10 sensor-8"));
   }

   @Test
   @Order(7)
   void subscriptionSentAgainWhenTheProducerComesBack() throws Exception {
      // The awaited START line comes from the new program's output, showing the consumer
      // subscribed to it again.
      producer_.kill();
      producer_ = startProducer();
      producer_.await(line -> line.startsWith("SUBSCRIPTION START "), 60);
      producer_.command("INSERT alarm-11 sensor-8");
      // The insert reaching startup_ shows the subscription kept its consumer-side id across the
      // producer's restart.
      await(RECEIVED, line -> line.equals("INSERT " + startup_ + " alarm-11 sensor-8"));
   }

   @Test
   @Order(8)
   void stopSubscriptionEndsItOnBothSides() throws Exception {
      int subscriptions = (Integer) broker("NumSubscriptionConsumer");
      consumer_.stopSubscription(startup_);
      // Right after the call the broker's count has already dropped by one.
      assertEquals(subscriptions - 1, (int) (Integer) broker("NumSubscriptionConsumer"));
      // The second word of each RECEIVED line is a subscription id, so this set holds every other
      // subscription that got a notification: seven, eightOrNine and eightOfAms1.
      Set<UUID> others = RECEIVED.stream().map(line -> UUID.fromString(line.split(" ")[1])).filter(id -> !id.equals(startup_))
            .collect(Collectors.toSet());
      for (UUID other : others) {
         consumer_.stopSubscription(other);
      }
      // The area subscription was stopped earlier, so none remain.
      assertEquals(0, (int) (Integer) broker("NumSubscriptionConsumer"));
      // the producer is told of the end of each subscription of the consumer's broker
      for (String start : producer_.lines_) {
         if (start.startsWith("SUBSCRIPTION START ") && !start.endsWith(killedConsumerSubscription_)) {
            producer_.await(line -> line.equals("SUBSCRIPTION STOP " + start.split(" ")[2] + " NORMAL"), 30);
         }
      }
      producer_.command("INSERT alarm-12 sensor-8");
      // DONE shows the producer handled the insert; the 1 s pause gives any stray notification
      // time to arrive before checking that none did.
      producer_.await(line -> line.equals("DONE INSERT alarm-12 sensor-8"), 30);
      Thread.sleep(1000);
      assertNone(RECEIVED, line -> line.contains(" alarm-12 "));
   }
}

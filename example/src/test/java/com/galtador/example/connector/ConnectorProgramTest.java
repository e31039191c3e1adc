/*
 * Runs the requester side of the sample connectors against the example program, started in a child
 * JVM that acts as responder and historian. start() writes the sample configuration into a
 * temporary directory and launches the producer. It then builds the in-process Connector, routes
 * its three response callbacks into RESPONSES keyed by correlation id and its insert notifications
 * into INSERTED, and starts its configuration subscription. Tests run in @Order sequence because
 * they share this state: the MBean counts of the fifth test rest on the sends of the first four,
 * and the sixth stops and restarts the producer. Results are awaited by polling RESPONSES or the
 * producer's printed lines.
 */
package com.galtador.example.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.Connector;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.utils.HistoQueryTools;

/**
 * The two sample connectors in two processes: the producer (responder, historian) is the example
 * program in a child JVM; the consumer (requester) is a Connector in this JVM, used as a program
 * uses it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConnectorProgramTest {

   /**
    * Static, so JUnit creates one directory for the whole class, and the sample configuration is
    * written into it.
    */
   @TempDir
   static Path dir_;

   /**
    * Built once in start(); every configuration, document and buffer path the tests use is
    * resolved through it.
    */
   private static SampleConfiguration sample_;

   /**
    * Set to null and replaced by a new program in the last test; stop() checks for null so the
    * stopped program is not stopped again.
    */
   private static ConnectorProgram producer_;

   private static Connector consumer_;

   /** Responses by correlation id, whatever callback received them. */
   private static final Map<UUID, AbstractOperationResponseType> RESPONSES = new ConcurrentHashMap<>();

   /**
    * Holds the entities of insert notifications only; copy-on-write because callbacks may append
    * while the test thread reads.
    */
   private static final List<AbstractEntityStatusesType> INSERTED = new CopyOnWriteArrayList<>();

   /**
    * Used both at start-up and for the restart in the last test, so the new program reads the same
    * configuration and sends the same notification document.
    */
   private static ConnectorProgram startProducer() throws Exception {
      return new ConnectorProgram(sample_.path("producer/connector.xml"), sample_.path("producer"),
            sample_.path("system"), sample_.path("documents/alarm-notification.xml"));
   }

   @BeforeAll
   static void start() throws Exception {
      sample_ = new SampleConfiguration(dir_);
      // The producer reads the files under producer/, the consumer below those under consumer/,
      // and both share system/.
      producer_ = startProducer();
      consumer_ = new Connector(sample_.path("consumer/connector.xml").toString(), sample_.path("consumer").toString(),
            sample_.path("system").toString(), true);
      // All three response callbacks write to the one map, so awaitResponse works whatever kind of
      // operation an id belongs to; a later response for the same id replaces the earlier one.
      consumer_.setOnOperationResponseCallback((id, response) -> RESPONSES.put(id, response));
      consumer_.setOnHistorizeDataResponseCallback((id, response) -> RESPONSES.put(id, response));
      consumer_.setOnHistorianSearchResponseCallback((id, response) -> RESPONSES.put(id, response));
      // Only inserts are recorded; updates and deletions are received and ignored.
      consumer_.setOnNotificationCallback(new INotificationConsumerCallback() {
         @Override
         public void onInsertEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            INSERTED.addAll(entities);
         }

         @Override
         public void onUpdateEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
         }

         @Override
         public void onDeleteEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
         }
      });
      // Exactly one subscription is expected to start from the consumer configuration.
      assertEquals(1, consumer_.startConfigurationSubscriptions().size());
   }

   @AfterAll
   static void stop() throws Exception {
      // Checked for null because start() may fail before assigning, and the last test clears
      // producer_ while it restarts the program.
      if (consumer_ != null) {
         consumer_.stop();
      }
      if (producer_ != null) {
         producer_.stop();
      }
   }

   /** A request document of the sample, as the example program reads it. */
   private static Object document(String name) throws Exception {
      // Parses a sample document from documents/ and converts its root element to a request
      // through the consumer's own DOM converter; the caller casts the Object to the class it
      // expects, so a document of another kind fails with ClassCastException.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // The sample documents use namespaces, and a DOM parser that is not namespace aware leaves
      // element namespace URIs null.
      factory.setNamespaceAware(true);
      return consumer_.getOperationHelper().getDOMConverter().unMarshaltoRequest(
            factory.newDocumentBuilder().parse(sample_.path("documents/" + name).toFile()).getDocumentElement());
   }

   /**
    * Polls every 100 ms for up to 30 s, fails naming the id if no response came, and returns
    * whatever response is stored for it at that moment.
    */
   private static AbstractOperationResponseType awaitResponse(UUID id) throws InterruptedException {
      long end = System.currentTimeMillis() + 30000;
      while (!RESPONSES.containsKey(id) && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertTrue(RESPONSES.containsKey(id), "no response for " + id);
      return RESPONSES.get(id);
   }

   @Test
   @Order(1)
   void requestAnsweredByTheResponderAndFireAndForget() throws Exception {
      UUID id = UUID.randomUUID();
      // The response arrives asynchronously through the operation response callback, keyed by this
      // id.
      consumer_.requestOperation(id, (AlarmAckRequest) document("alarm-ack-request.xml"));
      AbstractOperationResponseType response = awaitResponse(id);
      assertEquals("AlarmAckResponse", response.getClass().getSimpleName());
      assertEquals(ResponseStatusTypeEnum.SUCCESS, response.getStatus());
      // the responder program was called back with the same correlation id and answered it
      producer_.await(line -> line.equals("REQUEST " + id + " AlarmAckRequest"), 5);

      // No correlation id is given, so there is no response to wait for; the only check is the
      // producer's line, which shows a dash where the id would be.
      consumer_.fireAndForgetOperation((AlarmAckRequest) document("alarm-ack-request.xml"));
      producer_.await(line -> line.equals("REQUEST - AlarmAckRequest"), 30);
   }

   @Test
   @Order(2)
   void requestForAnOwnerWithoutEndpointFails() throws Exception {
      AlarmAckRequest request = (AlarmAckRequest) document("alarm-ack-request.xml");
      // With an owner for which the configuration gives no endpoint, requestOperation throws at
      // once instead of answering through the callback.
      request.setServiceOwnerID("dss1");
      HypervisorException e = assertThrows(HypervisorException.class,
            () -> consumer_.requestOperation(UUID.randomUUID(), request));
      // The owner id may be in the message or in the cause, so both are searched; a null cause
      // prints as null.
      String messages = e.getMessage() + " " + e.getCause();
      assertTrue(messages.contains("dss1"), messages);
   }

   @Test
   @Order(3)
   void historizeTowardsTheHistorian() throws Exception {
      UUID id = UUID.randomUUID();
      // The historize response comes through its own callback, which also writes into RESPONSES.
      consumer_.requestHistorizeDataOperation(id, (HistorizeRequest) document("historize-request.xml"));
      assertEquals(ResponseStatusTypeEnum.SUCCESS, awaitResponse(id).getStatus());
      producer_.await(line -> line.equals("HISTORIZE " + id), 5);

      AlarmDisconnectionType alarm = new AlarmDisconnectionType();
      alarm.setId("alarm-1");
      // historizeEntity returns the correlation id it generated, which is what the producer prints
      // for this request.
      UUID entityId = consumer_.historizeEntity("operator1", alarm);
      producer_.await(line -> line.equals("HISTORIZE " + entityId), 30);
   }

   @Test
   @Order(4)
   void searchInTheHistorian() throws Exception {
      SearchRequest request = (SearchRequest) document("search-request.xml");
      // Adds the query select * from Alarm where serviceOwnerID = ams1 to the document's filter;
      // only the type and status of the response are checked.
      request.getSearchDescription().getFilter().add(HistoQueryTools.createQueryList(Arrays.asList(
            HistoQueryTools.createQuery(HistoQueryTools.createSelectWildCardClause(), HistoQueryTools.createFromClause("Alarm"),
                  HistoQueryTools.createWhereClause(HistoQueryTools.createEqualOperator("serviceOwnerID", "ams1"))))));
      UUID id = UUID.randomUUID();
      consumer_.searchInHistorian(id, request);
      AbstractOperationResponseType response = awaitResponse(id);
      assertEquals("SearchResponse", response.getClass().getSimpleName());
      assertEquals(ResponseStatusTypeEnum.SUCCESS, response.getStatus());
      producer_.await(line -> line.equals("SEARCH " + id), 5);
   }

   private static long attribute(String type, String name) throws Exception {
      // The platform MBean server is that of this JVM, so these are the consumer's counters; the
      // producer's live in its own process.
      MBeanServer server = ManagementFactory.getPlatformMBeanServer();
      return (Long) server.getAttribute(new ObjectName("hypervisor.generic.connector.pl1:type=" + type), name);
   }

   @Test
   @Order(5)
   void benchmarkStatisticsAndConnectorMBeans() throws Exception {
      assertNotNull(consumer_.getMonitoringTool());
      // the producer program publishes its statistics every second, JVM ones included
      producer_.await(line -> line.contains("com.galtador.hypervisor.monitoring.jvm"), 30);
      // Waits up to 30 s for the first insert notification; INSERTED.get(0) below would throw if
      // none came.
      long end = System.currentTimeMillis() + 30000;
      while (INSERTED.isEmpty() && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertEquals("alarm-1", INSERTED.get(0).getId());
      // counts of what was sent and received so far (jobs above)
      assertTrue(attribute("operation.requester", "NbWSReqSentNoErr") >= 4);
      // Responses were awaited three times, in the first, third and fourth tests, while
      // fire-and-forget and historizeEntity add sends with no awaited response; hence sends are
      // bounded below by four and responses by three.
      assertTrue(attribute("operation.requester", "NbWSRespRec") >= 3);
      // The request refused in the second test must not count as a send error.
      assertEquals(0, attribute("operation.requester", "NbWSReqSentErr"));
      assertTrue(attribute("notification.consumer", "NbWSSubcribeSentNoErr") >= 1);
      assertTrue(attribute("notification.consumer", "NbWSNotifListRec") >= 1);
      assertTrue(attribute("notification.consumer", "NbUserInsertRec") >= 1);
   }

   /**
    * Lists every regular file under buffer/ at any depth, or an empty list before the directory
    * exists; the walk stream is closed because it holds open directory handles.
    */
   private static List<Path> buffered() throws Exception {
      Path buffer = sample_.path("buffer");
      if (!Files.exists(buffer)) {
         return Arrays.asList();
      }
      try (Stream<Path> walk = Files.walk(buffer)) {
         return walk.filter(Files::isRegularFile).collect(Collectors.toList());
      }
   }

   @Test
   @Order(6)
   void historizeRequestKeptEncryptedWhileTheHistorianIsDownThenResent() throws Exception {
      // the program's connector stops and its JVM exits when the input ends
      ConnectorProgram stopped = producer_;
      // Cleared before stopping so that, if the assertion below fails, stop() after all tests does
      // not stop this program again.
      producer_ = null;
      assertTrue(stopped.stop(), "the program did not exit after the end of its input");
      UUID id = UUID.randomUUID();
      consumer_.requestHistorizeDataOperation(id, (HistorizeRequest) document("historize-request.xml"));
      // With the historian down, the request is stored in the buffer directory as exactly one
      // file.
      List<Path> files = buffered();
      assertEquals(1, files.size());
      // ISO-8859-1 maps every byte to one char, so any file content can be searched for the plain
      // text operator1 without a decoding error.
      String stored = new String(Files.readAllBytes(files.get(0)), StandardCharsets.ISO_8859_1);
      assertFalse(stored.contains("operator1"), "the buffered request is not encrypted");

      // the failed first attempt was answered FAILURE to the requester; the resent one is answered SUCCESS
      assertEquals(ResponseStatusTypeEnum.FAILURE, awaitResponse(id).getStatus());
      // The restarted producer reads the same configuration, and up to 60 s is allowed for the
      // buffered request to reach it.
      producer_ = startProducer();
      producer_.await(line -> line.equals("HISTORIZE " + id), 60);
      long end = System.currentTimeMillis() + 30000;
      // Polls until the callback for the resent request replaces the FAILURE stored under the same
      // id with SUCCESS.
      while (RESPONSES.get(id).getStatus() != ResponseStatusTypeEnum.SUCCESS && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertEquals(ResponseStatusTypeEnum.SUCCESS, RESPONSES.get(id).getStatus());
      // the buffered file is deleted once the resent request is through
      end = System.currentTimeMillis() + 10000;
      // Deletion of the buffered file may lag the response, so it is polled for up to 10 s.
      while (!buffered().isEmpty() && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertTrue(buffered().isEmpty(), buffered().toString());
   }
}

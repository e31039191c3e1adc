/*
 * Runs the connection-monitoring scenario on an edited copy of the sample configuration, which has
 * short periods, a stale delay and a second consumer node pl1-b, plus a connector file for that
 * node. The producer program starts first in a child JVM. Then an in-process consumer subscribes
 * to ConnectionType, and the second node is started and stopped. Each step is checked twice: once
 * against the notifications that the callbacks record into received_, and once against the link
 * states read from the producer's CMM MBean. await scans only the entries after a given index, so
 * notifications from an earlier step cannot satisfy a later one.
 */
package com.galtador.example.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.sdk.connector.Connector;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.notification.tools.TransientSubscriptionBuilder;
import com.sun.tools.attach.VirtualMachine;

/**
 * Connection monitoring of the sample connectors: the producer program (server node ams1-a) in a
 * child JVM; the consumer Connector (client node pl1-a) in this JVM, subscribed to the connections
 * of ams1; a second node pl1-b of the consumer cluster (a requester connector, as a connector needs
 * one service) in another child JVM, which is stopped.
 */
class ConnectionMonitoringTest {

   /**
    * A fresh directory from JUnit, into which SampleConfiguration writes the copied configuration.
    */
   @TempDir
   Path dir_;

   /** "INSERT|UPDATE state nbAliveNodesCurrent" for each ConnectionType received. */
   private final List<String> received_ = new CopyOnWriteArrayList<>();

   /**
    * Every entity is cast to ConnectionType and must be the ams1_pl1 link; each becomes a line
    * such as "UPDATE WARNING 1".
    */
   private void record(String kind, List<AbstractEntityStatusesType> entities) {
      for (AbstractEntityStatusesType entity : entities) {
         ConnectionType connection = (ConnectionType) entity;
         assertEquals("ams1_pl1", connection.getId());
         received_.add(kind + " " + connection.getConnectionState().getValue() + " "
               + connection.getNbAliveNodesCurrent().getValue());
      }
   }

   /** Waits for a notification received after the first {@code from} ones. */
   private void await(int from, Predicate<String> expected) throws InterruptedException {
      // Polls every 50 ms for up to 30 seconds, then fails with every line received so far.
      long end = System.currentTimeMillis() + 30000;
      while (System.currentTimeMillis() < end) {
         if (received_.subList(from, received_.size()).stream().anyMatch(expected)) {
            return;
         }
         Thread.sleep(50);
      }
      throw new AssertionError("not received after " + from + ": " + received_);
   }

   private static int freePort() throws Exception {
      try (ServerSocket socket = new ServerSocket(0)) {
         return socket.getLocalPort();
      }
   }

   /** The link states of the CMM MBean in the producer program's JVM (the first child started). */
   @SuppressWarnings("unchecked")
   private static List<String> cmmStates() throws Exception {
      // The producer is the child with the earliest start instant, and children without one sort
      // last; this holds while the second node is also running.
      ProcessHandle child = ProcessHandle.current().children()
            .min(Comparator.comparing(p -> p.info().startInstant().orElse(Instant.MAX))).get();
      // Attaches to the child, starts its local management agent and connects over JMX; detach
      // runs even if the query fails.
      VirtualMachine vm = VirtualMachine.attach(Long.toString(child.pid()));
      try (JMXConnector jmx = JMXConnectorFactory.connect(new JMXServiceURL(vm.startLocalManagementAgent()))) {
         MBeanServerConnection server = jmx.getMBeanServerConnection();
         // Takes the first MBean in the com.galtador.hv.cms domain, whatever its type key.
         ObjectName name = server.queryNames(new ObjectName("com.galtador.hv.cms:type=*"), null).iterator().next();
         return (List<String>) server.getAttribute(name, "AllMapsStateUserFriendly");
      } finally {
         vm.detach();
      }
   }

   @Test
   void stoppingAClientNodeTurnsTheLinkToWarningForASubscriberOfConnections() throws Exception {
      SampleConfiguration sample = new SampleConfiguration(dir_);
      // short periods, and a second node in the consumer cluster
      Path xml = sample.path("monitoring/monitoring.xml");
      // Every quoted "5000" becomes "200", and a pl1-b node element is inserted just before the
      // pl1-a node.
      String monitoring = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8).replace("\"5000\"", "\"200\"")
            .replace("<m:node m:nodeId=\"pl1-a\"", "<m:node m:nodeId=\"pl1-b\" m:hostName=\"127.0.0.1\"/><m:node m:nodeId=\"pl1-a\"");
      // A staleTimeDelay of 400 is inserted before each timerPeriodSendBeat attribute.
      Files.write(xml, monitoring.replace("m:timerPeriodSendBeat", "m:staleTimeDelay=\"400\" m:timerPeriodSendBeat")
            .getBytes(StandardCharsets.UTF_8));
      // These properties make the second program join cluster pl1 as node pl1-b.
      Files.write(sample.path("monitoring/pl1-b.properties"),
            "monitoring.cluster.id=pl1\nmonitoring.node.id=pl1-b\n".getBytes(StandardCharsets.UTF_8));
      Path secondNodeFile = sample.path("consumer/second-node.xml");
      String address = "http://127.0.0.1:" + freePort() + "/operation";
      // In REQUESTER mode, ConnectorExample registers only the requester callbacks, and the
      // monitoring settings point at the edited XML and the pl1-b properties.
      Files.write(secondNodeFile, ("<connectorConfiguration xmlns=\"http://www.galtador.com/hv/sdk/configuration-v1\">"
            + "<operationConfiguration><operationRuntimeMode>REQUESTER</operationRuntimeMode><operationReplyToAddress>" + address
            + "</operationReplyToAddress><operationServerAddress>" + address + "</operationServerAddress></operationConfiguration>"
            + "<monitoringSettings><monitoringXmlFilename>" + xml + "</monitoringXmlFilename><localFilename>"
            + sample.path("monitoring/pl1-b.properties") + "</localFilename></monitoringSettings>"
            + "</connectorConfiguration>").getBytes(StandardCharsets.UTF_8));

      // Started before the second node so that cmmStates finds it as the earliest child; the
      // constructor returns only after STARTED.
      ConnectorProgram producer = new ConnectorProgram(sample.path("producer/connector.xml"), sample.path("producer"),
            sample.path("system"));
      ConnectorProgram secondNode = null;
      Connector consumer = null;
      try {
         consumer = new Connector(sample.path("consumer/connector.xml").toString(), sample.path("consumer").toString(),
               sample.path("system").toString(), true);
         consumer.setOnNotificationCallback(new INotificationConsumerCallback() {
            @Override
            public void onInsertEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
               record("INSERT", entities);
            }

            @Override
            public void onUpdateEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
               record("UPDATE", entities);
            }

            @Override
            public void onDeleteEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
               record("DELETE", entities);
            }
         });
         TransientSubscriptionBuilder builder = new TransientSubscriptionBuilder(consumer);
         builder.addSubscriptionToType(ConnectionType.class.getName());
         // A transient subscription to the ConnectionType entities only.
         consumer.startSubscription(builder.build().get(0));
         // the first notification of the subscription inserts the link in its current state
         await(0, line -> line.startsWith("INSERT "));
         assertTrue(received_.get(0).startsWith("INSERT "), received_.toString());

         // Starting pl1-b should raise the alive count of cluster pl1 to 2 while the link stays
         // ACTIVE.
         secondNode = new ConnectorProgram(secondNodeFile, sample.path("consumer"), sample.path("system"));
         await(0, line -> line.equals("UPDATE ACTIVE 2"));
         assertTrue(cmmStates().contains("pl1 = ACTIVE"));

         // The index is taken before the stop, so only notifications after it can satisfy the
         // WARNING wait.
         int before = received_.size();
         // Closing the second node's standard input makes it stop its connector and exit; stop
         // returns false if the node had to be killed after 30 seconds.
         assertTrue(secondNode.stop(), "the second node did not exit");
         // Cleared so the finally block does not stop it a second time.
         secondNode = null;
         // With one of two nodes left, the link should turn to WARNING with one alive node.
         await(before, line -> line.equals("UPDATE WARNING 1"));
         assertTrue(cmmStates().contains("pl1 = WARNING"));
      } finally {
         // Cleanup runs in reverse order of start, and only for whatever was actually created.
         if (secondNode != null) {
            secondNode.stop();
         }
         if (consumer != null) {
            consumer.stop();
         }
         producer.stop();
      }
   }
}

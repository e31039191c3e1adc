/*
 * Starts ConnectionMonitor instances for a server cluster SRV and a client cluster CLI on loopback
 * UDP ports, each with its own CacheContainer and a properties file naming its cluster and node,
 * and watches the connection notifications the server's callback receives. writeXml picks fresh
 * ports and writes a configuration with 100 ms beat, check and stale periods that links SRV to
 * CLI; it must run before serverPort_ is read. Polling helpers wait up to five seconds for an
 * expected link state. The last tests check that a configuration missing a required attribute, an
 * unknown node and a zero check period are refused, and that a failed start ends its threads and
 * frees its port.
 */
package com.galtador.hv.connection.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.manager.ConnectionMonitor;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;

/**
 * Heartbeats between a client node and a server node on loopback, as the connector starts them,
 * then the refusals of the monitoring configuration.
 */
class ConnectionMonitorTest {

   /**
    * JUnit gives each test a fresh directory, so the configuration and properties files do not
    * carry over between tests.
    */
   @TempDir
   Path dir_;

   /**
    * Port of the server node from the latest writeXml call; the last test binds it again.
    */
   private int serverPort_;

   private String writeXml(String body) throws Exception {
      int serverPort;
      int clientPort;
      // Port 0 gets two free UDP ports, and both sockets close at the end of the block so the
      // monitors can bind them.
      try (DatagramSocket a = new DatagramSocket(0); DatagramSocket b = new DatagramSocket(0)) {
         serverPort = a.getLocalPort();
         clientPort = b.getLocalPort();
      }
      serverPort_ = serverPort;
      // body is spliced into the c1 node element before m:port, so a caller can pass the hostName
      // attribute, nothing, or close the element and open a second node c2.
      String xml = "<m:MonitoringConfiguration xmlns:m=\"http://www.galtador.com/hv/connection/monitoring/configuration\">"
            + "<m:monitoringSettings m:timerPeriodSendBeat=\"100\" m:timerPeriodCheckForActiveNodes=\"100\""
            + " m:staleTimeDelay=\"100\" m:ehcacheFilename=\"monitoring-ehcache.xml\"/>"
            + "<m:monitoringCluster m:id=\"SRV\"><m:node m:nodeId=\"s1\" m:hostName=\"127.0.0.1\" m:port=\"" + serverPort
            + "\"/></m:monitoringCluster>"
            + "<m:monitoringCluster m:id=\"CLI\"><m:node m:nodeId=\"c1\" " + body + " m:port=\"" + clientPort
            + "\"/></m:monitoringCluster>"
            + "<m:monitoringGroup><m:link m:clusterServerId=\"SRV\" m:clusterClientId=\"CLI\"/></m:monitoringGroup>"
            + "</m:MonitoringConfiguration>";
      Path file = dir_.resolve("monitoring.xml");
      Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
      return file.toString();
   }

   private String writeProperties(String cluster, String node) throws Exception {
      Path file = dir_.resolve(cluster + ".properties");
      // monitoring.cluster.id and monitoring.node.id choose which node of the configuration this
      // monitor runs as.
      Files.write(file, ("monitoring.cluster.id=" + cluster + "\nmonitoring.node.id=" + node + "\n")
            .getBytes(StandardCharsets.UTF_8));
      return file.toString();
   }

   private static String lastState(List<EntityNotificationElementType> received) {
      // Casts the entity of the last notification to ConnectionType; callers make sure the list is
      // not empty.
      ConnectionType connection = (ConnectionType) received.get(received.size() - 1).getEntity();
      return connection.getConnectionState().getValue();
   }

   private static void await(List<EntityNotificationElementType> received, String state) throws InterruptedException {
      long end = System.currentTimeMillis() + 5000;
      // Polls every 50 ms until the latest notification has the state or five seconds pass; the
      // final assert compares with null when nothing arrived, so the failure shows that case.
      while (System.currentTimeMillis() < end && (received.isEmpty() || !state.equals(lastState(received)))) {
         Thread.sleep(50);
      }
      assertEquals(state, received.isEmpty() ? null : lastState(received));
   }

   @Test
   void beatsTurnTheLinkActiveAndSilenceTurnsItToError() throws Exception {
      String xml = writeXml("m:hostName=\"127.0.0.1\"");
      List<EntityNotificationElementType> received = new CopyOnWriteArrayList<>();
      CacheContainer serverContainer = new CacheContainer();
      CacheContainer clientContainer = new CacheContainer();
      // Only the server's callback records anything, and the client callbacks ignore their lists.
      ConnectionMonitor server = new ConnectionMonitor(serverContainer, xml, writeProperties("SRV", "s1"),
            list -> received.addAll(list.getEntityNotificationElement()));
      ConnectionMonitor client = null;
      try {
         client = new ConnectionMonitor(clientContainer, xml, writeProperties("CLI", "c1"), list -> { });
         // Beats from c1 every 100 ms make the server report the link ACTIVE.
         await(received, "ACTIVE");
         ConnectionType connection = (ConnectionType) received.get(received.size() - 1).getEntity();
         // The connection id joins the server and client cluster ids with "_", and the owner and
         // monitored-service fields carry them separately.
         assertEquals("SRV_CLI", connection.getId());
         assertEquals("CLI", connection.getMonitoredService().getValue());
         assertEquals("SRV", connection.getServiceOwnerID().getValue());
         assertEquals(1, connection.getNbAliveNodesCurrent().getValue());

         // Once the beats stop and the stale delay passes, the server reports ERROR; client is set
         // to null so finally does not shut it down a second time.
         client.shutdown();
         client = null;
         await(received, "ERROR");
      } finally {
         if (client != null) {
            client.shutdown();
         }
         server.shutdown();
         // The containers are shut down only after every monitor that uses them.
         serverContainer.shutdown();
         clientContainer.shutdown();
      }
   }

   /**
    * Waits for a notification after the first {@code from} ones starting with {@code expected}:
    * "INSERT|UPDATE state current previous maximum" (alive client nodes).
    */
   private static void awaitAfter(List<EntityNotificationElementType> received, int from, String expected)
         throws InterruptedException {
      long end = System.currentTimeMillis() + 5000;
      while (System.currentTimeMillis() < end) {
         // subList skips the first from notifications. The fields are joined as "type state
         // current previous maximum" and matched with startsWith, so "UPDATE ACTIVE 2" leaves the
         // previous and maximum counts unchecked.
         for (EntityNotificationElementType element : received.subList(from, received.size())) {
            ConnectionType c = (ConnectionType) element.getEntity();
            if ((element.getModificationType() + " " + c.getConnectionState().getValue() + " "
                  + c.getNbAliveNodesCurrent().getValue() + " " + c.getNbAliveNodesPrevious().getValue() + " "
                  + c.getNbAliveNodesMaximum().getValue()).startsWith(expected)) {
               return;
            }
         }
         Thread.sleep(50);
      }
      // On timeout the error names the prefix that never arrived.
      throw new AssertionError(expected + " not received");
   }

   @Test
   void linkStateFollowsTheAliveNodesOfTheClientCluster() throws Exception {
      // two client nodes, c1 and c2
      String xml = writeXml("m:hostName=\"127.0.0.1\"/><m:node m:nodeId=\"c2\" m:hostName=\"127.0.0.1\"");
      List<EntityNotificationElementType> received = new CopyOnWriteArrayList<>();
      List<CacheContainer> containers = new CopyOnWriteArrayList<>();
      for (int i = 0; i < 3; i++) {
         containers.add(new CacheContainer());
      }
      ConnectionMonitor server = new ConnectionMonitor(containers.get(0), xml, writeProperties("SRV", "s1"),
            list -> received.addAll(list.getEntityNotificationElement()));
      ConnectionMonitor c1 = null;
      ConnectionMonitor c2 = null;
      try {
         // Before any client starts, the server inserts the connection as UNKNOWN with all three
         // counts at 0.
         awaitAfter(received, 0, "INSERT UNKNOWN 0 0 0");
         c1 = new ConnectionMonitor(containers.get(1), xml, writeProperties("CLI", "c1"), list -> { });
         c2 = new ConnectionMonitor(containers.get(2), xml, writeProperties("CLI", "c2"), list -> { });
         // Starting at 1 skips the INSERT; with c1 and c2 both beating, the link is ACTIVE with 2
         // alive.
         awaitAfter(received, 1, "UPDATE ACTIVE 2");
         // from is taken before the shutdown, so only notifications caused by it can match.
         int from = received.size();
         c2.shutdown();
         c2 = null;
         // some nodes alive
         awaitAfter(received, from, "UPDATE WARNING 1 2 2");
         from = received.size();
         c1.shutdown();
         c1 = null;
         // none alive; the maximum stays
         awaitAfter(received, from, "UPDATE ERROR 0 1 2");
         // One INSERT in the whole run; every later change arrives as an UPDATE.
         assertEquals(1, received.stream().filter(e -> "INSERT".equals(e.getModificationType().name())).count());
      } finally {
         // Clients are shut down before the server, and entries already shut down and set to null
         // are skipped.
         for (ConnectionMonitor monitor : new ConnectionMonitor[] { c1, c2, server }) {
            if (monitor != null) {
               monitor.shutdown();
            }
         }
         for (CacheContainer container : containers) {
            container.shutdown();
         }
      }
   }

   @Test
   void invalidConfigurationOrUnknownNodeIsRefused() throws Exception {
      // hostName is required by monitoring_configuration.xsd
      String invalid = writeXml("");
      HeartBeatInitException e = assertThrows(HeartBeatInitException.class,
            () -> new ConnectionMonitor(new CacheContainer(), invalid, writeProperties("CLI", "c1"), list -> { }));
      // HeartBeatInitException is a HypervisorException, so code catching the common type also
      // sees monitoring start failures.
      assertInstanceOf(HypervisorException.class, e);

      String xml = writeXml("m:hostName=\"127.0.0.1\"");
      e = assertThrows(HeartBeatInitException.class,
            () -> new ConnectionMonitor(new CacheContainer(), xml, writeProperties("CLI", "c9"), list -> { }));
      // c9 is not a node of the CLI cluster, and the refusal names it.
      assertTrue(e.getMessage().contains("c9"), e.getMessage());
   }

   private static Set<Thread> cmmThreads() {
      // Monitoring threads are recognised by the "hv-cmm" name prefix.
      return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("hv-cmm"))
            .collect(Collectors.toSet());
   }

   @Test
   void failedStartStopsItsThreadsAndFreesItsPort() throws Exception {
      Path xml = Paths.get(writeXml("m:hostName=\"127.0.0.1\""));
      // Rewriting the check period to 0 makes the start fail with IllegalArgumentException after
      // the server socket thread is already running.
      Files.write(xml, new String(Files.readAllBytes(xml), StandardCharsets.UTF_8)
            .replace("m:timerPeriodCheckForActiveNodes=\"100\"", "m:timerPeriodCheckForActiveNodes=\"0\"")
            .getBytes(StandardCharsets.UTF_8));
      String properties = writeProperties("SRV", "s1");
      // The snapshot taken before the start limits the check to threads this start created.
      Set<Thread> before = cmmThreads();
      CacheContainer container = new CacheContainer();
      try {
         // the server socket thread is started before the check timer refuses a period of 0
         assertThrows(IllegalArgumentException.class,
               () -> new ConnectionMonitor(container, xml.toString(), properties, list -> { }));
      } finally {
         container.shutdown();
      }
      // Each new monitoring thread gets up to five seconds to end.
      for (Thread thread : cmmThreads()) {
         if (!before.contains(thread)) {
            thread.join(5000);
            assertFalse(thread.isAlive(), thread.getName());
         }
      }
      // the port can be bound again
      new DatagramSocket(new InetSocketAddress("127.0.0.1", serverPort_)).close();
   }
}

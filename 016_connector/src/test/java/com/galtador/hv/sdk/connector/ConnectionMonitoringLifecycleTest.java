/*
 * Starts a producer connector with monitoring settings appended to its XML. Through the platform
 * MBean server, it checks that the connector registers one monitoring MBean reporting ams1 as link
 * server with pl1 still unknown. It then checks that stop() removes that MBean, frees the UDP port
 * and ends the hv-cmm- threads. A second case gives a node id the monitoring XML lacks, and
 * expects the connector constructor to throw and free both TCP ports. Each test builds its own
 * SampleSystem in a fresh temporary directory.
 */
package com.galtador.hv.sdk.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

/**
 * Connection monitoring in a connector's life: started from the connector's monitoringSettings (here
 * the producer ams1 as the server of the link from pl1), shown by the CMM MBean, released by
 * stop(); a monitoring start-up failure refuses the connector.
 */
class ConnectionMonitoringLifecycleTest {

   @TempDir
   Path dir_;

   private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

   /** The producer connector file of the sample system with monitoring settings for node ams1-{node}. */
   private static Path withMonitoring(SampleSystem system, Path dir, int udpPort, String node) throws Exception {
      Path xml = dir.resolve("monitoring.xml");
      // Declares cluster ams1 with node ams1-a on the given UDP port, cluster pl1 with node pl1-a
      // and no port, and one link where ams1 is server and pl1 is client.
      Files.write(xml, ("<m:MonitoringConfiguration xmlns:m=\"http://www.galtador.com/hv/connection/monitoring/configuration\">"
            + "<m:monitoringSettings/>"
            + "<m:monitoringCluster m:id=\"ams1\"><m:node m:nodeId=\"ams1-a\" m:hostName=\"127.0.0.1\" m:port=\"" + udpPort
            + "\"/></m:monitoringCluster>"
            + "<m:monitoringCluster m:id=\"pl1\"><m:node m:nodeId=\"pl1-a\" m:hostName=\"127.0.0.1\"/></m:monitoringCluster>"
            + "<m:monitoringGroup><m:link m:clusterServerId=\"ams1\" m:clusterClientId=\"pl1\"/></m:monitoringGroup>"
            + "</m:MonitoringConfiguration>").getBytes(StandardCharsets.UTF_8));
      Path properties = dir.resolve("ams1.properties");
      // Node id ams1-a matches the XML; any other suffix, such as z in the failure test, names an
      // undeclared node.
      Files.write(properties, ("monitoring.cluster.id=ams1\nmonitoring.node.id=ams1-" + node + "\n").getBytes(StandardCharsets.UTF_8));
      // Replacing the closing tag appends monitoringSettings as the last child of the root,
      // referring to both files by their resolved paths.
      String connector = new String(Files.readAllBytes(system.connectorFile_), StandardCharsets.UTF_8).replace(
            "</connectorConfiguration>", "<monitoringSettings><monitoringXmlFilename>" + xml + "</monitoringXmlFilename>"
                  + "<localFilename>" + properties + "</localFilename></monitoringSettings></connectorConfiguration>");
      Path file = dir.resolve("monitored.xml");
      Files.write(file, connector.getBytes(StandardCharsets.UTF_8));
      return file;
   }

   private static Set<ObjectName> cmmBeans() throws Exception {
      // The type=* pattern matches every MBean of that domain, so callers compare against a set
      // taken earlier.
      return SERVER.queryNames(new ObjectName("com.galtador.hv.cms:type=*"), null);
   }

   private static boolean monitoringThreadsAlive() {
      return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("hv-cmm-"));
   }

   private static int freeUdpPort() throws Exception {
      // Port 0 lets the system pick a free UDP port, which is released when the socket closes so
      // the connector can bind it.
      try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
         return socket.getLocalPort();
      }
   }

   @Test
   void monitoringStartsWithTheConnectorShowsTheLinkAndStopReleasesIt() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      int udpPort = freeUdpPort();
      Path file = withMonitoring(system, dir_, udpPort, "a");
      Set<ObjectName> before = cmmBeans();
      Connector connector = new Connector(file.toString(), system.localDir_.toString(), system.systemDir_.toString(), true);
      try {
         Set<ObjectName> beans = cmmBeans();
         // Removing the beans present before leaves only those registered by this connector.
         beans.removeAll(before);
         assertEquals(1, beans.size());
         ObjectName cmm = beans.iterator().next();
         assertEquals(Boolean.TRUE, SERVER.getAttribute(cmm, "ActiveAsServer"));
         assertEquals(Boolean.FALSE, SERVER.getAttribute(cmm, "ActiveAsClient"));
         // no beat from pl1 yet
         assertEquals(Arrays.asList("pl1 = UNKNOWN"), SERVER.getAttribute(cmm, "AllMapsStateUserFriendly"));
      } finally {
         connector.stop();
      }
      assertEquals(before, cmmBeans());
      // The DatagramSocket constructor throws if the port is still bound, so reaching assertTrue
      // shows the monitoring released it.
      try (DatagramSocket socket = new DatagramSocket(udpPort, InetAddress.getByName("127.0.0.1"))) {
         assertTrue(socket.isBound());
      }
      // Polls for up to 5 seconds because monitoring threads may still be ending when stop()
      // returns.
      long end = System.currentTimeMillis() + 5000;
      while (monitoringThreadsAlive() && System.currentTimeMillis() < end) {
         Thread.sleep(50);
      }
      assertFalse(monitoringThreadsAlive());
   }

   @Test
   void monitoringStartFailureRefusesTheConnector() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      // the node of the properties is not declared in the monitoring XML
      Path file = withMonitoring(system, dir_, freeUdpPort(), "z");
      HeartBeatInitException e = assertThrows(HeartBeatInitException.class,
            () -> new Connector(file.toString(), system.localDir_.toString(), system.systemDir_.toString(), true));
      // The exception message has to name the undeclared node ams1-z.
      assertTrue(e.getMessage().contains("ams1-z"), e.getMessage());
      // the connector stopped itself: its endpoints are released
      for (int port : new int[] { system.operationPort_, system.notificationPort_ }) {
         // Binding each TCP port again succeeds only if the refused connector closed it.
         try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
            assertTrue(socket.isBound());
         }
      }
   }
}

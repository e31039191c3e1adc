/*
 * Exercises a connector built from SampleSystem files, which must serve each endpoint's WSDL over
 * HTTP. After stop(), both TCP ports must be bindable and the threads named qtp gone within 5
 * seconds. Two configurations must be refused by the constructor with a HypervisorException. One
 * sets a reply-to address in RESPONDER mode, after which the operation port is free. The other has
 * a root with no operation or notification part, after which the system directory watcher thread
 * must end.
 */
package com.galtador.hv.sdk.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.common.HypervisorException;

/**
 * A connector program's life: start from its configuration, both endpoints published, stop
 * releasing ports and server threads; a configuration breaking a Validator rule is refused.
 */
class ConnectorLifecycleTest {

   @TempDir
   Path dir_;

   private static String get(String url) throws Exception {
      // Fails unless the response code is 200, using the URL as the message, then reads the whole
      // body as UTF-8.
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      assertEquals(200, connection.getResponseCode(), url);
      try (InputStream in = connection.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   private static boolean serverThreadsAlive() {
      // Threads whose names start with qtp are taken as the HTTP server's pool threads.
      return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("qtp"));
   }

   private static void assertPortFree(int port) throws Exception {
      // The constructor throws if any socket still holds the port on loopback, so a bound socket
      // means the port was free.
      try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
         assertTrue(socket.isBound());
      }
   }

   @Test
   void startsPublishesBothEndpointsAndStopReleasesThem() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      Connector connector = system.start();
      try {
         // Each WSDL must mention its own service's message, OperationRequest or Subscribe.
         assertTrue(get(system.operationUrl() + "?wsdl").contains("OperationRequest"));
         assertTrue(get(system.notificationUrl() + "?wsdl").contains("Subscribe"));
         assertTrue(serverThreadsAlive());
      } finally {
         connector.stop();
      }
      assertPortFree(system.operationPort_);
      assertPortFree(system.notificationPort_);
      long end = System.currentTimeMillis() + 5000;
      while (serverThreadsAlive() && System.currentTimeMillis() < end) {
         Thread.sleep(100);
      }
      assertFalse(serverThreadsAlive());
   }

   @Test
   void replyToAddressInResponderModeIsRefused() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      // The reply-to address is placed right after the RESPONDER mode in the operation
      // configuration.
      Path refused = system.connectorFile("refused.xml",
            "<operationReplyToAddress>http://127.0.0.1:1/reply</operationReplyToAddress>");
      HypervisorException e = assertThrows(HypervisorException.class, () -> new Connector(refused.toString(),
            system.localDir_.toString(), system.systemDir_.toString(), true));
      // The rule's text may be on the exception or on its cause, so both messages are searched.
      String messages = e.getMessage() + " " + (e.getCause() == null ? "" : e.getCause().getMessage());
      assertTrue(messages.contains("Reply to URL [http://127.0.0.1:1/reply] shall not be set in RESPONDER mode"),
            messages);
      assertPortFree(system.operationPort_);
   }

   @Test
   void noOperationNorNotificationIsRefusedAndStopsWatchingTheSystemConfiguration() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      Path none = Files.writeString(dir_.resolve("none.xml"),
            "<connectorConfiguration xmlns=\"http://www.galtador.com/hv/sdk/configuration-v1\"/>");
      HypervisorException e = assertThrows(HypervisorException.class, () -> new Connector(none.toString(),
            system.localDir_.toString(), system.systemDir_.toString(), true));
      assertTrue(e.getMessage().contains("both set to NONE"), e.getMessage());
      // Name of the thread watching the system directory; it must end within 3 seconds of the
      // refusal.
      String watcher = "DirectoryWatcher : " + system.systemDir_;
      long end = System.currentTimeMillis() + 3000;
      while (threadAlive(watcher) && System.currentTimeMillis() < end) {
         Thread.sleep(50);
      }
      assertFalse(threadAlive(watcher), watcher);
   }

   private static boolean threadAlive(String name) {
      return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals(name) && t.isAlive());
   }
}

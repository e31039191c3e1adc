/*
 * Writes, under one test directory, the files a producer connector needs. These are
 * local/local.properties naming sub-system ams1, and a system directory whose instances file
 * declares ams1 with both endpoint URLs and whose mapping file maps ams1 to an alarm type. They
 * also include connector XML files running operation as RESPONDER and notification as PRODUCER on
 * those URLs. Ports are picked when the object is built, and the fields give tests the paths and
 * ports to start, query or re-bind.
 */
package com.galtador.hv.sdk.connector;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Files of one producer connector (sub-system ams1, RESPONDER and PRODUCER) on free loopback
 * ports: connector XML, local properties and system configuration, written in a test directory.
 */
final class SampleSystem {

   final int operationPort_;
   final int notificationPort_;
   final Path localDir_;
   final Path systemDir_;
   final Path connectorFile_;
   private final Path dir_;

   SampleSystem(Path dir) throws IOException {
      dir_ = dir;
      // Each port is free when picked but released at once, so the connector can bind it later.
      operationPort_ = freePort();
      notificationPort_ = freePort();
      // localDir_ is the directory of the properties file, not the file itself.
      localDir_ = write("local/local.properties", "local.subsystem.id=ams1\nlocal.startup.timeout=30\n").getParent();
      // The endpoint URLs here match the connector file, so the system configuration's ams1 entity
      // reports the same addresses the connector serves.
      write("system/instances/subsystems.xml",
            "<entitiesConfiguration xmlns=\"http://www.galtador.com/hv/data-v1/entity/configuration\""
                  + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                  + " xmlns:svc=\"http://www.galtador.com/hv/data-v1/service/configuration\">"
                  + "<entity xsi:type=\"svc:AlarmManagementServiceType\" id=\"ams1\">"
                  + "<svc:notificationProducerEndpoint>" + notificationUrl() + "</svc:notificationProducerEndpoint>"
                  + "<svc:operationResponderEndpoint>" + operationUrl() + "</svc:operationResponderEndpoint>"
                  + "</entity></entitiesConfiguration>");
      // Two getParent calls turn system/mapping/mapping.xml into the system directory, which holds
      // both the instances and mapping folders.
      systemDir_ = write("system/mapping/mapping.xml",
            "<configuration xmlns=\"http://www.galtador.com/hv/data-v1/system/configuration\""
                  + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                  + "<mapping xsi:type=\"IdToTypeMapType\"><entry xsi:type=\"IdToTypeEntryType\" key=\"ams1\">"
                  + "<value>{http://www.galtador.com/hv/data-v1/alarm}AlarmDisconnectionType</value>"
                  + "</entry></mapping></configuration>").getParent().getParent();
      // The default connector file, with nothing added to the operation configuration.
      connectorFile_ = connectorFile("producer.xml", "");
   }

   String operationUrl() {
      return "http://127.0.0.1:" + operationPort_ + "/operation";
   }

   String notificationUrl() {
      return "http://127.0.0.1:" + notificationPort_ + "/notification";
   }

   /** A producer connector file; operationExtra is added to its operation configuration. */
   Path connectorFile(String name, String operationExtra) throws IOException {
      // operationExtra sits between the runtime mode and the server address; an empty string
      // yields the plain file.
      return write(name, "<connectorConfiguration xmlns=\"http://www.galtador.com/hv/sdk/configuration-v1\">"
            + "<operationConfiguration><operationRuntimeMode>RESPONDER</operationRuntimeMode>" + operationExtra
            + "<operationServerAddress>" + operationUrl() + "</operationServerAddress></operationConfiguration>"
            + "<notificationConfiguration><notificationRuntimeMode>PRODUCER</notificationRuntimeMode>"
            + "<notificationServerAddress>" + notificationUrl() + "</notificationServerAddress>"
            + "</notificationConfiguration></connectorConfiguration>");
   }

   Connector start() throws Exception {
      return new Connector(connectorFile_.toString(), localDir_.toString(), systemDir_.toString(), true);
   }

   private Path write(String name, String content) throws IOException {
      Path file = dir_.resolve(name);
      // Creates missing parent directories; an existing file of that name is overwritten.
      Files.createDirectories(file.getParent());
      Files.write(file, content.getBytes(StandardCharsets.UTF_8));
      return file;
   }

   static int freePort() throws IOException {
      // Port 0 lets the system choose; the port is read before the socket closes.
      try (ServerSocket socket = new ServerSocket(0)) {
         return socket.getLocalPort();
      }
   }
}

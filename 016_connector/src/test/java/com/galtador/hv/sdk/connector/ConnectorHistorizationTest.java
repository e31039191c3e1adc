/*
 * Turns the sample producer into its own historian by pointing historianServiceAddress at its
 * operation URL. It sends an event whose source is ams1 through historizeEntity, then waits for
 * the historize callback to receive the request under the returned UUID. The request's first data
 * item must wrap the event and carry the AlarmManagementServiceType class name as its entity type.
 */
package com.galtador.hv.sdk.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.data_v1.event.historization.EventHistoDataType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.service.configuration.AlarmManagementServiceType;

/**
 * Entities historized by a connector that is its own historian: the request comes back to its
 * historize callback, with the type of the entity's source from the system configuration.
 */
class ConnectorHistorizationTest {

   @TempDir
   Path dir_;

   /** An event type of the program's own, as the data model declares none that is concrete. */
   class SampleEvent extends AbstractEventType {
      private static final long serialVersionUID = 1L;
   }

   @Test
   void eventFromAServiceIsHistorizedWithTheServiceType() throws Exception {
      SampleSystem system = new SampleSystem(dir_);
      // The historian address is inserted before operationConfiguration, as the first child of the
      // root.
      String xml = new String(Files.readAllBytes(system.connectorFile_), StandardCharsets.UTF_8).replace("<operationConfiguration>",
            "<historianServiceAddress>" + system.operationUrl() + "</historianServiceAddress><operationConfiguration>");
      Path historian = Files.write(dir_.resolve("historian.xml"), xml.getBytes(StandardCharsets.UTF_8));
      Connector connector = new Connector(historian.toString(), system.localDir_.toString(), system.systemDir_.toString(), true);
      try {
         // A concurrent map, as the callback may fill it on another thread while the loop below
         // reads it.
         Map<UUID, HistorizeRequest> received = new ConcurrentHashMap<>();
         connector.setOnHistorizeDataRequestCallback(received::put);

         SampleEvent event = new SampleEvent();
         event.setId("event-1");
         // ams1 is declared in subsystems.xml as an AlarmManagementServiceType, which is the
         // entity type expected below.
         event.setSourceID(connector.getNotificationTools().createStringAttribute("ams1"));
         UUID id = connector.historizeEntity("operator1", event);
         // Waits up to 10 seconds for the request to come back.
         long end = System.currentTimeMillis() + 10000;
         while (!received.containsKey(id) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
         }
         assertNotNull(received.get(id), "no historize request for " + id);
         // Only the first historical data item is read; the cast fails the test if that item is of
         // another type.
         EventHistoDataType data = (EventHistoDataType) received.get(id).getHistoricalData().get(0);
         assertEquals("event-1", data.getEvent().getId());
         assertEquals(AlarmManagementServiceType.class.getName(), data.getEntityType());
      } finally {
         connector.stop();
      }
   }
}

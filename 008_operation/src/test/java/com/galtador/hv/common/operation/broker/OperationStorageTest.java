/*
 * Runs OperationStorage over an Ehcache map set up once for the class. Each test builds a new
 * storage and empties it, because the cache outlives a single test. The tests cover storage by
 * correlation id, the reply-address lookup, which checks the server address, removal, and the
 * refusal of collisions, mismatches and missing values. They also check that OperationData
 * survives Java serialization.
 */
package com.galtador.hv.common.operation.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data_v1.equipment.operation.RemoveEquipmentFromServiceRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Pending operations kept by correlation identifier, on an Ehcache map as the connector configures it.
 */
class OperationStorageTest {

   private static final String STORAGE = "SDK-OPE-STORAGE-TEST";
   /**
    * Server address put into every reference built by data().
    */
   private static final String SERVER = "http://connector-a/operation/server";
   private static final String CALLER = "http://caller/operation/reply";

   private static CacheContainer container_;
   private OperationStorage storage_;

   @BeforeAll
   static void startCache() {
      // One container for all tests, shut down only in AfterAll.
      container_ = new CacheContainer();
      container_.addObjectConfiguration(new MapEhConfig(STORAGE, "ehcache-operation-test.xml", "operation"));
   }

   @AfterAll
   static void stopCache() {
      container_.shutdown();
   }

   @BeforeEach
   void emptyStorage() {
      storage_ = new OperationStorage(STORAGE, container_.getMapFactory());
      // Entries from earlier tests are still in the shared cache, so each test starts from an
      // empty map.
      storage_.clearAll();
   }

   private static OperationData data(final String correlationId, final String replyTo) {
      final RemoveEquipmentFromServiceRequest request = new RemoveEquipmentFromServiceRequest();
      request.setId("op-" + correlationId);
      request.setEntityID("eq-1");
      // The request id is "op-" + correlation id, and the entity is always eq-1.
      return new OperationData(WSOperationTools.createOperationReference(SERVER, correlationId), replyTo, request);
   }

   @Test
   void storedOperationIsFoundByItsReferenceUntilRemoved() throws Exception {
      storage_.insert(data("corr-1", CALLER));
      // A replay of the same caller keeps the first entry.
      storage_.insert(data("corr-1", CALLER));

      // Lookup by correlation id alone returns the stored reference, carrying the server address.
      final OperationReferenceType reference = storage_.getOperationReference("corr-1");
      assertEquals(SERVER, reference.getAddress());
      assertEquals(CALLER, storage_.getReplyToAddress(reference));
      assertEquals("eq-1", ((RemoveEquipmentFromServiceRequest) WSOperationTools.getAny(storage_.getOperationRequest("corr-1")))
            .getEntityID());
      // The repeated insert left a single ongoing operation.
      assertEquals(Set.of("corr-1"), storage_.getOngoingOperations());

      storage_.remove(reference);
      assertTrue(storage_.getOngoingOperations().isEmpty());
      assertNull(storage_.getOperationReference("corr-1"));
      // After removal the reference lookup returns null, while the reply-address lookup throws.
      assertThrows(OperationException.class, () -> storage_.getReplyToAddress(reference));
   }

   @Test
   void mismatchesAndGapsAreRefused() throws Exception {
      storage_.insert(data("corr-2", CALLER));

      // Same correlation identifier, another caller.
      final OperationException collision = assertThrows(OperationException.class,
            () -> storage_.insert(data("corr-2", "http://other-caller/reply")));
      // The same correlation id with another reply-to address is refused; the message starts with
      // this text.
      assertTrue(collision.getMessage().startsWith("Correlation uniqueness collision"), collision.getMessage());
      // Same correlation identifier, another server address: neither answered nor removed.
      final OperationReferenceType otherServer = WSOperationTools.createOperationReference("http://connector-b/server", "corr-2");
      assertThrows(OperationException.class, () -> storage_.getReplyToAddress(otherServer));
      assertThrows(OperationException.class, () -> storage_.remove(otherServer));
      // Both refused calls left corr-2 in place.
      assertEquals(Set.of("corr-2"), storage_.getOngoingOperations());

      // An operation without a reply-to address is refused at insert.
      assertThrows(OperationException.class, () -> storage_.insert(data("corr-3", null)));
      assertThrows(OperationException.class, () -> storage_.getReplyToAddress(null));
      // A reference whose correlation id is null is refused like a null reference.
      assertThrows(OperationException.class,
            () -> storage_.getReplyToAddress(WSOperationTools.createOperationReference(SERVER, null)));
   }

   @Test
   void operationDataSurvivesSerialization() throws Exception {
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         // Round-trips OperationData through Java serialization in memory.
         out.writeObject(data("corr-4", CALLER));
      }
      final OperationData read;
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
         read = (OperationData) in.readObject();
      }

      assertEquals(CALLER, read.getReplyTo());
      assertEquals("corr-4", WSOperationTools.getCorrelationIdentifier(read.getOperationReference()));
      assertEquals(SERVER, read.getOperationReference().getAddress());
      assertEquals("eq-1", ((RemoveEquipmentFromServiceRequest) WSOperationTools.getAny(read.getOperationRequest())).getEntityID());
      // The reception date set when the data was built survives the round trip.
      assertTrue(read.getReceptionDate() != null);
   }
}

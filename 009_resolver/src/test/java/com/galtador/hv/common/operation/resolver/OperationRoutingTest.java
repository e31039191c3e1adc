/*
 * Drives an OperationBroker end to end with the four resolvers of this package, an
 * OperationStorage on a cache container, and one RecordingLinkers object that records what the
 * broker sends. The helper and the cache container are created once for the class and shut down
 * after the last test. Each test gets a new broker whose storage is cleared first, so no
 * correlation identifier is carried from one test into the next. Each test calls operationRequest,
 * operationResponse, onSuccess or onException. It then checks what the linkers recorded (each
 * address with its message) and which correlation identifiers the storage still holds.
 */
package com.galtador.hv.common.operation.resolver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.operation.broker.OperationBroker;
import com.galtador.hv.common.operation.broker.OperationStorage;
import com.galtador.hv.common.operation.resolver.dss.DssCreateProcessResolver;
import com.galtador.hv.common.operation.resolver.dss.DssGetProcessTypesResolver;
import com.galtador.hv.common.operation.resolver.entity.ConfiguredEntityOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.entity.TransientEntityOperationResponderResolver;
import com.galtador.hv.common.operation.transformer.OperationTransformerPluginRepository;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data.tools.helper.operation.OperationHelper;
import com.galtador.hv.data_v1.equipment.operation.RemoveEquipmentFromServiceRequest;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

/**
 * Operation routing: the broker of a connector with the resolvers of this part, a storage on the
 * cache layer and linkers that keep what they are handed.
 */
class OperationRoutingTest {

   /** Addresses only: the linkers below never open a connection. */
   private static final String BROKER_REPLY_TO = "http://connector-a/operation/reply";
   /**
    * The server part of every operation reference built here; the correlation identifier is the
    * other part.
    */
   private static final String CALLER_SERVER = "http://connector-a/operation/server";
   /**
    * Where the caller wants its response; the tests check that responses go here and not to
    * BROKER_REPLY_TO.
    */
   private static final String CALLER_REPLY_TO = "http://caller/operation/reply";
   /**
    * The gateway TestConfiguration gives for owner svc-b, and so for entity eq-1.
    */
   private static final String GATEWAY_B = "http://gateway-b/operation";
   /**
    * Both the cache configuration registered in startHelperAndCache and the storage built in
    * createBroker use this name, so the two must match.
    */
   private static final String STORAGE = "SDK-OPE-STORAGE-TEST";

   /**
    * Shared by every test: the broker uses it, and the tests use its DOM converter to read the
    * payloads the linkers recorded.
    */
   private static IOperationHelper helper_;
   private static CacheContainer container_;

   /**
    * Rebuilt for each test by createBroker.
    */
   private OperationStorage storage_;
   private RecordingLinkers linkers_;
   private OperationBroker broker_;

   /**
    * Runs once for the class; stopCache shuts the container down after the last test.
    */
   @BeforeAll
   static void startHelperAndCache() throws Exception {
      helper_ = new OperationHelper();
      container_ = new CacheContainer();
      // Registers the map configuration that OperationStorage later asks for through the
      // container's map factory.
      container_.addObjectConfiguration(new MapEhConfig(STORAGE, "ehcache-operation-test.xml", "operation"));
   }

   @AfterAll
   static void stopCache() {
      container_.shutdown();
   }

   @BeforeEach
   void createBroker() throws Exception {
      // eq-1 resolves to GATEWAY_B through svc-b, and eq-local resolves to the LOCAL owner, whose
      // gateway is null. Any other entity, such as eq-x below, makes the look-up throw.
      final IConfiguration configuration = new TestConfiguration().owner("svc-b", GATEWAY_B).entity("eq-1", "svc-b")
            .entity("eq-local", TestConfiguration.LOCAL).build();
      // The same four resolvers as in ResolverChoiceTest, each bound with a null second argument.
      final OperationResponderResolverPluginRepository resolvers = new OperationResponderResolverPluginRepository();
      resolvers.onBind(new ConfiguredEntityOperationResponderResolver(configuration), null);
      resolvers.onBind(new TransientEntityOperationResponderResolver(configuration), null);
      resolvers.onBind(new DssCreateProcessResolver(configuration), null);
      resolvers.onBind(new DssGetProcessTypesResolver(configuration), null);

      storage_ = new OperationStorage(STORAGE, container_.getMapFactory());
      // The cache outlives each test, so without clearing, getOngoingOperations could still hold
      // identifiers from an earlier test.
      storage_.clearAll();
      // BROKER_REPLY_TO is the linkers' local URL: messages to it or to a null address stay JAXB
      // objects, and any other address gets DOM.
      linkers_ = new RecordingLinkers(BROKER_REPLY_TO);
      // The same object is both requester linker and responder linker, so requests and responses
      // are recorded in one place.
      broker_ = new OperationBroker(BROKER_REPLY_TO, resolvers, new OperationTransformerPluginRepository(), linkers_, linkers_,
            storage_, helper_);
   }

   /**
    * Builds a request with an id of "op-" plus the entity, e.g. "op-eq-1"; the entity id is what
    * the configured-entity resolver looks up.
    */
   private static RemoveEquipmentFromServiceRequest equipmentRequest(final String entityId) {
      final RemoveEquipmentFromServiceRequest request = new RemoveEquipmentFromServiceRequest();
      request.setId("op-" + entityId);
      request.setOperatorID("operator");
      request.setEntityID(entityId);
      return request;
   }

   @Test
   void requestGoesToTheResolvedResponderAndItsResponseBackToTheCaller() throws Exception {
      final RemoveEquipmentFromServiceRequest payload = equipmentRequest("eq-1");
      // Correlation identifier corr-1 is what the storage must hold while the operation runs.
      final OperationReferenceType reference = WSOperationTools.createOperationReference(CALLER_SERVER, "corr-1");

      // GATEWAY_B is remote for the linkers, so the forwarded payload is a DOM Node, which is why
      // it is cast and unmarshalled below.
      broker_.operationRequest(WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, payload));

      assertEquals(1, linkers_.requests_.size());
      assertEquals(GATEWAY_B, linkers_.requests_.get(0).getKey());
      final OperationRequest forwarded = linkers_.requests_.get(0).getValue();
      // The responder answers to the broker, which keeps the caller's address.
      assertEquals(BROKER_REPLY_TO, WSOperationTools.getReplyToAddress(forwarded));
      final Node forwardedPayload = (Node) WSOperationTools.getAny(forwarded);
      assertEquals("eq-1", ((RemoveEquipmentFromServiceRequest) helper_.getDOMConverter().unMarshaltoRequest(forwardedPayload))
            .getEntityID());
      // After forwarding, exactly this operation is stored.
      assertEquals(Set.of("corr-1"), storage_.getOngoingOperations());

      // The answer is sent back with the same reference, which lets the broker find the caller's
      // reply address it stored.
      final AbstractOperationResponseType answer = helper_.createOperationResponseFromRequest(payload, ResponseStatusTypeEnum.SUCCESS);
      final OperationResponse response = WSOperationTools.createOperationResponse(reference, answer);
      broker_.operationResponse(response);

      assertEquals(1, linkers_.responses_.size());
      // Delivered to the caller's address, not to the broker's.
      assertEquals(CALLER_REPLY_TO, linkers_.responses_.get(0).getKey());
      final Node delivered = (Node) WSOperationTools.getAny(linkers_.responses_.get(0).getValue());
      assertEquals(ResponseStatusTypeEnum.SUCCESS, helper_.getDOMConverter().unMarshaltoResponse(delivered).getStatus());

      // Reporting successful delivery ends the operation and empties the storage.
      broker_.onSuccess(response);
      assertTrue(storage_.getOngoingOperations().isEmpty());
   }

   @Test
   void localRequestWithoutReplyToStaysAnObjectAndIsNotStored() throws Exception {
      // eq-local resolves to a null address, which the linkers treat as local.
      final RemoveEquipmentFromServiceRequest payload = equipmentRequest("eq-local");

      broker_.operationRequest(WSOperationTools.createOperationRequest(
            WSOperationTools.createOperationReference(CALLER_SERVER, "corr-2"), null, payload));

      // The null key is the responder address the resolver gave for a locally owned entity.
      assertEquals(null, linkers_.requests_.get(0).getKey());
      // In local mode the payload is handed on as the same object, not turned into DOM.
      assertSame(payload, WSOperationTools.getAny(linkers_.requests_.get(0).getValue()));
      assertEquals(null, WSOperationTools.getReplyToAddress(linkers_.requests_.get(0).getValue()));
      // With no reply-to address, nothing is stored for this operation.
      assertTrue(storage_.getOngoingOperations().isEmpty());
   }

   @Test
   void requestsAndResponsesThatCannotBeRoutedEndInFaults() throws Exception {
      // Every request here shares corr-3, which does no harm because none of them is stored or
      // forwarded.
      final OperationReferenceType reference = WSOperationTools.createOperationReference(CALLER_SERVER, "corr-3");
      // No resolver of this part takes a historian request.
      final SearchRequest search = new SearchRequest();
      search.setId("search");
      // SearchRequest has no resolver, so the broker refuses it.
      assertThrows(OperationNotSupportedFault.class,
            () -> broker_.operationRequest(WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, search)));
      // The resolver fails on an entity the configuration does not know.
      final OperationNotSupportedFault unknownEntity = assertThrows(OperationNotSupportedFault.class,
            () -> broker_.operationRequest(WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, equipmentRequest("eq-x"))));
      // The message must name the entity; TestConfiguration's exception carries the identifier.
      assertTrue(unknownEntity.getMessage().contains("eq-x"), unknownEntity.getMessage());
      // A message without payload.
      assertThrows(OperationNotSupportedFault.class,
            () -> broker_.operationRequest(WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, null)));
      // None of the refused requests reached a responder or the storage.
      assertTrue(linkers_.requests_.isEmpty());
      assertTrue(storage_.getOngoingOperations().isEmpty());

      // A response nobody waits for.
      final AbstractOperationResponseType answer = helper_.createOperationResponseFromRequest(equipmentRequest("eq-1"),
            ResponseStatusTypeEnum.SUCCESS);
      assertThrows(ResourceUnknownFault.class,
            () -> broker_.operationResponse(WSOperationTools.createOperationResponse(reference, answer)));
      assertTrue(linkers_.responses_.isEmpty());

      // No responder can be reached at the resolved address.
      linkers_.respondersReachable_ = false;
      assertThrows(ResourceUnknownFault.class,
            () -> broker_.operationRequest(WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, equipmentRequest("eq-1"))));
   }

   @Test
   void retriesOfARequestAndTheirEnd() throws Exception {
      // The same request object is sent twice below, standing for a retry.
      final RemoveEquipmentFromServiceRequest payload = equipmentRequest("eq-1");
      final OperationReferenceType reference = WSOperationTools.createOperationReference(CALLER_SERVER, "corr-4");
      final OperationRequest request = WSOperationTools.createOperationRequest(reference, CALLER_REPLY_TO, payload);

      // A retry by the same caller is forwarded again and stored once.
      broker_.operationRequest(request);
      // Same reference and same reply-to, so the broker takes it as a retry.
      broker_.operationRequest(request);
      // Two forwards, but the storage holds the identifier only once.
      assertEquals(2, linkers_.requests_.size());
      assertEquals(Set.of("corr-4"), storage_.getOngoingOperations());

      // The same correlation identifier from another caller is refused and not forwarded.
      assertThrows(ResourceUnknownFault.class, () -> broker_.operationRequest(
            WSOperationTools.createOperationRequest(reference, "http://other-caller/reply", payload)));
      assertEquals(2, linkers_.requests_.size());

      // After the last failed try, the caller receives a FAILURE response.
      broker_.onException(request, new Exception("responder offline"));
      assertEquals(1, linkers_.responses_.size());
      final Map.Entry<String, OperationResponse> failure = linkers_.responses_.get(0);
      assertEquals(CALLER_REPLY_TO, failure.getKey());
      // The failure response is DOM because CALLER_REPLY_TO is remote for the linkers.
      final AbstractOperationResponseType failureContent = helper_.getDOMConverter().unMarshaltoResponse(
            (Node) WSOperationTools.getAny(failure.getValue()));
      assertEquals(ResponseStatusTypeEnum.FAILURE, failureContent.getStatus());

      // A response that cannot be delivered ends the operation: a late response is unknown.
      broker_.onException(failure.getValue(), new Exception("caller offline"));
      assertTrue(storage_.getOngoingOperations().isEmpty());
      assertThrows(ResourceUnknownFault.class, () -> broker_.operationResponse(failure.getValue()));
   }
}

/*
 * Publishes four JAX-WS endpoints on a free loopback port: the relay's responder and requester
 * front ends around one OperationBroker, a downstream responder D that records requests, and
 * caller A's requester front end, which records responses. The broker sends every
 * configured-entity request to D through the ToResponder plug-in and reaches each address through
 * the pooled clients with DOM payloads. It keeps pending operations in an Ehcache map. A request
 * sent to the relay reaches D with the relay's requester address as reply-to. D's answer to that
 * address reaches A under A's correlation id. Requests with no plug-in and responses with no
 * pending operation return as SOAP faults.
 */
package com.galtador.hv.common.operation.broker.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.operation.broker.OperationBroker;
import com.galtador.hv.common.operation.broker.OperationStorage;
import com.galtador.hv.common.operation.resolver.OperationResponderResolverPluginRepository;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.operation.sender.api.IRequesterLinker;
import com.galtador.hv.common.operation.sender.api.IResponderLinker;
import com.galtador.hv.common.operation.transformer.OperationTransformerPluginRepository;
import com.galtador.hv.common.ws.operation.requester.GenericOperationRequesterPool;
import com.galtador.hv.common.ws.operation.requester.OperationRequesterClient;
import com.galtador.hv.common.ws.operation.responder.GenericOperationResponderPool;
import com.galtador.hv.common.ws.operation.responder.OperationResponderClient;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data.tools.helper.operation.OperationHelper;
import com.galtador.hv.data_v1.equipment.operation.RemoveEquipmentFromServiceRequest;
import com.galtador.hv.data_v1.operation.AbstractConfiguredEntityOperationRequestType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.data_v1.procedure.operation.StartActivityRequest;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

/**
 * The broker's web-service front ends published on a loopback port as a relay between a requester
 * (A) and a responder (D), every hop going through the pooled clients and the operation WSDL.
 */
class WSServersTest {

   /**
    * A cache name of its own, apart from the one the storage test uses.
    */
   private static final String STORAGE = "RELAY-OPE-STORAGE-TEST";

   private static IOperationHelper helper_;
   private static CacheContainer container_;
   /**
    * Every published endpoint is kept here so AfterAll can stop them all.
    */
   private static final List<Endpoint> ENDPOINTS = new ArrayList<>();
   /**
    * Filled in BeforeAll; the plug-in and linker read these static fields while calls are served.
    */
   private static String relayResponderUrl_;
   private static String relayRequesterUrl_;
   private static String callerRequesterUrl_;
   private static String responderUrl_;
   private static GenericOperationResponderPool responderPool_;
   private static GenericOperationRequesterPool requesterPool_;

   /** Downstream responder: keeps the requests. */
   public static class Responder implements OperationResponder {
      /**
       * Endpoint calls run on server threads while the test thread reads, hence a thread-safe
       * list.
       */
      static final List<OperationRequest> REQUESTS = new CopyOnWriteArrayList<>();

      @Override
      public OperationRequestAck operationRequest(final OperationRequest request) {
         REQUESTS.add(request);
         return WSOperationTools.createOperationRequestAck();
      }
   }

   /** The original requester: keeps the responses. */
   static final class Requester implements OperationRequester {
      static final List<OperationResponse> RESPONSES = new CopyOnWriteArrayList<>();

      @Override
      public OperationResponseAck operationResponse(final OperationResponse response) {
         RESPONSES.add(response);
         return WSOperationTools.createOperationResponseAck();
      }
   }

   /** Plug-in sending every configured-entity operation to the downstream responder. */
   static final class ToResponder implements IOperationResponderResolver<AbstractConfiguredEntityOperationRequestType> {
      @Override
      public Class<? extends AbstractConfiguredEntityOperationRequestType> getPluginIdentifier() {
         // The resolver repository keys this plug-in by that request type; the relay's fault for
         // StartActivityRequest shows that type is not covered.
         return AbstractConfiguredEntityOperationRequestType.class;
      }

      @Override
      public String getResponderFromOperationElement(final AbstractConfiguredEntityOperationRequestType operationElement) {
         // Every request it takes goes to D, whatever its content.
         return responderUrl_;
      }
   }

   /** The relay reaches every address through the pooled clients, payloads as DOM. */
   static final class ClientLinker implements IRequesterLinker, IResponderLinker {
      /**
       * A new client per address, sharing the pools built in BeforeAll.
       */
      @Override
      public OperationResponder createResponder(final String address) {
         return new OperationResponderClient(address, responderPool_);
      }

      @Override
      public OperationRequester createRequester(final String address) {
         return new OperationRequesterClient(address, requesterPool_);
      }

      @Override
      public DataMode getDataMode(final String url) {
         // Every address is told to expect DOM payloads.
         return DataMode.DOM;
      }
   }

   private static String publish(final String url, final Object implementor) {
      ENDPOINTS.add(Endpoint.publish(url, implementor));
      return url;
   }

   @BeforeAll
   static void publishRelay() throws Exception {
      helper_ = new OperationHelper();
      container_ = new CacheContainer();
      container_.addObjectConfiguration(new MapEhConfig(STORAGE, "ehcache-operation-test.xml", "operation"));
      responderPool_ = new GenericOperationResponderPool(2);
      requesterPool_ = new GenericOperationRequesterPool(2);

      final String base;
      // Port 0 lets the system pick a free loopback port; the socket is closed at once so the
      // endpoints can bind it.
      try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         base = "http://127.0.0.1:" + socket.getLocalPort();
      }
      relayResponderUrl_ = base + "/relay/responder";
      relayRequesterUrl_ = base + "/relay/requester";

      final OperationResponderResolverPluginRepository resolvers = new OperationResponderResolverPluginRepository();
      // Registers the plug-in in the resolver repository; the second argument is passed as null.
      resolvers.onBind(new ToResponder(), null);
      final ClientLinker linker = new ClientLinker();
      // The relay's own address is the requester URL, which it sets as reply-to on forwarded
      // requests.
      final OperationBroker relay = new OperationBroker(relayRequesterUrl_, resolvers, new OperationTransformerPluginRepository(),
            linker, linker, new OperationStorage(STORAGE, container_.getMapFactory()), helper_);

      publish(relayResponderUrl_, new WSResponderServer(relay));
      publish(relayRequesterUrl_, new WSRequesterServer(relay));
      responderUrl_ = publish(base + "/d/responder", new Responder());
      // A's requester front end wraps the recording Requester, so responses delivered to A end up
      // in RESPONSES.
      callerRequesterUrl_ = publish(base + "/a/requester", new WSRequesterServer(new Requester()));
   }

   @AfterAll
   static void stop() {
      ENDPOINTS.forEach(Endpoint::stop);
      container_.shutdown();
   }

   private static RemoveEquipmentFromServiceRequest equipmentRequest() {
      final RemoveEquipmentFromServiceRequest request = new RemoveEquipmentFromServiceRequest();
      request.setId("op-1");
      request.setOperatorID("operator");
      request.setEntityID("eq-1");
      return request;
   }

   @Test
   void requestAndResponseCrossTheRelay() throws Exception {
      final RemoveEquipmentFromServiceRequest payload = equipmentRequest();
      final OperationReferenceType reference = WSOperationTools.createOperationReference("http://a/operation/server", "corr-1");

      // A sends to the relay's responder front end, giving its own requester front end as
      // reply-to.
      assertNotNull(new OperationResponderClient(relayResponderUrl_, responderPool_).operationRequest(
            WSOperationTools.createOperationRequest(reference, callerRequesterUrl_,
                  helper_.getDOMConverter().marshalOperationRequest(payload))));

      // The size is checked without waiting, so the relay has forwarded to D before the
      // acknowledgement returns.
      assertEquals(1, Responder.REQUESTS.size());
      final OperationRequest forwarded = Responder.REQUESTS.get(0);
      // The reply-to address D sees is the relay's, not A's.
      assertEquals(relayRequesterUrl_, WSOperationTools.getReplyToAddress(forwarded));
      // The payload reaches D as a DOM node, and unmarshalling it gives back the original entity.
      assertEquals("eq-1", ((RemoveEquipmentFromServiceRequest) helper_.getDOMConverter()
            .unMarshaltoRequest((Node) WSOperationTools.getAny(forwarded))).getEntityID());

      // The responder answers to the address it was given.
      new OperationRequesterClient(WSOperationTools.getReplyToAddress(forwarded), requesterPool_).operationResponse(
            WSOperationTools.createOperationResponse(forwarded, helper_.getDOMConverter().marshalOperationResponse(
                  helper_.createOperationResponseFromRequest(payload, ResponseStatusTypeEnum.SUCCESS))));

      // The response reaches A before the relay acknowledges D, so no wait is needed.
      assertEquals(1, Requester.RESPONSES.size());
      final OperationResponse delivered = Requester.RESPONSES.get(0);
      // The correlation id A chose comes back, although D answered with the forwarded request.
      assertEquals("corr-1", WSOperationTools.getCorrelationIdentifier(WSOperationTools.getOperationReference(delivered)));
      assertEquals(ResponseStatusTypeEnum.SUCCESS, helper_.getDOMConverter()
            .unMarshaltoResponse((Node) WSOperationTools.getAny(delivered)).getStatus());
   }

   @Test
   void faultsOfTheRelayReachTheCaller() throws Exception {
      final OperationReferenceType reference = WSOperationTools.createOperationReference("http://a/operation/server", "corr-2");
      // No plug-in takes a transient-entity operation.
      final StartActivityRequest start = new StartActivityRequest();
      start.setId("start");
      start.setOperatorID("operator");
      start.setEntityID("activity-1");
      start.setServiceOwnerID("svc");

      final OperationNotSupportedFault notSupported = assertThrows(OperationNotSupportedFault.class,
            () -> new OperationResponderClient(relayResponderUrl_, responderPool_).operationRequest(
                  WSOperationTools.createOperationRequest(reference, callerRequesterUrl_,
                        helper_.getDOMConverter().marshalOperationRequest(start))));
      // The fault A receives names the unsupported request class.
      assertTrue(notSupported.getMessage().contains(StartActivityRequest.class.getName()), notSupported.getMessage());

      // Corr-2 was never stored because its request was refused, so the relay answers with
      // ResourceUnknownFault.
      assertThrows(ResourceUnknownFault.class, () -> new OperationRequesterClient(relayRequesterUrl_, requesterPool_)
            .operationResponse(WSOperationTools.createOperationResponse(reference, helper_.getDOMConverter()
                  .marshalOperationResponse(helper_.createOperationResponseFromRequest(equipmentRequest(),
                        ResponseStatusTypeEnum.SUCCESS)))));
   }
}

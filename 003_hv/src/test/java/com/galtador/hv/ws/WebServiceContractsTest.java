/*
 * Runs the generated service clients against endpoints published in the same JVM, so that WSDLs,
 * JAXB bindings and fault mappings are checked together. Each test publishes an implementor at a
 * free loopback port with schema validation on, then points a client port at that address, also
 * with validation. It stops the endpoint in a finally block. Producer reads the subscription query
 * out of the filter's DOM content and builds the subscription identifier from it, while Responder
 * acknowledges or refuses an operation by the local name of its payload. Faults thrown by the
 * implementors must reach the client as their declared types, with their descriptions intact.
 */
package com.galtador.hv.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.NotificationConsumerService;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.NotificationProducerService;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationRequesterService;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.OperationResponderService;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

/**
 * Clients built from the ...Service classes on the WSDLs of the class path, as the client pools load them, and calls
 * through them to loopback endpoints with schema validation on both sides.
 */
class WebServiceContractsTest {

   /**
    * Property key set both on each endpoint and on each client request context, so messages are
    * checked against the schema on both sides.
    */
   private static final String VALIDATION = "schema-validation-enabled";

   /** The WSDL as the client pools find it: the path of WSDL_LOCATION, read from the class path. */
   private static URL wsdl(URL location) {
      // Only the path of WSDL_LOCATION is kept and resolved on this class's class path;
      // getResource gives null when no such resource exists.
      return WebServiceContractsTest.class.getResource(location.getPath());
   }

   private static String freeAddress(String path) throws IOException {
      // Port 0 lets the system pick a free port; try-with-resources closes the socket before
      // returning, freeing the port for the endpoint.
      try (ServerSocket socket = new ServerSocket(0)) {
         return "http://127.0.0.1:" + socket.getLocalPort() + "/" + path;
      }
   }

   private static Endpoint publish(Object implementor, String address) {
      final Endpoint endpoint = Endpoint.create(implementor);
      // Set before publish, so validation is in place from the first request.
      endpoint.setProperties(java.util.Collections.<String, Object> singletonMap(VALIDATION, Boolean.TRUE));
      endpoint.publish(address);
      return endpoint;
   }

   /**
    * Replaces the address taken from the WSDL so calls reach the loopback endpoint, turns on
    * validation for this client, and returns the same port for chaining.
    */
   private static <T> T target(T port, String address) {
      ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
      ((BindingProvider) port).getRequestContext().put(VALIDATION, Boolean.TRUE);
      return port;
   }

   @Test
   void eachServiceLoadsItsWsdlFromTheClassPath() {
      // Building each service parses its WSDL, and getting the port checks that the WSDL defines
      // that port for the generated interface.
      assertNotNull(new NotificationProducerService(wsdl(NotificationProducerService.WSDL_LOCATION)).getNotificationProducerPort());
      assertNotNull(new NotificationConsumerService(wsdl(NotificationConsumerService.WSDL_LOCATION)).getNotificationConsumerPort());
      assertNotNull(new OperationRequesterService(wsdl(OperationRequesterService.WSDL_LOCATION)).getOperationRequesterPort());
      assertNotNull(new OperationResponderService(wsdl(OperationResponderService.WSDL_LOCATION)).getOperationResponderPort());
   }

   @Test
   void subscribeCarriesTheQueryAndFaultsTheirDescription() throws Exception {
      final String address = freeAddress("producer");
      final Endpoint endpoint = publish(new Producer(), address);
      try {
         final NotificationProducer client = target(
               new NotificationProducerService(wsdl(NotificationProducerService.WSDL_LOCATION)).getNotificationProducerPort(), address);

         // The filter carries a select-by-id query for alarm-1 on topic alarms as DOM content; the
         // termination time is the current time.
         final Subscribe subscribe = WSNotificationTools.createSubscribe("http://127.0.0.1/consumer",
               WSNotificationTools.createFilterFromQueryList(QueryTools.createSelectEntityByIdQuery("alarms", "alarm-1"), "alarms"),
               DateUtils.getCurrentXMLGregorianCalendar());
         final SubscribeResponse response = client.subscribe(subscribe);
         // Producer joins the from-clause name, a slash and the id set's toString, so alarms and
         // {alarm-1} give alarms/[alarm-1].
         assertEquals("alarms/[alarm-1]", WSNotificationTools.getSubscriptionIdentifier(response.getSubscriptionReference()));

         // Producer refuses every renewal; what is checked is that the description survives the
         // trip through the fault detail.
         final UnacceptableTerminationTimeFault fault = assertThrows(UnacceptableTerminationTimeFault.class,
               () -> client.renew(WSNotificationTools.createRenew("alarms/[alarm-1]", DateUtils.getCurrentXMLGregorianCalendar())));
         assertEquals("too late", fault.getFaultInfo().getDescription().get(0).getValue());
      } finally {
         endpoint.stop();
      }
   }

   @Test
   void operationRequestIsAcknowledgedOrRefused() throws Exception {
      final String address = freeAddress("responder");
      final Endpoint endpoint = publish(new Responder(), address);
      try {
         final OperationResponder client = target(
               new OperationResponderService(wsdl(OperationResponderService.WSDL_LOCATION)).getOperationResponderPort(), address);

         // A payload with local name supported gets an ack, while any other name, here other,
         // comes back as OperationNotSupportedFault.
         assertNotNull(client.operationRequest(request("supported")));
         final OperationNotSupportedFault fault = assertThrows(OperationNotSupportedFault.class,
               () -> client.operationRequest(request("other")));
         // The test expects createOperationNotSupportedFault to put the given name into the
         // description and tag it en-US.
         assertEquals("en-US", fault.getFaultInfo().getDescription().get(0).getLang());
         assertEquals("other", fault.getFaultInfo().getDescription().get(0).getValue());
      } finally {
         endpoint.stop();
      }
   }

   /**
    * The payload is an empty element in a test namespace with the given local name; the second
    * argument of createOperationRequest is left null.
    */
   private static OperationRequest request(String name) throws Exception {
      final Element payload = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
            .createElementNS("urn:test:operation", name);
      return WSOperationTools.createOperationRequest(WSOperationTools.createOperationReference("http://127.0.0.1/requester", "c-1"),
            null, payload);
   }

   /** Answers a subscription with an identifier read from its query; refuses every renewal. */
   @WebService(endpointInterface = "com.galtador.hv.ws.notification_v1.NotificationProducer")
   public static class Producer implements NotificationProducer {

      @Override
      public SubscribeResponse subscribe(Subscribe request) {
         try {
            // The entity content is mixed, so text may come before the query and the first Element
            // is taken. A missing Element, or a missing filter, raises an exception that the catch
            // below wraps.
            final Element query = (Element) request.getFilter().getEntityContent().getContent().stream()
                  .filter(Element.class::isInstance).findFirst().get();
            final QueryType read = QueryTools.unmarshal(query).getQuery().get(0);
            // These are the entity ids of the select-by-id query, for example {alarm-1}.
            final Set<String> ids = QueryTools.getFilterValues("id", read);
            return WSNotificationTools.createSubscribeResponse("http://127.0.0.1/subscription",
                  read.getFromClause().getName() + "/" + ids, null);
         } catch (Exception e) {
            // Wrapped unchecked, since subscribe declares no checked exception here.
            throw new IllegalStateException(e);
         }
      }

      @Override
      public RenewResponse renew(Renew request) throws UnacceptableTerminationTimeFault {
         // Timestamp is required by BaseFaultType's schema, so it must be set for the fault to
         // pass validation.
         final UnacceptableTerminationTimeFaultType info = new UnacceptableTerminationTimeFaultType();
         info.setTimestamp(DateUtils.getCurrentXMLGregorianCalendar());
         final BaseFaultType.Description description = new BaseFaultType.Description();
         description.setValue("too late");
         info.getDescription().add(description);
         // The info object is the detail the client reads back through getFaultInfo.
         throw new UnacceptableTerminationTimeFault("too late", info);
      }

      @Override
      public UnsubscribeResponse unsubscribe(Unsubscribe request) {
         throw new UnsupportedOperationException();
      }

      @Override
      public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus request) {
         throw new UnsupportedOperationException();
      }
   }

   /** Acknowledges the "supported" operation, refuses the others. */
   @WebService(endpointInterface = "com.galtador.hv.ws.operation_v1.OperationResponder")
   public static class Responder implements OperationResponder {

      @Override
      public OperationRequestAck operationRequest(OperationRequest request) throws OperationNotSupportedFault {
         final Element payload = (Element) WSOperationTools.getAny(request);
         // Constant first, so a payload whose getLocalName is null counts as unsupported instead
         // of throwing.
         if (!"supported".equals(payload.getLocalName())) {
            throw WSOperationTools.createOperationNotSupportedFault(payload.getLocalName());
         }
         return WSOperationTools.createOperationRequestAck();
      }
   }
}

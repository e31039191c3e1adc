/*
 * Publishes a stub producer and a stub consumer as JAX-WS endpoints under one free loopback base
 * URL, then drives a subscription lifecycle through GenericNotificationProducerPool and
 * GenericNotificationConsumerPool. The test checks both the replies and what the stubs recorded.
 * The stubs are static singletons whose collections the test reads directly, and those collections
 * are concurrent because server threads write them while the test thread reads. Endpoints are
 * published once before all tests and stopped after all of them. Subscribe has to come first,
 * because Renew, GetSubscriptionStatus, Unsubscribe and Notify all use the identifier it returns.
 */
package com.galtador.hv.common.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.common.ws.notification.consumer.GenericNotificationConsumerPool;
import com.galtador.hv.common.ws.notification.producer.GenericNotificationProducerPool;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * Subscribe, Renew, GetSubscriptionStatus, Unsubscribe and Notify sent through the client pools to
 * endpoints implementing the notification contract, published on a loopback port.
 */
class NotificationPoolsTest {

   /**
    * Static so the Producer stub can put its own address into SubscribeResponse; publish sets it
    * before any request can arrive.
    */
   private static String producerUrl_;
   private static String consumerUrl_;
   /**
    * Single instances held in static fields, so the test reads exactly the objects the endpoints
    * wrote to.
    */
   private static final Producer PRODUCER = new Producer();
   private static final Consumer CONSUMER = new Consumer();
   private static Endpoint producerEndpoint_;
   private static Endpoint consumerEndpoint_;

   /** Producer side: keeps subscriptions by identifier. */
   public static class Producer implements NotificationProducer {
      final Map<String, Subscribe> subscriptions_ = new ConcurrentHashMap<>();

      @Override
      public SubscribeResponse subscribe(final Subscribe subscribe) {
         // Identifiers follow the map size: in an empty map the first subscribe gets "sub-1", and
         // the test uses that value to look the stored request up again.
         final String id = "sub-" + (subscriptions_.size() + 1);
         subscriptions_.put(id, subscribe);
         // Echoes the requested initial termination time, which the test compares in milliseconds
         // with the time it sent.
         return WSNotificationTools.createSubscribeResponse(producerUrl_, id,
               DateUtils.convertToXMLGregorianCalendar(subscribe.getInitialTerminationTime().getValue()));
      }

      @Override
      public RenewResponse renew(final Renew renew) throws ResourceUnknownFault {
         // known throws the declared fault for an identifier not in the map, so renew, status and
         // unsubscribe all fail on unknown or removed subscriptions.
         known(renew.getSubscriptionID());
         final RenewResponse response = new RenewResponse();
         // The current time comes from the server clock, and the termination time just echoes the
         // request, which the test checks after renewing.
         response.setCurrentTime(DateUtils.getCurrentXMLGregorianCalendar());
         response.setTerminationTime(DateUtils.convertToXMLGregorianCalendar(renew.getTerminationTime()));
         return response;
      }

      @Override
      public GetSubscriptionStatusResponse getSubscriptionStatus(final GetSubscriptionStatus status) throws ResourceUnknownFault {
         known(status.getSubscriptionID());
         // An empty response; the test only checks that it is not null.
         return new GetSubscriptionStatusResponse();
      }

      @Override
      public UnsubscribeResponse unsubscribe(final Unsubscribe unsubscribe) throws ResourceUnknownFault {
         known(unsubscribe.getSubscriptionID());
         // The entry is removed only after the check, so a second unsubscribe of the same
         // identifier hits ResourceUnknownFault; the test relies on this at its end.
         subscriptions_.remove(unsubscribe.getSubscriptionID());
         return new UnsubscribeResponse();
      }

      private void known(final String id) throws ResourceUnknownFault {
         if (!subscriptions_.containsKey(id)) {
            final ResourceUnknownFaultType info = new ResourceUnknownFaultType();
            info.setTimestamp(DateUtils.getCurrentXMLGregorianCalendar());
            // The identifier is part of the message, and the caller later finds it in the fault's
            // getMessage.
            throw new ResourceUnknownFault("Unknown subscription " + id, info);
         }
      }
   }

   /** Consumer side: keeps the notifications. */
   public static class Consumer implements NotificationConsumer {
      /**
       * Every Notify is kept in arrival order, and the test reads the first one.
       */
      final List<Notify> notifications_ = new CopyOnWriteArrayList<>();

      @Override
      public NotifyAck notify(final Notify notify) {
         notifications_.add(notify);
         return new NotifyAck();
      }
   }

   @BeforeAll
   static void publish() throws Exception {
      // Both endpoints share one host and port and differ only by path.
      final String base = LoopbackPort.freeBaseUrl();
      producerUrl_ = base + "/notification/producer";
      consumerUrl_ = base + "/notification/consumer";
      producerEndpoint_ = Endpoint.publish(producerUrl_, PRODUCER);
      consumerEndpoint_ = Endpoint.publish(consumerUrl_, CONSUMER);
   }

   @AfterAll
   static void stop() {
      // Stopping both endpoints frees the loopback port after the last test.
      producerEndpoint_.stop();
      consumerEndpoint_.stop();
   }

   @Test
   void subscriptionMessagesAndNotificationsReachTheEndpoints() throws Exception {
      // Both pools are sized 2; every call names its target URL, and the pool supplies the client
      // for it.
      final GenericNotificationProducerPool producers = new GenericNotificationProducerPool(2);
      final GenericNotificationConsumerPool consumers = new GenericNotificationConsumerPool(2);
      // A fixed termination time, compared later in milliseconds.
      final XMLGregorianCalendar end = DateUtils.convertToXMLGregorianCalendar("2030-01-01T00:00:00.000Z");

      // The filter holds a select-by-id query for entity "Alarm" with id "alarm-1" and the topic
      // "Alarm", so both parts can be checked after marshalling.
      final Subscribe subscribe = WSNotificationTools.createSubscribe(consumerUrl_,
            WSNotificationTools.createFilterFromQueryList(QueryTools.createSelectEntityByIdQuery("Alarm", "alarm-1"), "Alarm"), end);
      final SubscribeResponse subscribed = producers.subscribe(producerUrl_, subscribe);

      // The identifier is read from the reference the producer returned and is used to fetch the
      // request the stub stored.
      final String id = WSNotificationTools.getSubscriptionIdentifier(subscribed.getSubscriptionReference());
      final Subscribe received = PRODUCER.subscriptions_.get(id);
      assertEquals(consumerUrl_, received.getConsumerReference().getAddress());
      assertEquals(List.of("Alarm"), received.getFilter().getTopicExpression().getContent());
      // The query travels as a DOM element inside the entity content; unmarshalling it and reading
      // its "id" filter values shows the filter survived the round trip.
      final Element query = (Element) received.getFilter().getEntityContent().getContent().get(0);
      assertEquals(List.of("alarm-1"), List.copyOf(QueryTools.getFilterValues("id",
            QueryTools.unmarshal(query).getQuery().get(0))));
      // Comparing epoch milliseconds ignores differences in time zone notation or fractional
      // digits between the two XML calendars.
      assertEquals(end.toGregorianCalendar().getTimeInMillis(), subscribed.getTerminationTime().toGregorianCalendar().getTimeInMillis());

      final XMLGregorianCalendar later = DateUtils.convertToXMLGregorianCalendar("2031-01-01T00:00:00.000Z");
      // Renew to a later termination time; the stub echoes that time back.
      final RenewResponse renewed = producers.renew(producerUrl_, WSNotificationTools.createRenew(id, later));
      assertEquals(later.toGregorianCalendar().getTimeInMillis(), renewed.getTerminationTime().toGregorianCalendar().getTimeInMillis());
      assertNotNull(producers.getSubscriptionStatus(producerUrl_, WSNotificationTools.createGetSubscriptionStatus(id)));

      // A namespaced DOM element as the payload; its local name is checked on the consumer side.
      final Element alarm = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
            .createElementNS("http://example.test/alarm", "Alarm");
      final NotifyAck ack = consumers.notify(consumerUrl_, WSNotificationTools.createNotifyMessage(
            subscribed.getSubscriptionReference(), alarm, WSNotificationTools.createProducerReference(producerUrl_)));
      assertNotNull(ack);
      // The stub records the notification before returning the ack, so it is already in the list
      // once the reply has arrived.
      final Notify notified = CONSUMER.notifications_.get(0);
      assertEquals(id, WSNotificationTools.getSubscriptionIdentifier(WSNotificationTools.getSubscriptionReference(notified)));
      assertEquals("Alarm", ((Element) notified.getNotificationMessage().get(0).getMessage().getAny()).getLocalName());

      producers.unsubscribe(producerUrl_, WSNotificationTools.createUnsubscribe(id));
      // Empty because this was the only subscription.
      assertTrue(PRODUCER.subscriptions_.isEmpty());
      // The endpoint's declared fault reaches the caller as such.
      final ResourceUnknownFault fault = assertThrows(ResourceUnknownFault.class,
            () -> producers.unsubscribe(producerUrl_, WSNotificationTools.createUnsubscribe(id)));
      // The fault message carries the identifier, because the stub's message includes it.
      assertTrue(fault.getMessage().contains(id), fault.getMessage());
   }
}

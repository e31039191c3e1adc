/*
 * Starts one broker node whose producer renew check runs every 200 ms, then takes one producer
 * subscription through its life. The first consumer makes the node subscribe to the producer node,
 * and a second consumer shares that subscription. The renew job renews it before it ends, and only
 * removing the second of the two consumers sends an unsubscribe.
 */
package com.galtador.hv.subscriptionmanager.plugin;

import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.alarmSubscribe;
import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerManager;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;

/**
 * The broker subscribes to the producer node for its consumers, renews that subscription
 * before it ends, and unsubscribes when the last consumer goes.
 */
class ProducerSideTest {

   private static BrokerFixture fixture_;

   @BeforeAll
   static void start() throws Exception {
      SubscriptionConfiguration conf = BrokerFixture.configuration("NB-SP");
      // the producer subscription (10 min) always ends within the renew delay: renewed on every check
      conf.setMinimumDelayProducerBeforeRenew(conf.getSubscriptionProducerDefaultDuration() + 60_000);
      conf.setIntervalCheckSubscriptionProducerToRenew(200);
      fixture_ = new BrokerFixture(conf);
   }

   @AfterAll
   static void stop() {
      fixture_.close();
   }

   @Test
   void subscribeRenewAndUnsubscribeTheProducer() throws Exception {
      ISubCommConsumerManager broker = fixture_.broker_.getSubscriptionConsumerManager();
      BrokerFixture.ProducerNode producer = fixture_.producer_;

      String first = WSNotificationTools.getSubscriptionIdentifier(broker.subscribe(alarmSubscribe(null)).getSubscriptionReference());
      // The second consumer subscribes only after the producer has accepted, so the single
      // subscribe counted below does not depend on timing.
      await(() -> !producer.statusRequests_.isEmpty(), "subscription accepted by the producer");
      String second = WSNotificationTools.getSubscriptionIdentifier(broker.subscribe(alarmSubscribe(null, "a1")).getSubscriptionReference());

      assertEquals(1, producer.subscribes_.size());
      Subscribe sent = producer.subscribes_.get(0);
      // The filter sent carries the alarm plug-in's topic, and the consumer reference is the
      // node's own endpoint, whose path includes its identifier NB-SP.
      assertEquals(PluginNBAlarm.TOPIC_EXPRESSION_ALARM, QueryCoreTools.getTopicExpressionFromFilter(sent.getFilter()));
      assertEquals("http://localhost:8081/NB-SP/consumer", sent.getConsumerReference().getAddress());
      // Only the first status request is checked; later keep-alive checks may add more.
      assertEquals(List.of("OUT-1"), producer.statusRequests_.subList(0, 1));

      await(() -> !producer.renews_.isEmpty(), "renew of the producer subscription");
      Renew renew = producer.renews_.get(0);
      assertEquals("OUT-1", renew.getSubscriptionID());
      // The renewed termination time lies in the future.
      assertTrue(DateUtils.convertToXMLGregorianCalendar(renew.getTerminationTime()).toGregorianCalendar().getTimeInMillis()
            > System.currentTimeMillis());

      broker.unsubscribe(WSNotificationTools.createUnsubscribe(first));
      // 300 ms gives the node time to act on the unsubscribe; one consumer is left, so nothing may
      // go to the producer yet.
      Thread.sleep(300);
      assertTrue(producer.unsubscribes_.isEmpty(), "a consumer is left");
      broker.unsubscribe(WSNotificationTools.createUnsubscribe(second));
      await(() -> !producer.unsubscribes_.isEmpty(), "unsubscribe from the producer");
      // Exactly one unsubscribe, for OUT-1.
      assertEquals(List.of("OUT-1"), producer.unsubscribes_);
   }
}

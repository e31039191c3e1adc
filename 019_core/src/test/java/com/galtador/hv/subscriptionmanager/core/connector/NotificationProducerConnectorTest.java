/*
 * Subscribes to a producer connector whose configuration holds only a default duration of 5 000
 * ms. The response is expected to carry the consumer's address as the subscription reference and a
 * termination time set the default duration after the call.
 */
package com.galtador.hv.subscriptionmanager.core.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;

/**
 * The producer side of a subscription as the bus sees it: a Subscribe is answered with the
 * consumer's address and a termination date.
 */
class NotificationProducerConnectorTest {

   @Test
   void subscribeWithoutInitialTerminationTimeGetsTheDefaultDuration() throws Exception {
      SubscriptionConfiguration conf = new SubscriptionConfiguration();
      conf.setSubscriptionProducerDefaultDuration(5_000);
      // The second argument is the producer's own address.
      NotificationProducerConnector producer = new NotificationProducerConnector(conf, "http://localhost:8083/producer");

      long before = System.currentTimeMillis();
      // No filter is given, and no initial termination time is set on the request.
      SubscribeResponse response = producer.subscribe(WSNotificationTools.createSubscribe("http://localhost:8082/consumer", null, null));
      long after = System.currentTimeMillis();

      assertEquals("http://localhost:8082/consumer", response.getSubscriptionReference().getAddress());
      long termination = response.getTerminationTime().toGregorianCalendar().getTimeInMillis();
      // The call lies between before and after, so the termination must fall within [before +
      // 5000, after + 5000]; with before = 1000 and after = 1003 that is 6000 to 6003.
      assertTrue(termination >= before + 5_000 && termination <= after + 5_000, termination + " not 5 s after " + before);
   }
}

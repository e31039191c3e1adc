/*
 * Registers the consumer MBean, then asks a client aimed at a port with no listener for a
 * subscription status. It checks that the failure raised UnableToGetSubscriptionStatusFault and
 * counted one status error but no renew error.
 */
package com.galtador.hv.sdk.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationConsumerMBean;
import com.galtador.hv.sdk.connector.notification.WSNotificationClientToProducer;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;

/**
 * The consumer MBean counts a subscription status request that fails on its status-error counter.
 */
class NotificationClientCountersTest {

   @Test
   void failedStatusRequestIsCountedAsStatusError() throws Exception {
      // The bean is registered before the client is built and fetched once; its counters are read
      // after the failed request.
      MBeanManager.registerNotificationConsumerMBean("counters");
      NotificationConsumerMBean mbean = MBeanManager.getNotificationConsumerMBean();
      // no producer listens on this port
      WSNotificationClientToProducer client = new WSNotificationClientToProducer(
            "http://127.0.0.1:" + SampleSystem.freePort() + "/notification", true, null, 2);
      assertThrows(UnableToGetSubscriptionStatusFault.class,
            () -> client.getSubscriptionStatus(WSNotificationTools.createGetSubscriptionStatus("subscription-1")));
      assertEquals(1, mbean.getNbWSStatusSentErr());
      assertEquals(0, mbean.getNbWSRenewSentErr());
      MBeanManager.stop();
   }
}

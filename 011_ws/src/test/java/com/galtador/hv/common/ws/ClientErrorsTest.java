/*
 * Checks the message of the WebServiceException the per-address clients raise in two cases: the
 * target URL has no listener, and a published endpoint throws an exception its contract does not
 * declare. Each client is built over a pool of size 1 and a URL on a free loopback port. The
 * second test publishes a JAX-WS Endpoint and stops it in finally, so the port is released even
 * when an assertion fails.
 */
package com.galtador.hv.common.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.ws.notification.consumer.GenericNotificationConsumerPool;
import com.galtador.hv.common.ws.notification.consumer.NotificationConsumerClient;
import com.galtador.hv.common.ws.operation.responder.GenericOperationResponderPool;
import com.galtador.hv.common.ws.operation.responder.OperationResponderClient;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;

import java.time.Duration;

import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.junit.jupiter.api.Test;

/**
 * Errors the per-address clients report: nothing listening, and a server failing outside its
 * contract.
 */
class ClientErrorsTest {

   /** A consumer that fails on every notification. */
   public static class FailingConsumer implements NotificationConsumer {
      @Override
      public NotifyAck notify(final Notify notify) {
         // An undeclared runtime exception, so it reaches the client as a generic fault and not as
         // a contract fault; its text is the suffix that the second test checks.
         throw new IllegalStateException("consumer broken");
      }
   }

   /**
    * A minimal Notify with a subscription reference and a producer reference and no payload
    * (null).
    */
   private static Notify notifyMessage() {
      return WSNotificationTools.createNotifyMessage(WSNotificationTools.createSubscriptionReference("http://producer", "sub-1"),
            null, WSNotificationTools.createProducerReference("http://producer"));
   }

   @Test
   void callToAnAddressWhereNothingListensEndsInServerOffline() throws Exception {
      // freeBaseUrl closes its socket before returning, so nothing listens on this URL when the
      // client calls it.
      final String deadUrl = LoopbackPort.freeBaseUrl() + "/operation/responder";
      final OperationResponderClient client = new OperationResponderClient(deadUrl, new GenericOperationResponderPool(1));

      // assertTimeoutPreemptively runs the call on another thread and fails after 30 seconds, so a
      // client that hangs on the dead address fails the test instead of blocking it.
      final WebServiceException error = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> assertThrows(
            WebServiceException.class, () -> client.operationRequest(WSOperationTools.createOperationRequest(
                  WSOperationTools.createOperationReference("http://requester", "corr-1"), null, null))));

      // The message has the form "Unable to send <operation> to <url> : <reason>", and the reason
      // is "Server offline" when nothing listens.
      assertEquals("Unable to send operationRequest to " + deadUrl + " : Server offline", error.getMessage());
   }

   @Test
   void serverFailureOutsideTheContractNamesTheTarget() throws Exception {
      final String url = LoopbackPort.freeBaseUrl() + "/notification/consumer";
      final Endpoint endpoint = Endpoint.publish(url, new FailingConsumer());
      try {
         final NotificationConsumerClient client = new NotificationConsumerClient(url, new GenericNotificationConsumerPool(1));

         final WebServiceException error = assertThrows(WebServiceException.class, () -> client.notify(notifyMessage()));

         // CXF reports the server's fault as a SoapFault, which the builder passes on with its message.
         assertTrue(error.getMessage().startsWith("Unable to send notify to " + url + " : "), error.getMessage());
         // Only the prefix and the thrown text are pinned, so whatever the fault wrapping puts
         // between them is free to change.
         assertTrue(error.getMessage().endsWith("consumer broken"), error.getMessage());
      } finally {
         endpoint.stop();
      }
   }
}

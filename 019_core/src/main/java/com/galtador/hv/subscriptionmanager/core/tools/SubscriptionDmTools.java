package com.galtador.hv.subscriptionmanager.core.tools;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;

/**
 * Utility class for Broker processing.
 */
public final class SubscriptionDmTools {

   private SubscriptionDmTools() {
      // hide default constructor
   }

   /**
    * Getter of subscriptionDataProducer group Id; the subscription id is used as group id.
    *
    * @param subscriptionDataProducer
    *           producer-specific properties
    * @return String identify of the group of subscriptions
    */
   public static String getSubscriptionDataProducerGroupId(final ISubscriptionData subscriptionDataProducer) {
      // The subscription id doubles as the group id, so all producer data of one subscription fall
      // into one group.
      return subscriptionDataProducer.getSubscriptionId();
   }

}

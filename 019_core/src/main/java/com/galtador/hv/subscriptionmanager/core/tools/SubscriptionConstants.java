/*
 * Shared constants for the subscription code: a zero default counter, a wildcard string, a
 * parameter-name string, and the component name under which monitoring counters are filed.
 */
package com.galtador.hv.subscriptionmanager.core.tools;

public final class SubscriptionConstants {

   /** A default counter. */
   public static final Long SUBSCRIPTION_DEFAULT_COUNTER_VALUE = 0L;

   public static final String jokerAllFields = "*";

   public static final String QUARTZ_PARAM_NAME_BROKERID = "BROKER_NODE_ID";

   public static final String MONITORING_COMPONENT = "NB";

   private SubscriptionConstants() {
      // Hide the default constructor.
   }

}

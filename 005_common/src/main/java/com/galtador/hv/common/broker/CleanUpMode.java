package com.galtador.hv.common.broker;

/**
 * Possible mode for a clean up.
 */
public enum CleanUpMode {
   /**
    * When a failure occurs on a subscription
    */
   SUBSCRIPTION_FAILURE,
   /**
    * when a subscription is removed
    */
   SUBSCRIPTION_REMOVAL,
   /**
    * When scheduled by the time event
    */
   SCHEDULED_TIMER;
}

package com.galtador.hv.common.broker;

/**
 * Possible state for a group in the BrokerNotificationManager.
 */
public enum GroupState {
   /**
    * The group is OK and a least a subscription remain.
    */
   GROUP_OK,
   /**
    * The group has been removed by the last subscription removal.
    */
   GROUP_REMOVED,
   /**
    * The group failed to perform subscription.
    */
   GROUP_FAILURE,
   /**
    * The group have been revalidated by a close and an addInvalidResources on his subscriptions.
    */
   GROUP_REVALID;
}

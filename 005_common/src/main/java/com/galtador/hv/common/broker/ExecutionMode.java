package com.galtador.hv.common.broker;

/**
 * Represents the mode of execution of the broker : - STANDARD broker is working as usually - UP_TO_DATE won't update resources (helpful for unit test)
 */
public enum ExecutionMode {
   /**
    * standard execution for the broker.
    */
   STANDARD,

   /**
    * The resources shall be considered up to date, so no modifications are computed.
    */
   UP_TO_DATE;
}

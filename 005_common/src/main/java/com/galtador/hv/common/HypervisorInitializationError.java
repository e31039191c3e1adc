package com.galtador.hv.common;

/**
 * Any error at the initialization of the hypervisor (before it is totally working), should NOT be catch form application code but should progress untill the top
 * level of the application
 */
public class HypervisorInitializationError extends HypervisorError {

   /**
    * This is a HypervisorError, so a catch for that type also takes this one. Any
    * initialization-specific handler must come before it.
    */
   private static final long serialVersionUID = -2765952130576653438L;

   /**
    * Constructor
    * 
    * @param message
    */
   public HypervisorInitializationError(String message) {
      super(message);
   }

   /**
    * Constructor
    */
   public HypervisorInitializationError() {
   }

   /**
    * Constructor
    * 
    * @param message
    * @param cause
    */
   public HypervisorInitializationError(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor
    * 
    * @param cause
    */
   public HypervisorInitializationError(Throwable cause) {
      super(cause);
   }
}

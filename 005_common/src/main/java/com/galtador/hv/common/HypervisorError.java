package com.galtador.hv.common;

/**
 * Any error of the hypervisor, should NOT be catch form application code but should progress untill the top level of the application
 */
public class HypervisorError extends Error {

   /**
    * As an Error, this passes through catch (Exception) blocks. Only handlers for Throwable or
    * Error stop it.
    */
   private static final long serialVersionUID = 845516729333252062L;

   /**
    * Constructor
    * 
    * @param message
    */
   public HypervisorError(String message) {
      super(message);
   }

   /**
    * Constructor
    */
   public HypervisorError() {
   }

   /**
    * Constructor
    * 
    * @param message
    * @param cause
    */
   public HypervisorError(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor
    * 
    * @param cause
    */
   public HypervisorError(Throwable cause) {
      // With only a cause, Error uses cause.toString() as the message, or null when the cause is
      // null.
      super(cause);
   }
}

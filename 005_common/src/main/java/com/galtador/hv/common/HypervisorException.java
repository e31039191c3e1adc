package com.galtador.hv.common;

/**
 * Checked base exception of the hypervisor: any expected error that the caller has to handle.
 */
public class HypervisorException extends Exception {

   /**
    * Unlike HypervisorRuntimeException, this one has to be declared or caught.
    */
   private static final long serialVersionUID = -4521863011877326512L;

   /**
    * Constructor
    */
   public HypervisorException() {
   }

   /**
    * Constructor
    * 
    * @param message
    */
   public HypervisorException(String message) {
      super(message);
   }

   /**
    * Constructor
    * 
    * @param message
    * @param cause
    */
   public HypervisorException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor
    * 
    * @param cause
    */
   public HypervisorException(Throwable cause) {
      super(cause);
   }
}

package com.galtador.hv.common;

/**
 * Any error of the hypervisor, should NOT be catch form application code but should progress untill the top level of the application
 */
public class HypervisorRuntimeException extends RuntimeException {

   /**
    * Unlike HypervisorError, this is unchecked but still an Exception. Any catch (Exception) block
    * on the way up will stop it.
    */
   private static final long serialVersionUID = 9089792916174805374L;

   /**
    * Constructor
    * 
    * @param message
    */
   public HypervisorRuntimeException(String message) {
      super(message);
   }

   /**
    * Constructor
    */
   public HypervisorRuntimeException() {
   }

   /**
    * Constructor
    * 
    * @param message
    * @param cause
    */
   public HypervisorRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor
    * 
    * @param cause
    */
   public HypervisorRuntimeException(Throwable cause) {
      super(cause);
   }
}

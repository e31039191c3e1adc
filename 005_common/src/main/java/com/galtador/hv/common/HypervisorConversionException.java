package com.galtador.hv.common;

/**
 * Convert an Event anomaly to an exception
 */
public class HypervisorConversionException extends HypervisorException {

   /**
    * The serialized form is tied to this value. Changing it stops instances written under the old
    * value from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    * 
    * @param message
    */
   public HypervisorConversionException(String message) {
      super(message);
   }

   /**
    * Constructor
    */
   public HypervisorConversionException() {
      super();
   }

   /**
    * Constructor
    * 
    * @param message
    * @param cause
    */
   public HypervisorConversionException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor
    * 
    * @param cause
    */
   public HypervisorConversionException(Throwable cause) {
      super(cause);
   }
}

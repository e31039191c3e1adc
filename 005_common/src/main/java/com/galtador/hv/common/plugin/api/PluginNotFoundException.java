package com.galtador.hv.common.plugin.api;

import com.galtador.hv.common.HypervisorException;

/**
 * Specifies plugin not found exception.
 * 
 * <p>
 * This exception is thrown when a plugin has not found during execution.
 * <p>
 * 
 */
public class PluginNotFoundException extends HypervisorException {

   /**
    * serialization id
    */
   private static final long serialVersionUID = 1L;

   /**
    * Initializes a new instance of the {@link PluginNotFoundException} class.
    * 
    * @param message
    *           The error message for the exception
    */
   public PluginNotFoundException(String message) {
      // getMandatoryPlugin builds this message from the repository name and the requested
      // identifier.
      super(message);
   }

}

package com.galtador.hv.common.plugin.api;

import com.galtador.hv.common.HypervisorException;

/**
 * Specifies plugin execution exception.
 * 
 * <p>
 * Usually, you should specify in your plugin contact if a PluginExecutionException can be thrown. Most of the time it will occurs if the plugin has been badly
 * initialized (for example a missing configuration)
 * <p>
 * 
 */
public class PluginExecutionException extends HypervisorException {

   /**
    * Changing this value stops previously serialized instances from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Initializes a new instance of the {@link PluginExecutionException} class.
    * 
    * @param message
    *           message describing the exception
    */
   public PluginExecutionException(String message) {
      super(message);
   }

   /**
    * Initializes a new instance of the {@link PluginExecutionException} class.
    * 
    * @param message
    *           message describing the exception
    * @param throwable
    *           The cause of the exception
    */
   public PluginExecutionException(String message, Throwable throwable) {
      // No cause-only constructor exists, so a message is always required alongside the cause.
      super(message, throwable);
   }

}

package com.galtador.hv.common.plugin.api;

/**
 * Interface used to simplify onBind and onUnbind methods.
 * 
 * <p>
 * Convention:
 * </p>
 * <p>
 * All plugins shall implement this interface and provide a getter on theirs identifier allowing to identify uniquely the plugins.
 * </p>
 * 
 */
public interface IPlugin<T> {

   /**
    * Returns the Identifier of the Plugin.
    * 
    * @return the Identifier of the Plugin
    */
   public T getPluginIdentifier();
}

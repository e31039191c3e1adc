package com.galtador.hv.common.plugin.api;

import java.util.Map;

/**
 * Specifies the interface to access to the plugin repository.
 * 
 * @param <K>
 *           type of plugin identifier (generaly a String)
 * @param <V>
 *           type of plugin
 * 
 */
public interface IPluginRepository<K, V extends IPlugin<K>> {

   /**
    * Returns Plugin for given identifier.
    * 
    * @param pluginIdentifier
    *           Plugin identifier
    * @return Plugin for given identifier or <code>null</code> if there is no Plugin registered by given identifier.
    */
   public V getPlugin(K pluginIdentifier);

   /**
    * Returns Plugin for given identifier or raise error if there is no plugin corresponding for the given identifier.
    * 
    * @param pluginIdentifier
    *           Plugin identifier
    * @throws PluginNotFoundException
    *            if no plugin has been found
    * @return Plugin corresponding for given identifier
    */
   public V getMandatoryPlugin(K pluginIdentifier) throws PluginNotFoundException;

   /**
    * Invoked when a plugin is registered. <br>
    * 
    * @param pluginService
    *           Registered Plugin
    * @param properties
    *           Registered Plugin Properties
    */
   public void onBind(V pluginService, Map<Object, Object> properties);

   /**
    * Invoked when a plugin is removed. <br>
    * 
    * @param pluginService
    *           Removed Plugin
    * @param properties
    *           Removed Plugin Properties
    */
   public void onUnbind(V pluginService, Map<Object, Object> properties);
}

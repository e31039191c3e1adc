package com.galtador.hv.common.plugin;

import com.galtador.hv.common.plugin.api.IPlugin;
import com.galtador.hv.common.plugin.api.IPluginRepository;
import com.galtador.hv.common.plugin.api.PluginNotFoundException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plugin repositories abstract implementation.
 * 
 * @param <K>
 *           type of plugin identifier (generaly a String)
 * @param <V>
 *           type of plugin
 */
public abstract class PluginRepositoryAbstract<K, V extends IPlugin<K>> implements IPluginRepository<K, V> {

   /**
    * The default logger in case the implementation does not define a specific logger.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger(PluginRepositoryAbstract.class);

   /**
    * Flag that indicate true of the logger of derived class has been overloaded.
    */
   private boolean isLoggerRedefined_;

   /**
    * The name of the subclass usable in logs.
    */
   private final String name_;

   /**
    * The plugin table.
    */
   private final ConcurrentMap<K, V> pluginTable_ = new ConcurrentHashMap<K, V>();

   /**
    * Constructor
    * 
    * @param name
    *           a name (usable in log) describing the derived class
    */
   protected PluginRepositoryAbstract(String name) {
      name_ = name;

      // Called from the constructor, before subclass fields are set. A getLogger returning an
      // instance field sees null here, so the default logger is used for the life of the object.
      if (getLogger() == null) {
         isLoggerRedefined_ = false;
      } else {
         isLoggerRedefined_ = true;
      }
   }

   /**
    * Accessor on the plugin list.
    * 
    * @return the plugin list
    */
   protected final ConcurrentMap<K, V> getListPlugins() {
      return pluginTable_;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final V getPlugin(K pluginIdentifier) {
      V toReturn = null;

      // ConcurrentHashMap rejects null keys, so a null identifier just yields null.
      if (null != pluginIdentifier) {
         toReturn = pluginTable_.get(pluginIdentifier);
      }

      return toReturn;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final V getMandatoryPlugin(K pluginIdentifier) throws PluginNotFoundException {
      V toReturn = getPlugin(pluginIdentifier);

      if (toReturn == null) {
         // Also reached for a null identifier.
         throw new PluginNotFoundException(name_ + " can't find plugin with identifier [" + pluginIdentifier + "], check your deployment");
      }

      return toReturn;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void onBind(V pluginService, Map<Object, Object> properties) {
      // The first plugin registered under an identifier is kept; a later one with the same
      // identifier is not stored. A null plugin or identifier throws NullPointerException.
      V previous = pluginTable_.putIfAbsent(pluginService.getPluginIdentifier(), pluginService);

      // Binding an equal plugin again is logged as a successful registration.
      if (previous != null && !previous.equals(pluginService)) {
         getEffectiveLogger().warn("{} can't register an already defined plugin with identifier [{}], check your plugins (Each plugin shall have a unique identifier)", name_,
               pluginService.getPluginIdentifier());
      } else {
         getEffectiveLogger().info("{} has succesfully register a new plugin with identifier [{}]", name_, pluginService.getPluginIdentifier());
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void onUnbind(V pluginService, Map<Object, Object> properties) {
      // A null plugin is ignored without logging.
      if (null != pluginService) {
         // Only the plugin registered under that identifier and equal to the given one is
         // removed.
         V known = pluginTable_.remove(pluginService.getPluginIdentifier(), pluginService) ? pluginService : null;
         if (null == known) {
            getEffectiveLogger().warn("{} can't unregister an unknown plugin with identifier [{}]", name_, pluginService.getPluginIdentifier());
         } else {
            getEffectiveLogger().info("{} has succesfully unregister a plugin with identifier [{}]", name_, pluginService.getPluginIdentifier());
         }
      }
   }

   /**
    * Accessor on the plugin name.
    * 
    * @return the name of the plugin repository (usable in log)
    */
   protected final String getName() {
      return name_;
   }

   /**
    * Internal accessor on the effective logger (the one defined by derived class or the default one).
    * 
    * @return the effective logger
    */
   private Logger getEffectiveLogger() {
      // Fixed at construction; getLogger is not consulted again for the choice.
      return isLoggerRedefined_ ? getLogger() : LOGGER;
   }

   /**
    * Derived class accessor on the logger.
    * 
    * @return the logger
    */
   protected abstract Logger getLogger();
}

package com.galtador.hv.common.operation.resolver;

import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolverPluginRepository;
import com.galtador.hv.common.plugin.PluginRepositoryAbstract;
import com.galtador.hv.common.plugin.api.PluginNotFoundException;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class which implements {@link IOperationResponderResolverPluginRepository} interface.
 */
public final class OperationResponderResolverPluginRepository extends PluginRepositoryAbstract<Class<? extends AbstractOperationRequestType>, IOperationResponderResolver<AbstractOperationRequestType>>
  implements IOperationResponderResolverPluginRepository {

  /**
   * A {@link Logger} instance.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(OperationResponderResolverPluginRepository.class);

  /**
   * Default constructor.
   */
  public OperationResponderResolverPluginRepository() {
    super("Operation Responder Resolver Container");
  }

  /**
   * Constructor
   * @param opResponderResolverPlugins 
   */
  public OperationResponderResolverPluginRepository(Collection<IOperationResponderResolver<? extends AbstractOperationRequestType>> opResponderResolverPlugins ) {
    this();

    for (final IOperationResponderResolver<? extends AbstractOperationRequestType> plugin :opResponderResolverPlugins) {
      // Plugins from the collection are bound with null service properties.
      onBind(plugin, null);
    }

  }


  /**
   * @param pluginService The new registering plug-in.
   * @param properties The registered service properties.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void onBind(final IOperationResponderResolver<? extends AbstractOperationRequestType> pluginService, final Map<Object, Object> properties) {
    // Overridden only to accept any subtype of AbstractOperationRequestType; the unchecked
    // generics are suppressed here.
    super.onBind((IOperationResponderResolver) pluginService, properties);
  }


  /* (non-Javadoc)
   * @see com.galtador.hv.common.operation.resolver.api.IOperationResponderResolverPluginRepository#getMandatoryPluginUsingInheritance(java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  @Override
  public IOperationResponderResolver<AbstractOperationRequestType> getMandatoryPluginUsingInheritance(final Class<? extends AbstractOperationRequestType> pluginIdentifier) throws PluginNotFoundException {


    Class<? extends AbstractOperationRequestType> workingClazz = pluginIdentifier;
    IOperationResponderResolver<AbstractOperationRequestType> plugin = null;

    // Try to get the plug-in corresponding to the request instance
    plugin = getPlugin(workingClazz);


    // Walks up the superclass chain one level per pass, so the nearest ancestor with a plugin
    // wins. Example: if C extends B extends A, C has no plugin and both B and A have one, B's
    // plugin is returned.
    while (plugin == null) {

      // We can't find the matching plug-in but the operation element instance may
      // inherit from another type which a plug-in may exist meanwhile.
      if (AbstractOperationRequestType.class.isAssignableFrom(workingClazz.getSuperclass())) {
        // The cast holds because of the isAssignableFrom check above.
        final Class<? extends AbstractOperationRequestType> superClazz = uncheckedCast(workingClazz.getSuperclass());
        plugin = getPlugin(superClazz);
        workingClazz = superClazz;
      } else {
        LOGGER.warn("can't find an available plugin for managing operation request element of type {}", pluginIdentifier);
        throw new PluginNotFoundException("No plug-in has been defined for " + pluginIdentifier.toString());
      }
    }

    return plugin;

  }


  /* (non-Javadoc)
   * @see com.galtador.hv.common.plugin.PluginRepositoryAbstract#getLogger()
   */
  protected Logger getLogger() {
    return LOGGER;
  }



  /**
   * Cast an object value.
   * <B>WARNING:</B> Unsafe cast function. Use this only if you know what you are doing !
   * 
   * @param object
   *            The object.
   * @return The object casted into the specified type.
   */
  @SuppressWarnings("unchecked")
  private static <E> E uncheckedCast(final Object object) {
    // No runtime check is made here; a wrong type surfaces later as a ClassCastException at the
    // caller.
    return (E) object;
  }






}

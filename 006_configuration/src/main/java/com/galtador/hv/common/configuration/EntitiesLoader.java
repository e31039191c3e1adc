package com.galtador.hv.common.configuration;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.DirectoryScanner;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.tools.StringTool;
import com.galtador.hv.data.tools.finder.FinderFactory;
import com.galtador.hv.data.tools.finder.IFinder;
import com.galtador.hv.data.tools.helper.ModelConstants;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.entity.configuration.EntitiesConfiguration;
import com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Parses the site configuration files containing the configured entity instances
 * </p>
 */

public final class EntitiesLoader {

  private static final int DEFAULT_TYPES_CAPACITY = 256;

  private static final int DEFAULT_INSTANCES_CAPACITY = 65536;

  private final static Logger LOGGER = LoggerFactory.getLogger(EntitiesLoader.class);

  /**
   * Resolved once in the constructor, and every load() rescans this same location.
   */
  private final URL directory_;

  /** Used for more or less abstract family level retrieval requests */
  private final Map<Class<? extends AbstractConfiguredEntityType>, Map<String, AbstractConfiguredEntityType>> instancesByRootType_;

  /** Used for identifier retrieval requests */
  private final Map<String, AbstractConfiguredEntityType> instancesById_;

  /** Used for exact type retrieval requests */
  private final Map<Class<? extends AbstractConfiguredEntityType>, Map<String, AbstractConfiguredEntityType>> instancesByType_;

  /** The current read/write lock to access the entities repository */
  private final ReadWriteLock lock_;

  /** The list of supported types [TypeName, TypeClass] */
  private final Map<String, Class<? extends AbstractConfiguredEntityType>> supportedTypes_;

  /** The marshaller */
  private final MarshallersPool unMarshaller_;

  /**
   * Builds the loader and loads the entities declared in the given directory
   * 
   */
  public EntitiesLoader(String directoryLocation) throws HypervisorException {

    instancesByRootType_ = new HashMap<Class<? extends AbstractConfiguredEntityType>, Map<String,AbstractConfiguredEntityType>>();
    instancesById_ = new HashMap<String, AbstractConfiguredEntityType>();
    instancesByType_ = new HashMap<Class<? extends AbstractConfiguredEntityType>, Map<String,AbstractConfiguredEntityType>>(DEFAULT_INSTANCES_CAPACITY);
    supportedTypes_ = new HashMap<String, Class<? extends AbstractConfiguredEntityType>>(
      DEFAULT_TYPES_CAPACITY);
    lock_ = new ReentrantReadWriteLock();

    try {
      // A classpath resource wins over a filesystem path. When several classpath entries match,
      // only the first one is used.
      Enumeration<URL> resources = Thread.currentThread().getContextClassLoader()
        .getResources(directoryLocation);

      if (!resources.hasMoreElements()) {
        // Nothing on the classpath, so the location is taken as a file path.
        directory_ = new File(directoryLocation).toURI().toURL();
      }
      else {
        directory_ = resources.nextElement();
      }

      if (directory_ == null) {
        throw new HypervisorException("Unable to find the directory [" + directoryLocation + "]");
      }

      IFinder finder = FinderFactory.createDefaultModelFinder();
      
      Set<String> findClasses = finder.findClasses(ModelConstants.BASE_PACKAGES,AbstractConfiguredEntityType.class);
      Set<String> packages = new HashSet<String>();
      
      // A class that cannot be loaded is logged and left out of supportedTypes_ and of the JAXB
      // context path, and construction goes on.
      for(String clazzName : findClasses) {
        try{
          // Loaded through the class loader of AbstractConfiguredEntityType, not the context class
          // loader used for the directory lookup.
          Class<? extends AbstractConfiguredEntityType> clazz = (Class<? extends AbstractConfiguredEntityType>)
            AbstractConfiguredEntityType.class.getClassLoader().loadClass(clazzName);
          supportedTypes_.put(clazzName, clazz);
          packages.add(clazzName.substring(0, clazzName.lastIndexOf('.')));
        }catch(ClassNotFoundException e){
          LOGGER.error("The class [{}] has not been found in the classpath, " + 
                       " this type won't be supported in the configuration", clazzName);
        }
      }
      // Adds the package of the root element of every file, so it is in the context path even when
      // no entity class was found.
      packages.add(EntitiesConfiguration.class.getPackage().getName());
      unMarshaller_ = new MarshallersPool(MarshallersPool.buildContextPath(packages),
        new String[] { "catalog/jaxb-catalog.xml" });

      // Parses the files and stores the entities in an internal repository
      load();
    }
    catch (NoSuchElementException e) {
      throw new HypervisorException("Unable to find the directory [" + directoryLocation + "] : "
        + e.getMessage());
    }
    catch (IOException e) {
      throw new HypervisorException("Unable to find the directory [" + directoryLocation + "] : "
          + e.getMessage());
    }

  }

  /**
   * (re)loads the entities in the configuration directory
   * 
   * @exception HypervisorException
   *              if the declared entities are not valid regarding the limitations (one instance per area/system/equipment ID)
   */
  public void load() throws HypervisorException {
    // Locks
    Lock writeLock = lock_.writeLock();
    // The write lock is held through the whole reload, so readers wait instead of seeing cleared
    // or half-filled maps.
    writeLock.lock();

    try {
      // At first re-initalizes the current repository
      instancesByRootType_.clear();
      // supportedTypes_ is not cleared here; it is only filled by the constructor.
      instancesByType_.clear();
      instancesById_.clear();

      DirectoryScanner scanner = new DirectoryScanner(Arrays.asList("xml"));
      // Gets all the file URLs in the site configuration
      LOGGER.debug("Scanning directory [{}]  to find declared entities", directory_);
      List<URL> listUrls = new ArrayList<URL>();

      try {
        listUrls.addAll(scanner.listUrls(directory_));
      }
      catch (HypervisorException e) {
        // A listing failure aborts the reload and leaves the repository empty.
        LOGGER.error("Unable to find files in directory [" + directory_ + "] : " + e.getMessage());
        // Throws an hypervisor exception and stops the whole parsing
        throw e;
      }
      List<String> errorMessages = null;

      // File names are only built when info logging is on.
      if (LOGGER.isInfoEnabled()) {
        List<String> fileNames = new ArrayList<String>();
        for (URL url : listUrls) {
          String path = url.getPath();
          fileNames.add(path.substring(path.lastIndexOf('/') + 1));
        }
        LOGGER.info("Parsing files {} in directory [{}]", fileNames, directory_);
      }

      errorMessages = new ArrayList<String>();

      // Loop over the directory files
      for (URL url : listUrls) {
        // One bad file does not stop the others: every file is parsed and all errors are reported
        // together.
        try {
          parseFileFromURL(url);
        }
        catch (HypervisorException e) {
          errorMessages.add(e.getMessage());
        }
      }

      // When this throws, the repository keeps what was registered, including the valid entities
      // of rejected files.
      if (!errorMessages.isEmpty()) {
        errorMessages.add(0, "INVALID declaration configuration :");
        LOGGER.error(StringTool.join(errorMessages, "\r\n"));
        throw new HypervisorException(
          "The current entities configuration is not valid, check it");
      }
      else {
        logConfigurationStatistics();
      }
    }
    finally {
      writeLock.unlock();
    }

  }

  /**
   * Log configuration statistics
   */
  private void logConfigurationStatistics() {

    if (LOGGER.isInfoEnabled()) {
      // A lookup gives null when no file declared that root type, hence the zero defaults. Only
      // these exact root keys are counted.
      Map<String, AbstractConfiguredEntityType> eqpts = instancesByRootType_
        .get(AbstractEquipmentType.class);
      Map<String, AbstractConfiguredEntityType> areas = instancesByRootType_
        .get(AreaType.class);
      Map<String, AbstractConfiguredEntityType> subsystems = instancesByRootType_
        .get(AbstractSubSystemType.class);

      LOGGER.info(
        "The current system configuration is composed of [{} equipments, {} areas and {} services]",
        new Object[] { eqpts != null ? eqpts.size() : 0, areas != null ? areas.size() : 0, subsystems != null
          ? subsystems.size() : 0 });
    }

  }

  /**
   *
   * @param url
   *          the candideate file URL
   * @throws HypervisorException
   *           thrown if the file doen't match an {@link EntitiesConfiguration} or if it contains at least an already stored entity
   *           identifier
   */
  private void parseFileFromURL(final URL url) throws HypervisorException {
    EntitiesConfiguration config;

    // The suffix test also matches names such as "mysite.xml"; all such files go through the
    // three-argument unmarshal with false.
    if (url.getFile().endsWith("site.xml")) {
      config = unMarshaller_.unmarshal(url, EntitiesConfiguration.class, false);
    }
    else {
      config = unMarshaller_.unmarshal(url, EntitiesConfiguration.class);
    }

    if (!config.getEntity().isEmpty()) {
      List<String> errorMessages = new ArrayList<String>();

      // The first entity fixes the root type of the whole file. Every other entity must belong to
      // the same root family or is reported.
      Class<? extends AbstractConfiguredEntityType> rootType = ConfigurationTools
        .getBaseConfigurationType(config.getEntity().get(0).getClass());

      Map<String, AbstractConfiguredEntityType> instanceByRootTypeMap = instancesByRootType_
        .get(rootType);

      // Only registers the root entity type
      if (instanceByRootTypeMap == null) {
        // Created once and shared by every file of that root type.
        instanceByRootTypeMap = new HashMap<String, AbstractConfiguredEntityType>(config.getEntity().size());
        instancesByRootType_.put(rootType, instanceByRootTypeMap);
      }

      for (AbstractConfiguredEntityType value : config.getEntity()) {

        // IDs are unique across all types. For a duplicate, the file listed first keeps the entity
        // and the later declaration is reported, so the winner depends on scanner order.
        if (rootType.isAssignableFrom(value.getClass())) {
          // check global uniquness
          if (!instancesById_.containsKey(value.getId())) {

            // Updates the instance repositories
            instancesById_.put(value.getId(), value);

            instanceByRootTypeMap.put(value.getId(), value);

            // Exact-class maps are created on first use.
            if (!instancesByType_.containsKey(value.getClass())) {
              instancesByType_.put(value.getClass(), new HashMap<String, AbstractConfiguredEntityType>());
            }

            instancesByType_.get(value.getClass()).put(value.getId(), value);

          }
          else {
            errorMessages.add("Entity [" + value.getId()
              + "] has been declared in more than one configuration file.");
          }
        }
        else {
          errorMessages.add("Assumed root entity type is [" + rootType.getName() + "] "
            + "whereas the entity [" + value.getId() + "] is of type [" + value.getClass().getName()
            + "]");
        }

      }

      // Errors are raised only after the loop, so the valid entities of this file stay registered.
      if (!errorMessages.isEmpty()) {
        throw new HypervisorException("Configuration file [" + url.toExternalForm()
          + "] has been rejected due to the following errors : \r\n"
          + StringTool.join(errorMessages, "\r\n"));
      }
    }
    else {
      LOGGER.warn("Configuration file [{}] is empty", url.toExternalForm());
    }

  }

  /**
   * Gets all the instances of a given root type
   * 
   * @param rootClazz
   *          the root type
   * @return a copy of the matching instances
   */
  public <T extends AbstractConfiguredEntityType> Map<String, T> getEntities(Class<T> rootClazz) {

    try {
      lock_.readLock().lock();

      // A new map per call, but the entity objects in it are the stored ones.
      Map<String, T> result = new HashMap<String, T>();

      // AbstractConfiguredEntityType itself matches every entity, served from the ID index.
      if (AbstractConfiguredEntityType.class.equals(rootClazz)) {
        @SuppressWarnings("unchecked")
        Map<? extends String, ? extends T> castedRef = (Map<? extends String, ? extends T>) (Map<?, ?>) instancesById_;
        result.putAll(castedRef);
      }
      else {
        //Cas d'une recherche sur un ancêtre (ou classe elle-même) qui est à la racine de la hiérarchie
        //on peut donc chercher sur toutes les classes associées à la racine
        if (instancesByRootType_.containsKey(rootClazz)) {
          // A root type is served from its own map without scanning the exact-type index.
          @SuppressWarnings("unchecked")
          Map<String, T> map = (Map<String, T>)(Map<?, ?>)instancesByRootType_.get(rootClazz);
          result.putAll(map);
        }
        else {
          //Cas de la classe elle-même
          if(instancesByType_.containsKey(rootClazz)){
            // Non-root type: its own entries first, then those of every stored subclass.
            result.putAll((Map<? extends String, ? extends T>) (Map<?, ?>) instancesByType_.get(rootClazz));
          }

          //Dans le cas plus général d'un ancêtre (ou classe elle-même), on récupère toutes les classes
          //qui sont associées à cet ancêtre
          for (Map.Entry<Class<? extends AbstractConfiguredEntityType>, Map<String, AbstractConfiguredEntityType>> entry : instancesByType_
            .entrySet()) {

            // If the entry type is not the looked up type and if the entry type is a subtype of the looked up type
            if (entry.getKey() != rootClazz && rootClazz.isAssignableFrom(entry.getKey())) {
              // The identity test skips the exact class already added above.
              result.putAll((Map<? extends String, ? extends T>) (Map<?, ?>) entry.getValue());
            }
          }
        }
      }

      return result;
    }
    finally {
      lock_.readLock().unlock();
    }
  }
  
  /**
   * Get all the instances of a given root type, without copying them
   * 
   * @param rootClazz
   *          the root type
   * @return the unmodifiable map, or a copy when the type is not a root type
   */
  @SuppressWarnings("unchecked")
  <T extends AbstractConfiguredEntityType> Map<String, T> getEntitiesNoClone(Class<T> rootClazz) {
    
    // This initial map is always replaced below.
    Map<String, T> result = new HashMap<String, T>();
    try {
      lock_.readLock().lock();
     
      if (AbstractConfiguredEntityType.class.equals(rootClazz)) {
        // A read-only view of the live map, read after the lock is released. load() refills
        // instancesById_ in place, so this view shows new content, while a root-type view keeps
        // the map of the load it came from, since load() drops those maps instead of clearing
        // them.
        result = Collections.unmodifiableMap((Map<String, T>) (Map<?, ?>) instancesById_);
      } 
      else {
        if (instancesByRootType_.containsKey(rootClazz)) {
          result = Collections.unmodifiableMap((Map<String, T>) (Map<?, ?>) instancesByRootType_.get(rootClazz));
        }
        else {
          // fall back to full copy
          result = getEntities(rootClazz);
        }
      }
      return result;
    }
    finally {
      lock_.readLock().unlock();
    }
  }  

  /**
   * Returns null for an unknown ID. The cast is unchecked, so a wrong T fails with
   * ClassCastException at the caller's assignment.
   */
  public <T extends AbstractConfiguredEntityType> T getEntity(String entityId) {
    Lock lock = lock_.readLock();

    // the API specifies an unchecked cast
    try {
      lock.lock();
      @SuppressWarnings("unchecked")
      T t = (T) instancesById_.get(entityId);
      return t;
    }
    finally {
      lock.unlock();
    }
  }

  /**
   * Returns the internal map itself, not a copy.
   */
  public Map<String, Class<? extends AbstractConfiguredEntityType>> getSupportedTypes(){
    return supportedTypes_;
  }
}

package com.galtador.hv.common.configuration;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.DirectoryScanner;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.tools.PublicNaming;
import com.galtador.hv.common.tools.StringTool;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data.tools.helper.operation.IOperationHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;
import com.galtador.hv.data_v1.system.configuration.Configuration;
import com.galtador.hv.data_v1.system.configuration.EntryType;
import com.galtador.hv.data_v1.system.configuration.IdToIdMapType;
import com.galtador.hv.data_v1.system.configuration.IdToTypeMapType;
import com.galtador.hv.data_v1.system.configuration.MapType;
import com.galtador.hv.data_v1.system.configuration.TypeToTypeMapType;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MappingLoader {
    /** The logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(MappingLoader.class);
    /** The URL of the base directory. */
    private final URL directory_;
    /** The loader of entities. */
    private final EntitiesLoader entities_;

    /** The map of information for (key entity type, value entity type) mapping. */
    private final Map<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>> idToIdMappings_ = new HashMap<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>>();

    /** The map of information for (entity id, entity type representation) mapping. */
    private final Map<MappingKey, Multimap<String, String>> idToTypeMappings_ = new HashMap<MappingKey, Multimap<String, String>>();

    /** The map of information for (entity type representation, entity id) mapping. */
    private final Map<MappingKey, Multimap<String, String>> typeToIdMappings_ = new HashMap<MappingKey, Multimap<String, String>>();

    /** The map of information for (entity type representation, service type) mapping. */
    private final Multimap<String, Class<? extends AbstractSubSystemType>> entityTypeToServiceTypeMappings_ = HashMultimap.create();

    /** The map of information for (entity type, operation type) mapping. */
    private final Multimap<Class<? extends AbstractEntityStatusesType>, Class<? extends AbstractOperationRequestType>> entityTypeToOperationTypeMappings_ = HashMultimap.create();

    /**
     * Keyed by file name without folder or extension, for example radar for radar.xml. Filled only
     * for id-to-id mappings.
     */
    private final Map<String, HashMultimap<String, AbstractConfiguredEntityType>> mappingByFileName_ = new HashMap<String, HashMultimap<String, AbstractConfiguredEntityType>>();

    /**
     * Same keys as mappingByFileName_. Each value entity id maps to the key entities that point at
     * it.
     */
    private final Map<String, HashMultimap<String, AbstractConfiguredEntityType>> reversedMappingByFileName_ = new HashMap<String, HashMultimap<String, AbstractConfiguredEntityType>>();

    /**
     * Used to convert xml configuration file to object.
     */
    private final MarshallersPool unMarshaller_;

    /** The helper for datastructure of type AbstractDataType. */
    private final IDataHelper dataHelper_;

    /** The helper for datastructure of type AbstractOperationType. */
    private final IOperationHelper operationHelper_;

    /** The read-write lock. */
    private final ReadWriteLock lock_ = new ReentrantReadWriteLock();

    /**
     * The constructor.
     * @param directoryLocation The location of the folder in which we will find the mapping configuration files
     * @param entities The supplier of instances declared by configuration
     * @param dataHelper The helper for datastructure of type AbstractDataType
     * @param operationHelper The helper for datastructure of type AbstractOperationType
     * @param runtimeMode the target mode : enable to filter shared mapping
     * @throws HypervisorException If a problem occurred during reading of files
     */
    public MappingLoader(String directoryLocation, EntitiesLoader entities, IDataHelper dataHelper, IOperationHelper operationHelper, String runtimeMode) throws HypervisorException {
        entities_ = entities;
        dataHelper_ = dataHelper;
        operationHelper_ = operationHelper;
        unMarshaller_ = new MarshallersPool(MapType.class.getPackage().getName(), new String[]{"catalog/jaxb-catalog.xml"});
        try {
            // When several classpath roots contain the location, only the first match is used.
            Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources(directoryLocation);
            // With no classpath match, the location is read as a file system path, resolved
            // against the working directory when relative.
            if (!resources.hasMoreElements()) {
                // If the directory does not exist in the classpath we will use its name as a path
                directory_ = new File(directoryLocation).toURI().toURL();
            } else {
                // Getting the classpath root directory
                directory_ = resources.nextElement();
            }
            // HypervisorException from load passes through unchanged; only IOException is wrapped
            // here.
            load(runtimeMode);
        } catch (IOException e) {
            throw new HypervisorException("Unable to find the directory [" + directoryLocation + "] : " + e.getMessage());
        }
    }

    /**
     * Load the mapping configuration based on a target runtime mode
     * @param runtimeMode the target runtime mode / as found in configuration files.
     */
    public void load(String runtimeMode) throws HypervisorException {
        // Lock the mapping during the update
        Lock writeLock = lock_.writeLock();
        // The write lock is held from clearing to the end of the rebuild, so other holders of this
        // lock never see half-built maps.
        writeLock.lock();
        try {
            idToIdMappings_.clear();
            mappingByFileName_.clear();
            reversedMappingByFileName_.clear();
            idToTypeMappings_.clear();
            typeToIdMappings_.clear();
            entityTypeToServiceTypeMappings_.clear();
            entityTypeToOperationTypeMappings_.clear();
            // Listing all xml configuration files in the directory
            DirectoryScanner scanner = new DirectoryScanner(Arrays.asList("xml"));
            LOGGER.debug("Scanning directory [{}]  to find declared entities", directory_);
            List<URL> listFileURLs = new ArrayList<URL>();
            try {
                listFileURLs.addAll(scanner.listUrls(directory_));
            } catch (HypervisorException e) {
                LOGGER.error("Unable to find files in directory " + directory_ + " : " + e.getMessage());
                throw e;
            }
            if (LOGGER.isInfoEnabled()) {
                // Calculating the list of file names
                List<String> fileNames = new ArrayList<String>();
                for (URL url : listFileURLs) {
                    final String path = url.getPath();
                    // The name is kept only for the info log. For example, path
                    // "/conf/map/radar.xml" is listed as "radar.xml".
                    fileNames.add(path.substring(path.lastIndexOf('/') + 1));
                }
                LOGGER.info("Parsing files {} in directory [{}]", fileNames, directory_);
            }
            // For each file
            List<String> errorMessages = new ArrayList<String>();
            // A bad file does not stop the loop; its messages are collected so that one run
            // reports every file.
            for (URL url : listFileURLs) {
                try {
                    parseFileFromURL(url, runtimeMode);
                } catch (HypervisorException e) {
                    errorMessages.add(e.getMessage());
                }
            }
            // Reverse maps are built from the files that passed, even when some failed. They stay
            // in place when the exception below is thrown.
            handleGlobalReverseMapping();
            if (!errorMessages.isEmpty()) {
                errorMessages.add(0, "INVALID mapping configuration :");
                LOGGER.error(StringTool.join(errorMessages, "\r\n"));
                throw new HypervisorException("The current mapping configuration is not valid, check it");
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Parse a single file.
     * @param url The URL of the file to parse
     * @param runtimeMode the target mode : enable to filter shared mapping
     * @throws HypervisorException If the file contains invalid data
     */
    private void parseFileFromURL(URL url, String runtimeMode) throws HypervisorException {
        // Reading the file as an instance of Configuration
        Configuration element = unMarshaller_.unmarshal(url, Configuration.class);
        // If there is no mapping configuration, simple display a warning
        int correctMappings = 0;
        // Mappings with no entries are skipped before any handler runs, so initProcessing can
        // always read entry 0.
        for (MapType mapping : element.getMapping()) {
            if (!mapping.getEntry().isEmpty()) {
                // The call is made on runtimeMode, so it must not be null. A mapping with no
                // runtime mode never matches, and mappings of other modes are skipped without a
                // message.
                if (runtimeMode.equals(mapping.getRuntimeMode())) {

                    correctMappings++;
                    // Depending on the mapping case
                    if (mapping instanceof IdToIdMapType) {
                        processEntityToEntityMapping(url.toExternalForm(), (IdToIdMapType) mapping);
                    } else if (mapping instanceof IdToTypeMapType) {
                        processEntityToTypeMapping(url.toExternalForm(), (IdToTypeMapType) mapping);
                    } else if (mapping instanceof TypeToTypeMapType) {
                        processTypeToTypeMapping(url.toExternalForm(), (TypeToTypeMapType) mapping);
                    } else {
                        LOGGER.warn("File [{}] has been ignored as the mapping [" + mapping.getClass() + "] is not yet supported");
                    }
                }
            } else {
                LOGGER.warn("The file [{}] has no defined mapping configuration", url.toExternalForm());
            }
        }
        // Only non-empty mappings of the current mode count. A file with none gets a warning but
        // is not rejected.
        if (correctMappings == 0) {
            LOGGER.warn("The file [{}] has no defined mapping configuration for current runtime mode [{}]", url.toExternalForm(), runtimeMode);
        }
    }

    /**
     * This method is in charge of resolving a (entity id, entity type) declaration and store it in cache.
     * @param fileName    The name of the configuration file
     * @param map         The object that contain the configuration
     * @throws HypervisorException If the mapping contain an invalid entry or if the declared entity types are unknown or not really an entity type
     */
    @SuppressWarnings("unchecked")
    private void processEntityToTypeMapping(String fileName, IdToTypeMapType map) throws HypervisorException {
        // Verify that mapping can be done
        // Convert the first entry to a class
        Class<? extends AbstractConfiguredEntityType> keyType = initProcessing(fileName, map);
        // Generate a map of all possible keys
        Map<String, ? extends AbstractConfiguredEntityType> allowedEntries = entities_.getEntitiesNoClone(keyType);
        Multimap<String, String> entityMapping = HashMultimap.create();
        Multimap<String, String> operationMapping = HashMultimap.create();
        // Store error messages
        List<String> errorMessages = new ArrayList<String>();
        // Every entry is checked before anything is saved, so a file with one bad entry
        // contributes nothing.
        for (EntryType entry : map.getEntry()) {
            // If the entry is a valid entity
            if (allowedEntries.containsKey(entry.getKey())) {
                // Getting entity types to associate to this entity
                List<String> values = entry.getValue();
                for (String value : values) {
                    try {
                        Class<?> clazz = findClassFromStringRepresentation(value);
                        boolean found = false;
                        if (clazz != null) {
                            if (AbstractEntityStatusesType.class.isAssignableFrom(clazz)) {
                                // Statuses types are stored by their public statuses name, while
                                // operation types below are stored by class name.
                                entityMapping.put(entry.getKey(), PublicNaming.getEntityStatusesName(clazz));
                                found = true;
                            } else if (AbstractOperationRequestType.class.isAssignableFrom(clazz)) {
                                operationMapping.put(entry.getKey(), clazz.getName());
                                found = true;
                            }
                        }
                        if (!found) {
                            // Reached both for strings that resolve to no class and for classes
                            // that are neither statuses nor operation request types.
                            errorMessages.add("[" + value + "] is not a valid QName, no associated types found");
                        }
                    } catch (IllegalArgumentException e) {
                        errorMessages.add("[" + value + "] is not a valid QName, use  '{' + Namespace URI + '}' + local part");
                    }
                }
            } else {
                errorMessages.add("[" + entry.getKey() + "] is not a valid entity identifier (not declared)");
            }
        }

        if (!errorMessages.isEmpty()) {
            throw new HypervisorException("Configuration file [" + fileName + "] has been rejected due to the following errors : \r\n" + StringTool.join(errorMessages, "\r\n"));
        }
        // Both maps are saved even when empty, so both keys exist in idToTypeMappings_ after any
        // accepted file.
        saveIdToTypeMapping(new MappingKey(keyType, AbstractConfiguredEntityType.class), entityMapping);
        saveIdToTypeMapping(new MappingKey(keyType, AbstractOperationRequestType.class), operationMapping);
    }

    /**
     * Insert in cache a key type - value type mapping.
     * @param key the key of the mapping
     * @param mapping the mapping to keep in cache
     */
    private void saveIdToTypeMapping(final MappingKey key, Multimap<String, String> mapping) {
        // The first file's multimap becomes the stored instance, and later files with the same key
        // merge into it. Repeated (id, name) pairs collapse to one.
        Multimap<String, String> knownEntityTypeMapping = idToTypeMappings_.get(key);
        if (knownEntityTypeMapping != null) {
            knownEntityTypeMapping.putAll(mapping);
        } else {
            idToTypeMappings_.put(key, mapping);
        }
    }

    /**
     * This method is in charge of resolving a string representation of a class.
     * @param classRepresentation the string representation of the class
     * @return the corresponding class or {@code null} if the representation can't be resolved.
     */
    private Class<?> findClassFromStringRepresentation(String classRepresentation) {
        return findClassFromStringRepresentation(classRepresentation, Collections.EMPTY_MAP);
    }

    /**
     * This method is in charge of resolving a string representation of a class.
     * @param classRepresentation the string representation of the class
     * @param extraClasses an optional map of extra name to class to use
     * @return the corresponding class or {@code null} if the representation can't be resolved.
     */
    private Class<?> findClassFromStringRepresentation(String classRepresentation, Map<String, Class<?>> extraClasses) {
        // extraClasses is looked up by the raw string first, so a fully qualified class name can
        // match without being a QName. The helpers are tried only on a miss.
        Class<?> clazz = extraClasses.get(classRepresentation);
        try {
            // "{ns}Local" has a namespace and is resolved by QName. A bare "Local" has an empty
            // namespace and is resolved by simple name through the bean editor. A malformed string
            // such as "{ns" throws IllegalArgumentException here.
            final QName qName = QName.valueOf(classRepresentation);
            if (clazz == null && dataHelper_ != null) {
                clazz = "".equals(qName.getNamespaceURI()) ? dataHelper_.getBeanEditor().getClassFromName(qName.getLocalPart()) : dataHelper_.getClassFromQName(qName);
            }
            // When both helpers know a name, the data helper's class wins.
            if (clazz == null && operationHelper_ != null) {
                clazz = "".equals(qName.getNamespaceURI()) ? operationHelper_.getBeanEditor().getClassFromName(qName.getLocalPart()) : operationHelper_.getClassFromQName(qName);
            }
        } catch (final IllegalArgumentException iae) {
            // A malformed name is only traced. The result is whatever extraClasses gave, possibly
            // null, rather than an exception.
            LOGGER.trace("qname reading issue {}", iae);
        }
        return clazz;
    }
    /**
     * This method is in charge to generate for each entity type mapping the reversed mapping.
     * In case of corresponding mapping, the it will be manage.
     */
    private void handleGlobalReverseMapping() {
        // Reverse mapping is stored for later insert
        Map<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>> forUpdate = new HashMap<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>>();
        // For each configuration
        for (Map.Entry<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>> mappingEntry : idToIdMappings_.entrySet()) {
            // We do a complete reverse, the map is key - Collection<value> and we want value - key
            // mapping
            MappingKey revKey = mappingEntry.getKey().getReversedKey();
            // Reversals are collected in forUpdate and merged only after this loop. Adding keys to
            // idToIdMappings_ while iterating over it would throw ConcurrentModificationException.
            HashMultimap<String, AbstractConfiguredEntityType> reversedMap = HashMultimap.create();
            for (Map.Entry<String, AbstractConfiguredEntityType> entry : mappingEntry.getValue().entries()) {
                // Key id to entity becomes value entity id to key entity. For example, A -> {B, C}
                // gives B -> {A} and C -> {A}.
                reversedMap.put(entry.getValue().getId(), entities_.getEntity(entry.getKey()));
            }
            forUpdate.put(revKey, reversedMap);
        }
        // When a reversed key already exists, for example when both directions between two types
        // are configured, the entries merge into the existing map instead of replacing it.
        for (Map.Entry<MappingKey, HashMultimap<String, AbstractConfiguredEntityType>> mappingEntry : forUpdate.entrySet()) {
            // checking for an existing mapping
            HashMultimap<String, AbstractConfiguredEntityType> toMerge = idToIdMappings_.get(mappingEntry.getKey());
            if (toMerge == null) {
                idToIdMappings_.put(mappingEntry.getKey(), mappingEntry.getValue());
            } else {
                toMerge.putAll(mappingEntry.getValue());
            }
        }

        // reverse id - type mapping
        for (Map.Entry<MappingKey, Multimap<String, String>> mappingEntry : idToTypeMappings_.entrySet()) {
            // Inverts id -> type name into type name -> ids under the reversed key.
            // typeToIdMappings_ is rebuilt entirely from idToTypeMappings_.
            typeToIdMappings_.put(mappingEntry.getKey().getReversedKey(), Multimaps.invertFrom(mappingEntry.getValue(), HashMultimap.<String, String>create()));
        }

    }

    /**
     * This method is in charge of resolving a (entity type, service type) and (entity type, operation type) declaration and store it in cache.
     * @param fileName    The name of the configuration file
     * @param map         The object that contain the configuration
     * @throws HypervisorException If the mapping contain an invalid entry or if the declared entity types are unknown or not really an entity type
     */
    @SuppressWarnings("unchecked")
    private void processTypeToTypeMapping(String fileName, TypeToTypeMapType map) throws HypervisorException {
        // Store error messages
        List<String> errorMessages = new ArrayList<String>();
        Class<?> keyType;
        for (EntryType entry : map.getEntry()) {
            // Keys may be service class names from getServiceClasses or QName strings. The service
            // map is rebuilt for every entry.
            keyType = findClassFromStringRepresentation(entry.getKey(), getServiceClasses());
            if (keyType != null) {
                // Keys may be configuration types or statuses types; any other class is rejected.
                if (AbstractConfiguredEntityType.class.isAssignableFrom(keyType) || AbstractEntityStatusesType.class.isAssignableFrom(keyType)) {
                    // Getting entity types to associate to this entity
                    List<String> values = entry.getValue();
                    for (String value : values) {
                        final Class<?> clazz = findClassFromStringRepresentation(value);
                        if (clazz != null) {
                            if (AbstractEntityStatusesType.class.isAssignableFrom(clazz)) {
                                // Statuses values are recorded against the key class, so one
                                // statuses name can list several services.
                                entityTypeToServiceTypeMappings_.put(PublicNaming.getEntityStatusesName(clazz), (Class<? extends AbstractSubSystemType>) keyType);
                                continue;
                            }
                            if (AbstractOperationRequestType.class.isAssignableFrom(clazz)) {
                                // Operation request values record key class -> operation class.
                                // Each continue skips the error line below.
                                entityTypeToOperationTypeMappings_.put((Class<? extends AbstractEntityStatusesType>) keyType, (Class<? extends AbstractOperationRequestType>) clazz);
                                continue;
                            }
                        }
                        errorMessages.add("[" + value + "] is not a valid QName, no associated types found");
                    }
                } else {
                    errorMessages.add("Only entity types are supported as key");
                }
            } else {
                errorMessages.add("[" + entry.getKey() + "] is not a valid QName, no associated class found");
            }

        }

        if (!errorMessages.isEmpty()) {
            throw new HypervisorException("Configuration file [" + fileName + "] has been rejected due to the following errors : \r\n" + StringTool.join(errorMessages, "\r\n"));
        }
    }

    /**
     * Convenient method to return a map of the services classes that could be used as key.
     * @return a map (classname - class)
     */
    private Map<String, Class<?>> getServiceClasses() {
        Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
        // Keys are Class.getName() values, matched against raw key strings. Only subsystem types
        // are included.
        for (Class<? extends AbstractConfiguredEntityType> type : entities_.getSupportedTypes().values()) {
            if (AbstractSubSystemType.class.isAssignableFrom(type)) {
                classes.put(type.getName(), type);
            }
        }
        return classes;
    }


    /**
     * This method is in charge of resolving a (entity id, entity id) declaration and store it in cache.
     * @param fileName    The name of the configuration file
     * @param map         The object that contain the configuration
     * @throws HypervisorException If the mapping contain an invalid entry or if the declared entity types are unknown or not really an entity type
     */
    private void processEntityToEntityMapping(String fileName, IdToIdMapType map) throws HypervisorException {
        // Verify that mapping can be done
        Class<? extends AbstractConfiguredEntityType> keyType = initProcessing(fileName, map);
        // Keys are limited to entities of the first key's base type. Values may be any configured
        // entity.
        Set<String> allowedKeys = entities_.getEntitiesNoClone(keyType).keySet();
        Map<String, AbstractConfiguredEntityType> allowedValues = entities_.getEntitiesNoClone(AbstractConfiguredEntityType.class);
        // For example, "file:/conf/map/radar.xml" gives "radar.xml", then "radar", which keys the
        // per-file maps. Files with the same name in different folders share one key, and the
        // later file replaces the earlier.
        String reducedPath = fileName.substring(fileName.lastIndexOf('/') + 1);
        String simplifiedFileName = reducedPath.substring(0, reducedPath.lastIndexOf('.'));
        HashMultimap<String, AbstractConfiguredEntityType> fileMapping = HashMultimap.create();
        List<String> errorMessages = new ArrayList<String>();
        for (EntryType entry : map.getEntry()) {
            // If the entry is a valid entity
            if (allowedKeys.contains(entry.getKey())) {
                // Getting entity ids
                List<String> values = entry.getValue();
                List<AbstractConfiguredEntityType> targetValues = new ArrayList<AbstractConfiguredEntityType>();
                // Check the validity of each entity id
                if (values.size() <= allowedValues.size()) {
                    boolean isValid = true;
                    for (String value : values) {
                        AbstractConfiguredEntityType entity = allowedValues.get(value);
                        if (entity == null) {
                            errorMessages.add("Unable to map with an undefined entity [" + value + "] as value for key [" + entry.getKey() + "]");
                            isValid = false;
                        } else {
                            targetValues.add(entity);
                        }
                    }
                    // An entry with any unknown id is dropped whole, and its error still rejects
                    // the file below.
                    if (isValid) {
                        fileMapping.putAll(entry.getKey(), targetValues);
                    }
                } else {
                    errorMessages.add("Unable to map for key [" + entry.getKey() + "] as more values than possible are configured");
                }
            } else {
                errorMessages.add("Unable to map with an undefined entity [" + entry.getKey() + "] as key");
            }
        }

        // Each file is all-or-nothing: nothing is saved when any entry failed.
        if (!errorMessages.isEmpty()) {
            throw new HypervisorException("Configuration file [" + fileName + "] has been rejected due to the following errors : \r\n"
                + StringTool.join(errorMessages, "\r\n"));
        }
        MappingKey indexingKey = new MappingKey(keyType, AbstractConfiguredEntityType.class);
        HashMultimap<String, AbstractConfiguredEntityType> savedMapping = idToIdMappings_.get(indexingKey);
        if (savedMapping != null) {
            savedMapping.putAll(fileMapping);
        } else {
            // A copy is stored so that merges from later files don't change fileMapping, which is
            // kept per file below.
            idToIdMappings_.put(indexingKey, HashMultimap.create(fileMapping));
        }
        // Per-file reverse, built like handleGlobalReverseMapping but limited to this file.
        HashMultimap<String, AbstractConfiguredEntityType> reversedMap = HashMultimap.create();
        for (Map.Entry<String, AbstractConfiguredEntityType> entry : fileMapping.entries()) {
            reversedMap.put(entry.getValue().getId(), entities_.getEntity(entry.getKey()));
        }
        mappingByFileName_.put(simplifiedFileName, fileMapping);
        reversedMappingByFileName_.put(simplifiedFileName, reversedMap);
    }

    /**
     * This method is in charge of verifying, before any parsing, that the mapping can be performed.
     * @param fileName The name of the configuration file
     * @param map The object that contain the configuration
     * @throws HypervisorException To signal that some elements aren't corresponding to recorded entities.
     * @return the class of the first key as found in current entities.
     */
    private Class<? extends AbstractConfiguredEntityType> initProcessing(String fileName, MapType map) throws HypervisorException {
        // Precondition: the map has at least one entry, which parseFileFromURL ensures by skipping
        // empty mappings. The key type of the whole mapping comes from the first entry alone, and
        // callers check the other keys against it.
        EntryType entryType = map.getEntry().get(0);
        // Trying to get the entity corresponding to the entry key
        AbstractConfiguredEntityType firstEntity = entities_.getEntity(entryType.getKey());
        if (firstEntity == null) {
            throw new HypervisorException("Configuration file [" + fileName + "] has been rejected due to the following errors : "
                + "\r\n Unable to map an unknown key. [" + entryType.getKey() + "] must be declared in one of your instance configuration files.");
        }
        // We obtain the base class of the entity
        Class<? extends AbstractConfiguredEntityType> keyType = ConfigurationTools.getBaseConfigurationType(firstEntity.getClass());
        return keyType;
    }

    /**
     * Reads the mapping stored under the key while holding the read lock. An absent key gives
     * a new empty mapping that is not stored.
     */
    private <K, M> M getUnderReadLock(Map<K, M> mappings, K key, Supplier<? extends M> whenAbsent) {
        Lock readLock = lock_.readLock();
        readLock.lock();
        try {
            M result = mappings.get(key);
            return result != null ? result : whenAbsent.get();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the mapping between the keyType base type and the valueType base type.
     * @param keyType the base type of the keys
     * @param valueType the base type of the values
     * @return the map of mapped entities
     */
    public HashMultimap<String, AbstractConfiguredEntityType> getIdToIdMapping(Class<?> keyType, Class<?> valueType) {
        // Returns the stored multimap itself when present, so a caller's changes affect later
        // lookups. When absent, it returns a new empty multimap that is not stored.
        return getUnderReadLock(idToIdMappings_, new MappingKey(keyType, valueType), HashMultimap::<String, AbstractConfiguredEntityType>create);
    }

    /**
     * Returns the mapping for file.
     * @param fileName the file from which the mapping has been read
     * @return the map of known mapping
     */
    public HashMultimap<String, AbstractConfiguredEntityType> getIdToIdMapping(String fileName) {
        return getUnderReadLock(mappingByFileName_, fileName, HashMultimap::<String, AbstractConfiguredEntityType>create);
    }

    /**
     * Returns the reversed mapping for file.
     * @param fileName the file from which the mapping has been read
     * @return the map of known mapping
     */
    public HashMultimap<String, AbstractConfiguredEntityType> getReversedIdToIdMapping(String fileName) {
        return getUnderReadLock(reversedMappingByFileName_, fileName, HashMultimap::<String, AbstractConfiguredEntityType>create);
    }
    /**
     * Returns the mapping between the keyType base type and the valueType qualified name.
     * @param keyType the base type of the keys
     * @param valueType the base type of the values
     * @return the map of mapped entities
     */
    public Multimap<String, String> getIdToTypeMapping(Class<?> keyType, Class<?> valueType) {
        // The value type is AbstractConfiguredEntityType.class for statuses names and
        // AbstractOperationRequestType.class for operation class names.
        return getUnderReadLock(idToTypeMappings_, new MappingKey(keyType, valueType), HashMultimap::<String, String>create);
    }

    /**
     * Returns the mapping between the keyType base type and the valueType qualified name.
     * @param keyType the base type of the keys
     * @param valueType the base type of the values
     * @return the map of mapped entities
     */
    public Multimap<String, String> getTypeToIdMapping(Class<?> keyType, Class<?> valueType) {
        // Key and value types are swapped relative to getIdToTypeMapping. For example, entries
        // saved under (K, AbstractConfiguredEntityType.class) are read here with
        // (AbstractConfiguredEntityType.class, K).
        return getUnderReadLock(typeToIdMappings_, new MappingKey(keyType, valueType), HashMultimap::<String, String>create);
    }

    /**
     * Returns the mapping between the entity type names and the service types.
     * @return the map of mapped entities
     */
    public Multimap<String, Class<? extends AbstractSubSystemType>> getEntityTypeToServiceTypeMappings() {
        return entityTypeToServiceTypeMappings_;
    }

    /**
     * Returns the mapping between the entity type and the operation types.
     * @return the map of mapped entities
     */
    public Multimap<Class<? extends AbstractEntityStatusesType>, Class<? extends AbstractOperationRequestType>> getOperationTypeToEntityTypeMappings() {
        // Keys are entity types and values are operation request types. The live map is returned.
        return entityTypeToOperationTypeMappings_;
    }

    /**
     * Internal structure for storing information mapping.
     */
    private static class MappingKey {

        /**
         * Order matters: (A, B) and (B, A) are different keys, and getReversedKey swaps them.
         */
        private final Class<?> keyType_;
        private final Class<?> valueType_;

        /**
         * The constructor.
         * @param keyType the base type of the keys
         * @param valueType the base type of the values
         */
        MappingKey(Class<?> keyType, Class<?> valueType) {
            keyType_ = keyType;
            valueType_ = valueType;
        }

        public MappingKey getReversedKey() {
            return new MappingKey(valueType_, keyType_);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // The hash is 31 * (31 + h(key)) + h(value), with null counting as 0, consistent with
            // equals.
            result = prime * result + ((keyType_ == null) ? 0 : keyType_.hashCode());
            result = prime * result + ((valueType_ == null) ? 0 : valueType_.hashCode());
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            MappingKey other = (MappingKey) obj;
            if (keyType_ == null) {
                if (other.keyType_ != null) {
                    return false;
                }
            } else if (!keyType_.equals(other.keyType_)) {
                return false;
            }
            if (valueType_ == null) {
                if (other.valueType_ != null) {
                    return false;
                }
            } else if (!valueType_.equals(other.valueType_)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Key type :" + keyType_.getName() + ", Value type :" + valueType_.getName();
        }
    }
}

package com.galtador.hv.service.tss.configuration;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorError;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.tools.FileWatcher;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.services.tss.configuration.ByEntities;
import com.galtador.hv.services.tss.configuration.ByType;
import com.galtador.hv.services.tss.configuration.DataBase;
import com.galtador.hv.services.tss.configuration.Entities;
import com.galtador.hv.services.tss.configuration.Statuses;
import com.galtador.hv.services.tss.configuration.StatusesDescription;
import com.galtador.hv.services.tss.configuration.TimeSeriesDescription;
import com.galtador.hv.services.tss.configuration.TimeSeriesDescriptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class allowing to manage configurations read from the TSS xml configuration file.<br>
 * An instance of this class must be used, when you want to get the configuration of the service, to be sure to always have the last configuration.
 */
public class ConfigurationLoader {

    /** Instance of the Logger for this class. */
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationLoader.class);

    /**
     * The name of the xml configuration file (TSS Configuration).
     */
    private static final String CONFIGURATION_FILE_NAME = "tss_configuration.xml";
    /**
     * The name of the xml database configuration file.
     */
    private static final String DB_CONFIGURATION_FILE_NAME = "tss_db.xml";
    /**
     * The xsd for the validation of xml configuration file.
     */
    public static final String CONFIGURATION_XSD_FILE_NAME = "tss-config.xsd";

    /**
     * The watcher of the TSS Configuration file.
     */
    private FileWatcher _configurationFileWatcher;

    /**
     * Marshallers pool for the TSS Configuration file.
     */
    private MarshallersPool _marshallersPool;

    /**
     * The current TSS Configuration file.
     */
    private File _currentConfigurationFile;

    /**
     * Lock synchronizing the change of the configuration file with the reading of the configuration.
     */
    private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock(false);
    /**
     * Requests hold the read lock while they read the current file; the watcher takes the write
     * lock only to swap the file reference, so a swap waits for reads in progress.
     */
    private final Lock _readLock = _lock.readLock();
    private final Lock _writeLock = _lock.writeLock();

    /**
     * The listener to warn when the configuration has changed.
     */
    private volatile IConfigurationChangeListener _listener;

    /**
     * The system configuration used by the service configuration to resolve the configured entities.
     */
    private IConfiguration _systemConf;

    /**
     * The constructor.
     * @param sysConf The system configuration used by the service configuration to resolve the configured entities.
     * @param listener The listener to warn when the configuration has changed.
     */
    public ConfigurationLoader(final IConfiguration sysConf, final IConfigurationChangeListener listener) {
        _systemConf = sysConf;
        _listener = listener;

        LOGGER.debug("Starting configuration loader ...");
        try {
            // Retrieve the file containing the TSS configuration and analyze the content
            LOGGER.debug("Starting configuration file watcher ...");
            // The watcher's listener is what sets _currentConfigurationFile; until it has fired,
            // every configuration request fails and returns null.
            _configurationFileWatcher = new FileWatcher(CONFIGURATION_FILE_NAME, getFileWatcherListener());
            LOGGER.debug("Configuration file watcher is started.");

            // Init marshallers pool on tss_configuration xml file
            LOGGER.debug("Creating marshallers pool ...");
            _marshallersPool = new MarshallersPool(TimeSeriesDescriptions.class.getPackage().getName(), new String[] { CONFIGURATION_XSD_FILE_NAME });
            LOGGER.debug("Marshallers pool is created.");

            // Started once the loader is complete, so later edits of the file are seen.
            _configurationFileWatcher.start();
        } catch (HypervisorException e) {
            // A start failure is rethrown unchecked, so no half-built loader is returned.
            throw new HypervisorError("Cannot start the configuration loader", e);
        }
        LOGGER.debug("Configuration loader is started.");
    }

    /**
     * Creates the file watcher listener keeping track of the current XML configuration file.
     *
     * @return file watcher listener
     */
    private FileWatcher.IListener getFileWatcherListener() {
        return new FileWatcher.IListener() {
            @Override
            public void onChange(final File file, final boolean firstCall) {
                // The write lock keeps the swap from landing while a request is reading the
                // previous file.
                _writeLock.lock();
                try {
                    _currentConfigurationFile = file;
                } finally {
                    _writeLock.unlock();
                }
                // The first call only records the file. Later calls also notify, and this happens
                // after the lock is released, so the listener's work does not block readers.
                if (!firstCall) {
                    notifyConfigurationChange();
                }
            }
        };
    }

    /**
     * When the configuration file retrieved by the watcher is changed, then the registered listener will be warned with this notification.
     */
    private void notifyConfigurationChange() {
        // stop() clears the listener, so changes seen after a stop are not forwarded.
        final IConfigurationChangeListener listener = _listener;
        if (listener != null) {
            listener.onConfigurationChange();
        }
    }

    /**
     * Gets the current service configuration elements. As the configuration can be updated during a web service call, this method should only be used
     * to get data for a single request.
     * @param partNumber The number of the part we request: between 1 and the <code>total</code> number of parts into which split the configuration
     *            definition.
     * @param total The total number of parts into which we are splitting the configuration definition.
     * @return The service configuration, or null if there is any error.
     */
    public TSSConfiguration getConfigurationPart(final int partNumber, final int total) {
        LOGGER.debug("Get configuration part [{}] of [{}].", partNumber, total);
        TSSConfiguration computedConfiguration = null;
        // A HypervisorException becomes a null return. A HypervisorError from a conversion failure
        // still propagates. In both cases the finally block releases the read lock.
        _readLock.lock();
        try {
            computedConfiguration = unmarshalConfiguration(partNumber, total);
        } catch (HypervisorException e) {
            LOGGER.error("Error while getting the service configuration part.", e);
        } finally {
            _readLock.unlock();
        }

        return computedConfiguration;
    }

    /**
     * Unmarshalls the configuration .
     * @param partNumber The number of the part we request: between 1 and the <code>total</code> number of parts into which split the configuration
     *            definition.
     * @param total The total number of parts into which we are splitting the configuration definition.
     * @return The unmarshalled configuration.
     * @throws HypervisorException if no configuration file is available.
     */
    private TSSConfiguration unmarshalConfiguration(final int partNumber, final int total) throws HypervisorException {
        // Still null when the watcher has not reported a file yet.
        if (_currentConfigurationFile == null) {
            throw new HypervisorException("Cannot read service configuration.");
        }
        TSSConfiguration toReturn;
        try {
            TimeSeriesDescriptions timeSeries = (TimeSeriesDescriptions)_marshallersPool.unmarshal(_currentConfigurationFile);
            // The database file is read by name on every call and is not watched. Edits to it take
            // effect on the next request but trigger no notification.
            DataBase dataBase = (DataBase)_marshallersPool.unmarshal(DB_CONFIGURATION_FILE_NAME);

            // Falls back to 200 when the attribute is absent.
            int drainPeriod = timeSeries.getDrainPeriod();

            List<TimeSerieConfiguration> computedConfiguration = computeConfiguration(timeSeries, partNumber, total);
            toReturn = new TSSConfiguration(computedConfiguration, dataBase, drainPeriod);
        } catch (HypervisorConversionException e) {
            LOGGER.error("An error occurred while reading the configuration file [" + CONFIGURATION_FILE_NAME + "].", e);
            // A malformed file is rethrown as an error rather than turned into a null result.
            throw new HypervisorError(e);
        }
        return toReturn;
    }

    /**
     * Computes the configuration elements.
     * @param timeSeriesDescriptions The objects created by the unmarshalling of the configuration.
     * @param partNumber The number of the part we request: between 1 and the <code>total</code> number of parts into which split the configuration
     *            definition.
     * @param total The total number of parts into which we are splitting the configuration definition.
     * @return The computed elements for the TSS configuration.
     */
    private List<TimeSerieConfiguration> computeConfiguration(final TimeSeriesDescriptions timeSeriesDescriptions, final int partNumber,
        final int total) {
        TimeSerieConfiguration timeSerieConfiguration;
        List<TimeSerieConfiguration> computedConfiguration = new ArrayList<TimeSerieConfiguration>();
        final List<TimeSeriesDescription> descriptions = timeSeriesDescriptions.getByEntitiesOrByType();
        // Descriptions are handled in document order. A series is kept only if its slice holds at
        // least one entity known to the system configuration.
        for (TimeSeriesDescription description : descriptions) {
            if (description instanceof ByEntities) {
                final ByEntities byEntities = (ByEntities)description;
                timeSerieConfiguration = computeByEntitiesConfiguration(partNumber, total, byEntities);
                // On ne garde que les séries qui vont avoir des entités quelles que soient les statuts
                if (!timeSerieConfiguration.getEntities().isEmpty()) {
                    computedConfiguration.add(timeSerieConfiguration);
                }
            } else if (description instanceof ByType) {
                final ByType byType = (ByType)description;
                timeSerieConfiguration = computeByTypeConfiguration(partNumber, total, byType);
                if (!timeSerieConfiguration.getEntities().isEmpty()) {
                    computedConfiguration.add(timeSerieConfiguration);
                }
            } else {
                // A description that is neither byEntities nor byType is logged and skipped, not
                // fatal.
                LOGGER.error("Unknown series description [" + description.getClass() + "] in configuration file.");
            }
        }
        return computedConfiguration;
    }

    /**
     * Computes the configuration elements for times series defined with the entity type.
     * @param partNumber The number of the part we request: between 1 and the <code>total</code> number of parts into which split the configuration
     *            definition.
     * @param total The total number of parts into which we are splitting the configuration definition.
     * @param byType The byType description.
     * @return The configuration elements for times series defined with the entity type.
     */
    private TimeSerieConfiguration computeByTypeConfiguration(final int partNumber, final int total, final ByType byType) {
        TimeSerieConfiguration toReturn = new TimeSerieConfiguration();
        try {
            @SuppressWarnings("unchecked")
            final Class<? extends AbstractConfiguredEntityType> clazz = (Class<? extends AbstractConfiguredEntityType>)Class.forName(byType.getType());
            final Map<String, ? extends AbstractConfiguredEntityType> entitiesMap = _systemConf.getEntitiesAsMap(clazz);
            ByEntities byEntities = new ByEntities();
            byEntities.setEntities(new Entities());
            byEntities.setStatuses(new Statuses());
            // For a byType series, the ids are the keys of the system configuration's entity map.
            byEntities.getEntities().getEntityId().addAll(entitiesMap.keySet());
            byEntities.getStatuses().getStatus().addAll(byType.getStatuses().getStatus());
            // Sorting gives every part request the same order, so separate calls with the same
            // total slice one list without gaps or overlap.
            Collections.sort(byEntities.getEntities().getEntityId());
            // Builds a byEntities description so both kinds share the same slicing.
            toReturn = computeByEntitiesConfiguration(partNumber, total, byEntities);
        } catch (ClassNotFoundException e) {
            LOGGER.error("Error while computing data from the configuration. The type [" + byType.getType() + "] doesn't exist.", e);
        }
        return toReturn;
    }

    /**
     * Computes the configuration elements for times series defined with the entity id.
     * @param partNumber The number of the part we request: between 1 and the <code>total</code> number of parts into which split the configuration
     *            definition.
     * @param total The total number of parts into which we are splitting the configuration definition.
     * @param byEntities The byEntities description.
     * @return The configuration elements for times series defined with the entity id.
     */
    private TimeSerieConfiguration computeByEntitiesConfiguration(final int partNumber, final int total, final ByEntities byEntities) {
        TimeSerieConfiguration timeSerieConfiguration = new TimeSerieConfiguration();
        // Statuses are not sliced; every part carries the full status list.
        List<StatusesDescription> statusNameList = byEntities.getStatuses().getStatus();
        for (StatusesDescription status : statusNameList) {
            timeSerieConfiguration.getStatuses().add(status);
        }
        List<String> entityIdList = byEntities.getEntities().getEntityId();
        // The precondition is 1 <= partNumber <= total. The size is rounded, e.g. 10 ids and total
        // 4 give 2.5, so 3, and parts [0,3) [3,6) [6,9) [9,10). With fewer ids than total/2 the
        // size rounds to 0, and the last part takes everything.
        int partSize = Math.round((float)entityIdList.size() / (float)total);
        int partStartIndex = (partNumber - 1) * partSize;
        // The rounded part size may overshoot the list for the intermediate parts
        int partEndIndex = partNumber == total ? entityIdList.size() : Math.min(partNumber * partSize, entityIdList.size());
        for (int i = partStartIndex; i < partEndIndex; i++) {
            String entityId = entityIdList.get(i);
            // Ids unknown to the system configuration are logged and left out, so a part can hold
            // fewer entities than its slice.
            if (_systemConf.getEntity(entityId) == null) {
                LOGGER.warn("The entity [{}] is not available in the system configuration", entityId);
            } else {
                timeSerieConfiguration.getEntities().add(entityId);
            }
        }
        return timeSerieConfiguration;
    }

    /**
     * Stops configuration loader manager.
     */
    public void stop() {
        LOGGER.debug("Stopping configuration loader ...");

        if (_configurationFileWatcher != null) {
            LOGGER.debug("Stopping configuration file watcher ...");
            _configurationFileWatcher.interrupt();
            LOGGER.debug("Configuration file watcher is stopped.");
        }

        // Watcher events arriving after this are no longer forwarded.
        _listener = null;

        LOGGER.debug("Configuration loader is stopped.");
    }
}

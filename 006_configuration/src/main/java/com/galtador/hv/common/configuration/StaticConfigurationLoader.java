package com.galtador.hv.common.configuration;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.system.configuration.IdToIdMapType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class loads static required configuration.<br/>
 * It is intended to load values for local properties which are specific to each instance of the Hypervisor.
 * It loads them from a local properties file, looked up on the classpath first and then on the file system.
 */
public final class StaticConfigurationLoader
{
    private static final Logger LOGGER = LoggerFactory.getLogger(StaticConfigurationLoader.class);

    /**
     * Instance name (local.subsystem.id).
     */
    private final String currentInstanceName_;

    /**
     * Runtime Mode (local.runtime.mode).
     */
    private final String runtimeMode_;

    /**
     * Startup timeout (local.startup.timeout).
     */
    private final long startupTimeout_;

    /**
     * Constructor.
     * 
     * @param localPropertiesDirectoryLocation
     *            local properties path
     * @throws HypervisorException
     *             when error in reading properties
     */
    public StaticConfigurationLoader(String localPropertiesDirectoryLocation) throws HypervisorException
    {
        // The same string serves as a classpath resource name and as a file path, e.g. "conf"
        // gives "conf/local.properties".
        final String localPropertiesLocation = localPropertiesDirectoryLocation + "/local.properties";

        // A classpath resource takes precedence; null here means not found, which triggers the
        // file-system fallback.
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(localPropertiesLocation);
        try
        {
            if (stream == null)
            {
                // not on the classpath: fall back to the file system
                try
                {
                    stream = new FileInputStream(localPropertiesLocation);
                }
                catch (FileNotFoundException fileNotFoundException)
                {
                    LOGGER.warn("Unable to load properties with location {}, check your deployment", localPropertiesLocation);
                    // Missing on both classpath and file system: construction fails and no field
                    // is set.
                    throw new HypervisorException(localPropertiesLocation + " has not been found");
                }
            }

            Properties properties = new Properties();
            properties.load(stream);

            // No check here: a missing local.subsystem.id leaves the instance name null.
            currentInstanceName_ = properties.getProperty("local.subsystem.id");
            String defaultRuntimeMode = new IdToIdMapType().getRuntimeMode();
            String runtimeProperty = properties.getProperty("local.runtime.mode");
            // An absent or empty local.runtime.mode falls back to the default carried by a new
            // IdToIdMapType.
            runtimeMode_ = (runtimeProperty == null || runtimeProperty.isEmpty()) ? defaultRuntimeMode : runtimeProperty;
            startupTimeout_ = readStartupTimeout(properties);
        }
        catch (IOException exception)
        {
            throw new HypervisorException("Unable to read the local.properties file in directory ["
                    + localPropertiesDirectoryLocation + "]", exception);
        }
        catch (RuntimeException exception)
        {
            throw new HypervisorException("Unable to read the local.properties file in directory ["
                    + localPropertiesDirectoryLocation + "]", exception);
        }
        finally
        {
            // The stream is closed on every path. A close failure is only traced so it never
            // replaces the constructor's own result or exception.
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException exception)
                {
                    LOGGER.trace("Unable to close the stream for the local.properties file", exception);
                }
            }
        }
    }

    /**
     * Value of local.startup.timeout property.
     * 
     * @param properties
     *            the properties corresponding to the local.properties file
     * @return value set in properties file, -1 if not set or not a number
     */
    private long readStartupTimeout(Properties properties)
    {
        long startupTimeout = -1;
        try
        {
            // Long.parseLong(null) also throws NumberFormatException, so a missing key gives -1
            // too. For example, "30000" gives 30000 and "30s" gives -1.
            startupTimeout = Long.parseLong(properties.getProperty("local.startup.timeout"));
        }
        catch (NumberFormatException exception)
        {
            LOGGER.debug("using default timeout");
        }
        return startupTimeout;
    }

    /**
     * Gets the name of the instance.
     * 
     * @return the name of the instance
     */
    public String getCurrentInstanceName()
    {
        return currentInstanceName_;
    }

    /**
     * Gets the mode of the runtime.
     * 
     * @return the runtime mode
     */
    public String getRuntimeMode()
    {
        return runtimeMode_;
    }

    /**
     * Gets the startup timeout (default value -1).
     * 
     * @return the startup timeout
     */
    public long getStartupTimeout()
    {
        return startupTimeout_;
    }
}

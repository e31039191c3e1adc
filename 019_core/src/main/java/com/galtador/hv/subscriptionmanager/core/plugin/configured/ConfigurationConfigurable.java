package com.galtador.hv.subscriptionmanager.core.plugin.configured;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives a plugin access to configured entities, keyed by public class name, for example
 * "a.b.AlarmStatusesType" for the configured class "a.b.configuration.AlarmType".
 */
public class ConfigurationConfigurable implements IConfigConfigured
{
    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationConfigurable.class);

    /**
     * Interface of the application used to access entity configuration
     */
    private final IConfiguration configuration_;

    /**
     * Interface of the data Helper access
     */
    private final IDataHelper dataHelper_;

    /**
     * The supported statuses class
     */
    private final Map<String, Class<? extends AbstractConfiguredEntityType>> classNameMapping_ = new HashMap<String, Class<? extends AbstractConfiguredEntityType>>();

    /**
     * the execution mode of this plugin
     */
    private final ExecutionMode executionMode_;

    /**
     * Constructor
     */
    public ConfigurationConfigurable(IConfiguration configuration, IDataHelper helper, Class<? extends AbstractConfiguredEntityType> configuredEntityTypeClass)
    {
        // Without an explicit mode the plugin runs in ExecutionMode.STANDARD.
        this(configuration, helper, configuredEntityTypeClass, ExecutionMode.STANDARD);
    }

    /**
     * Constructor with an explicit execution mode
     */
    public ConfigurationConfigurable(IConfiguration configuration, IDataHelper helper, Class<? extends AbstractConfiguredEntityType> configuredEntityTypeClass, ExecutionMode executionMode)
    {
        executionMode_ = executionMode;

        configuration_ = configuration;

        dataHelper_ = helper;

        // Only supported classes that extend configuredEntityTypeClass are kept. Two classes that
        // map to the same public name share one key, and the one put later replaces the earlier
        // one.
        Set<Class<? extends AbstractConfiguredEntityType>> classes = configuration.getSupportedConfigurationClasses();
        for (Class<?> clazz : classes)
        {
            // check if it is a valid version
            if (configuredEntityTypeClass.isAssignableFrom(clazz))
            {
                @SuppressWarnings("unchecked")
                Class<? extends AbstractConfiguredEntityType> castedClass = (Class<? extends AbstractConfiguredEntityType>) clazz;
                classNameMapping_.put(getPublicClassName(clazz), castedClass);
            }
        }
    }

    /**
     * This method computes the provider name for the given class of AbstractStatusesType.
     * <P>
     *
     * @param entityClazz The class for which we need a corresponding provider name
     *
     * @return the provider name
     */
    public static String getPublicClassName(Class<?> entityClazz)
    {
        // Class and String inputs go through the same private method, so both forms give the same
        // key.
        String simpleClassName = entityClazz.getSimpleName();
        String packageName = entityClazz.getPackage().getName();
        return getPublicClassName(packageName, simpleClassName);
    }

    /**
     * This method computes the provider name for the given class of AbstractStatusesType.
     * <P>
     *
     * @param clazzName The fully qualified class name for which we need a corresponding provider name
     *
     * @return the provider name
     */
    public static String getPublicClassName(String clazzName)
    {
        // retrieve package and class names
        int packageIndex = clazzName.lastIndexOf('.');
        // The name must contain a '.'. Without one, lastIndexOf returns -1 and substring(0, -1)
        // throws StringIndexOutOfBoundsException.
        String packageName = clazzName.substring(0, packageIndex);
        String simpleClassName = clazzName.substring(packageIndex + 1, clazzName.length());

        return getPublicClassName(packageName, simpleClassName);
    }

    /**
     * This method computes the provider name for the given class of AbstractStatusesType.
     * <P>
     *
     * @param packageName The package name of the class
     * @param simpleClassName The simple name of the class
     *
     * @return the provider name
     */
    private static String getPublicClassName(String packageName, String simpleClassName)
    {
        String workingPackageName = packageName;
        String workingSimpleClassName = simpleClassName;

        // check class name syntax
        if (workingSimpleClassName.endsWith("Type"))
        {
            // Example: "AlarmType" becomes "AlarmStatusesType". A name without the "Type" suffix,
            // such as "Alarm", becomes "AlarmStatuses".
            workingSimpleClassName = workingSimpleClassName.substring(0, workingSimpleClassName.length() - "Type".length()).concat("StatusesType");
        }
        else
        {
            workingSimpleClassName = workingSimpleClassName.concat("Statuses");
        }

        // check package name syntax
        int lastIndexOfConfiguration = workingPackageName.lastIndexOf(".configuration");
        // The package is cut at its last ".configuration", so "a.b.configuration" becomes "a.b". A
        // package that starts with the match, at index 0, is left unchanged.
        if (lastIndexOfConfiguration > 0)
        {
            workingPackageName = workingPackageName.substring(0, lastIndexOfConfiguration);
        }

        return workingPackageName.concat(".").concat(workingSimpleClassName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUseEntityTypeConfigurationValidation()
    {
        // always true here
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getEntityIdsPerEntityTypeId(String entityTypeId)
    {
        // fetch the list of identifiers
        return new HashSet<String>(configuration_.getEntitiesAsMap(classNameMapping_.get(entityTypeId)).keySet());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Listing the supported type keys helps explain why checkEntityTypeExists rejects an id.
        return "Configuration [supportedTypes_=" + classNameMapping_.keySet() + ", isUseEntityTypeConfigurationValidation=" + isUseEntityTypeConfigurationValidation() + "]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> computeTargetNodeIdFromResourceEntityId(ResourceKeyEntityId resourceEntityId)
    {
        // If the lookup fails, the error is logged and an empty map is returned, so no gateway is
        // targeted for this entity.
        Map<String, String> toReturn = new HashMap<String, String>();
        try
        {
            String entityId = resourceEntityId.getEntityId();
            toReturn.putAll(configuration_.findNotifGatewayPerCreatorForEntity(entityId));
        }
        catch (HypervisorException e)
        {
            LOGGER.warn("Unable to find a suitable application for Entity " + resourceEntityId);
            LOGGER.error(e.getMessage(), e);
        }
        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkEntityTypeExists(String entityTypeId) throws TopicBusinessException
    {
        // Keys are public class names, so the id must be in the form that getPublicClassName
        // produces.
        if (!classNameMapping_.keySet().contains(entityTypeId))
        {
            throw new TopicBusinessException("Invalid entityTypeId=" + entityTypeId + " - listEntityIdsPerEntityType_=" + classNameMapping_.keySet());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getFieldnamesPerEntityTypeId(String entityTypeId)
    {
        Set<String> toReturn = null;
        try
        {
            // use dataHelper_ to retrieve all field names from entity type
            toReturn = dataHelper_.getDeclaredStatusNames(entityTypeId);
        }
        catch (EntityManipulationException e)
        {
            // Unknown types give an empty set, so validation in transformFromQuery then rejects
            // any query that names fields.
            toReturn = new LinkedHashSet<String>();
        }
        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getListEntityTypeIds()
    {
        // This returns the map's live key view, not a copy. Removing an element from it removes
        // the mapping.
        return classNameMapping_.keySet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ExecutionMode getExecutionMode()
    {
        return executionMode_;
    }
}

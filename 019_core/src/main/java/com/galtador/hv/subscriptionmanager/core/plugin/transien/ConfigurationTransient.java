/*
 * Builds the configuration a transient plugin reads: at construction it collects the public
 * statuses name of each class the data helper's bean editor supports that is assignable to the
 * expected entity-type class, and it stores the execution mode and the shared configuration. The
 * collected names are fixed after the constructor and serve as both the default entity-type list
 * and the validation list in PluginNBTransientAbstract.transformFromQuery. Target-node lookups are
 * delegated to the shared configuration for each resource key's entity type.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.transien;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.tools.PublicNaming;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyTypeId;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains overloading field for transient plugin
 */
public class ConfigurationTransient implements IConfigTransient
{

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationTransient.class);

    private final IConfiguration configuration_;

    /**
     * A LinkedHashSet keeps names in the order the bean editor lists its classes, and it holds
     * only one entry when two classes give the same name.
     */
    private final Set<String> entityDefinedTypes_ = new LinkedHashSet<>();

    private final ExecutionMode executionMode_;

    /**
     * Standard constructor.
     *
     * @param configuration  (not null)
     * @param dataHelper (not null)
     * @param expectedEntityTypeClass (not null)
     */
    public ConfigurationTransient(IConfiguration configuration, IDataHelper dataHelper,
            Class<? extends AbstractEntityStatusesType> expectedEntityTypeClass)
    {
        // Delegates with ExecutionMode.STANDARD as the default mode.
        this(configuration, dataHelper, expectedEntityTypeClass, ExecutionMode.STANDARD);
    }

    /**
     * Constructor for transient plugins.
     *
     * @param configuration  (not null)
     * @param dataHelper (not null)
     * @param expectedEntityTypeClass (not null)
     * @param executionMode (not null)
     */
    public ConfigurationTransient(IConfiguration configuration, IDataHelper dataHelper,
            Class<? extends AbstractEntityStatusesType> expectedEntityTypeClass, ExecutionMode executionMode)
    {
        executionMode_ = executionMode;
        configuration_ = configuration;

        Collection<Class<?>> supportedClasses = dataHelper.getBeanEditor().getSupportedClasses();
        for (Class<?> clazz : supportedClasses)
        {
            // This is true when clazz is the expected class or a subtype of it, so passing
            // AbstractEntityStatusesType itself selects every supported subclass.
            if (expectedEntityTypeClass.isAssignableFrom(clazz))
            {
                entityDefinedTypes_.add(PublicNaming.getEntityStatusesName(clazz));
            }
        }
    }

    @Override
    public String toString()
    {
        return "ConfigurationTransient [entityDefinedTypes_=" + entityDefinedTypes_ + ", listDefinedAreaIds_="
                + configuration_.getAreas() + ", isUseEntityTypeConfigurationValidation="
                + isUseEntityTypeConfigurationValidation() + "]";
    }

    // GETTER

    @Override
    public Set<String> getListEntityTypes()
    {
        // Returns the internal set itself, so callers share this instance rather than receiving a
        // copy.
        return entityDefinedTypes_;
    }

    @Override
    public boolean isUseEntityTypeConfigurationValidation()
    {
        // Fixed at true, so transformFromQuery always checks a query's entity types against
        // getListEntityTypes.
        return true;
    }


    @Override
    public Map<String, String> computeTargetNodeIdFromResourceKey(ResourceKeyTypeId resourceKey)
    {
        Map<String, String> toReturn = new LinkedHashMap<>();

        try
        {
            String entityTypeId = resourceKey.getEntityTypeId();
            // The configuration's result is copied into a fresh LinkedHashMap, so the caller owns
            // the returned map.
            toReturn.putAll(configuration_.findNotifGatewayPerCreatorForEntityType(entityTypeId));
        } catch (HypervisorException e)
        {
            LOGGER.warn("Unable to find a suitable application for resourceKey " + resourceKey);
            LOGGER.error(e.getMessage(), e);
        }

        return toReturn;
    }
    
    @Override
    public ExecutionMode getExecutionMode()
    {
        return executionMode_;
    }
}

package com.galtador.hv.common.configuration;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to create detached notification entities based on entity instances.
 */
public class NotificationEntityBuilder {

    /** The logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationEntityBuilder.class);

    /** The entity loader. */
    private final IConfiguration loader_;

    /** The data helper. */
    private final IDataHelper dataHelper_;

    /** This map contains the correspondence between a configured entity and its notification type. */
    private final Map<Class<? extends AbstractConfiguredEntityType>, Class<? extends AbstractConfiguredEntityStatusesType>> classMapping_;

    /**
     * The constructor.
     * @param loader a link to the loaded configuration.
     * @param dataHelper  the data helper
     */
    public NotificationEntityBuilder(IConfiguration loader, IDataHelper dataHelper) {
        // The mapping is built once here, covering only the classes returned by
        // getSupportedConfigurationClasses at this point.
        classMapping_ = new HashMap<Class<? extends AbstractConfiguredEntityType>, Class<? extends AbstractConfiguredEntityStatusesType>>();
        loader_ = loader;
        dataHelper_ = dataHelper;
        Set<Class<? extends AbstractConfiguredEntityType>> classes = loader.getSupportedConfigurationClasses();
        for (Class<? extends AbstractConfiguredEntityType> clazz : classes) {
            resolveClass(clazz);
        }
    }

    /**
     * Try to find the notification entity corresponding to a given configured entity class.
     * @param clazz the class of the configured entity.
     */
    private void resolveClass(Class<? extends AbstractConfiguredEntityType> clazz) {
        IBeanEditor beanEditor = dataHelper_.getBeanEditor();
        // A configured class with no notification class is only logged. getNotificationEntityClass
        // then throws for its entities.
        Class<? extends AbstractConfiguredEntityStatusesType> statusClass = (Class) beanEditor.getClassFromName(ConfigurationTools.getNotificationClassName(clazz));
        if (statusClass != null) {
            classMapping_.put(clazz, statusClass);
        } else {
            LOGGER.debug("Unable to find a notification class for [{}]", clazz.getName());
        }
    }

    /**
     * Create an instance of the notification entity corresponding to an entity identifier.
     * @param identifier the entity identifier
     * @param <T> the type of the notification to return
     * @return the notification
     * @throws HypervisorConversionException if the entity could not be found
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractConfiguredEntityStatusesType> T getNotificationEntity(String identifier) throws HypervisorConversionException {
        AbstractConfiguredEntityType entity = loader_.getEntity(identifier);
        if (entity != null) {
            Class<? extends AbstractConfiguredEntityStatusesType> clazz = getNotificationEntityClass(entity);
            // The cast to T is unchecked; a caller expecting the wrong T gets a ClassCastException
            // where the result is assigned.
            T toReturn = (T) dataHelper_.getBeanEditor().createBean(clazz);
            // the id is always set for the notification
            toReturn.setId(identifier);
            return toReturn;
        } else {
            throw new HypervisorConversionException("Unable to create a notification instance for an unknown entity " + identifier);
        }
    }

    /**
     * Return the class of the notification corresponding to an entity.
     * @param entity the entity
     * @return the class of the notification
     * @throws HypervisorConversionException  when unable to create the notification
     */
    public Class<? extends AbstractConfiguredEntityStatusesType> getNotificationEntityClass(AbstractConfiguredEntityType entity) throws HypervisorConversionException {
        // Lookup uses the exact runtime class, so a subclass of a mapped class does not match.
        Class<? extends AbstractConfiguredEntityStatusesType> clazz = classMapping_.get(entity.getClass());
        if (clazz == null) {
            throw new HypervisorConversionException("Unable to find the notification class for [" + entity.getClass() + "]");
        }
        return clazz;
    }
}

package com.galtador.hv.subscriptionmanager.core.plugin;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyEntityException;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyGlobalException;

import java.util.List;

/**
 * This class groups utilities functions to help plugin implementations.
 */
public final class PluginTools
{
    /**
     * Constructor.
     */
    private PluginTools()
    {
        // Nothing, prefer using static methods
    }

    /**
     * This method check NotificationList content to detect if it is consistent or not according to the client requirement. For exemple,
     * the ElementModificationType.UPDATE_RAW is forbidden is a specific context. It uses also the expectedEntityTypeClass to check that
     * all transit entity are subclasses of expectedEntityTypeClass.
     * <P>
     *
     * @param notificationList The notification list, mustn't be NULL and must be consistent
     * @param forbidUpdateRaw If true, ElementModificationType.UPDATE_RAW is forbidden, the method throws an exception with an inconsistent NotificationList
     * @param expectedEntityTypeClass Transit AbstractEntity type class - if null, any transit entity is rejected
     *
     * @throws NotifyEntityException NotificationList not consistent, simple exception, see content
     * @throws NotifyGlobalException NotificationList not consistent, severe exception, see content
     */
    public static void checkNotificationListConsistency(NotificationList notificationList, boolean forbidUpdateRaw, Class<? extends AbstractEntityStatusesType> expectedEntityTypeClass) throws NotifyEntityException,
            NotifyGlobalException
    {

        // 1 - Basics control - throw Severe Exception if one of those controls are wrong
        if (notificationList == null)
        {
            // A missing list is a severe failure, reported as NotifyGlobalException, while
            // problems with single elements below are reported as NotifyEntityException.
            throw new NotifyGlobalException("notificationList is null");
        }

        List<EntityNotificationElementType> notificationElements = notificationList.getEntityNotificationElement();
        // An empty list is accepted: the loop does nothing and no exception is thrown.
        if (notificationElements == null)
        {
            throw new NotifyGlobalException("notificationElements is null");
        }

        // Checking stops at the first failing element, so no element after it is inspected.
        for (EntityNotificationElementType element : notificationElements)
        {
            // 1 - Basics controls - throw Simple Exception if one of those controls are wrong
            {
                // The entity is read again in step 2, so a null entity must be rejected here
                // first.
                if (element == null || element.getEntity() == null)
                {
                    throw new NotifyEntityException("Cannot extract AbstractEntity from EntityNotificationElementType");
                }
                ElementModificationType modificationType = element.getModificationType();
                if (forbidUpdateRaw && ElementModificationType.UPDATE_RAW.equals(modificationType))
                {
                    throw new NotifyEntityException("ElementModificationType " + modificationType + " is forbidden in NotificationList");
                }
            }

            // 2 - Check if all entities are typed from expected entity type (extending it)
            {
                // The class is read through Object because the declared entity type is not enough
                // for the unchecked cast; isAssignableFrom below checks the real subtype at
                // runtime.
                @SuppressWarnings("unchecked")
                Class<? extends AbstractEntityStatusesType> transitEntityClass = (Class<? extends AbstractEntityStatusesType>) ((Object) element.getEntity()).getClass();
                // A null expected class rejects every element, so only an empty list can pass
                // without one.
                if (expectedEntityTypeClass == null || !expectedEntityTypeClass.isAssignableFrom(transitEntityClass))
                {
                    throw new NotifyEntityException("Transit Entity type is [" + transitEntityClass + "], which is not a subtype of expected type [" + expectedEntityTypeClass + "]");
                }
            }
        }
    }
}

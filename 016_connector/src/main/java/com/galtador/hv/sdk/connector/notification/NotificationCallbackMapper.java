/*
 * Registry of callbacks, stored as Object so the mapper never calls them itself. Notification
 * callbacks are lists keyed by entity class and found through the class hierarchy. Subscription
 * callbacks are single objects found by exact topic expression. Both maps are plain LinkedHashMaps
 * with no locking. Lookups return null with a warning when nothing matches, and stop clears both
 * maps.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationCallbackMapper {
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationCallbackMapper.class);

    /**
     * Insertion order matters: the lookup takes the first registered class assignable from the
     * entity. If a parent class is registered before its child, the parent's list is used for
     * child entities.
     */
    private final Map<Class<? extends AbstractEntityStatusesType>, List<Object>> notificationCallbackMap_ = new LinkedHashMap<Class<? extends AbstractEntityStatusesType>, List<Object>>();
    private final Map<String, Object> subscriptionCallbackMap_ = new LinkedHashMap<String, Object>();

    /**
     * Method used on stop
     */
    public void stop(){
        notificationCallbackMap_.clear();
        subscriptionCallbackMap_.clear();
    }

    /**
     * Set the Observer Subscription Step Notification Callback
     *
     */
    public void setNotificationCallback(Class<? extends AbstractEntityStatusesType> handledEntity, Object callback) {
        // Any existing list is counted as present even when empty. Setting replaces the whole
        // list, dropping callbacks added earlier with addNotificationCallback.
        if (notificationCallbackMap_.get(handledEntity) != null) {
            LOGGER.warn("The Notification Callback has been overridden for type [{}]", handledEntity);
        }
        // The list is copied into an ArrayList so a later addNotificationCallback can append to
        // it; the list from Arrays.asList has a fixed size.
        notificationCallbackMap_.put(handledEntity, new ArrayList<Object>(Arrays.asList(callback)));
    }

    /**
     * Add a new Callback of  Observer Subscription Step Notification on list of Callback
     */
    public void addNotificationCallback(Class<? extends AbstractEntityStatusesType> handledEntity, Object callback) {
        // The list is created empty on first use. The contains check uses equals, so adding the
        // same callback twice stores it once.
        if (notificationCallbackMap_.containsKey(handledEntity) == false) {
            notificationCallbackMap_.put(handledEntity, new ArrayList<Object>());
        }
        if (notificationCallbackMap_.get(handledEntity).contains(callback) == false) {
            notificationCallbackMap_.get(handledEntity).add(callback);
        }
    }

    /**
     * Set the Observer Notification Subscription Callback
     */
    public void setSubscriptionCallback(String topicExpression, Object callback) {
        // One callback per topic: a second set replaces the first after a warning.
        if (subscriptionCallbackMap_.get(topicExpression) != null) {
            LOGGER.warn("The Subscription Callback has been overridden for type [{}]", topicExpression);
        }
        subscriptionCallbackMap_.put(topicExpression, callback);
    }

    /**
     * Get the handler that could handle the entity class
     */
    public List<Object> getNotificationCallback(Class<? extends AbstractEntityStatusesType> entityClass){
        List<Object> callbackList = null;
        // The summary text is built only when trace is enabled, so string building is skipped
        // otherwise.
        if(LOGGER.isTraceEnabled()){
            StringBuilder strBuilder=new StringBuilder();
            strBuilder.append("SDK - Try to retrieve notification callback that handles entity ["+entityClass.getName()+"]\n");
            strBuilder.append("  * "+notificationCallbackMap_.size()+" notification callbacks\n");
            strBuilder.append("  * "+subscriptionCallbackMap_.size()+" subscription callbacks\n");
            LOGGER.trace(strBuilder.toString());
        }
        //Try to search in class hierarchy
        for (Map.Entry<Class<? extends AbstractEntityStatusesType>, List<Object>> entry : notificationCallbackMap_.entrySet()) {
            // The first pass skips AbstractEntityStatusesType itself, so a callback registered for
            // that root type is only a fallback. For example, with keys [root, A] and an entity of
            // class B extending A, the first pass skips root and returns A's list.
            if (entry.getKey().isAssignableFrom(entityClass) && !entry.getKey().equals(AbstractEntityStatusesType.class)) {
                callbackList = entry.getValue();
                LOGGER.trace("SDK - Found notification callback");
                break;
            }
        }
        //If not found, look if the AbstractEntityStatusesType is in notification map
        if(callbackList == null){
            // This second pass accepts the root key. Every other assignable key was already ruled
            // out by the first pass, so for an entity unrelated to A only the root entry can match
            // here.
            for (Map.Entry<Class<? extends AbstractEntityStatusesType>, List<Object>> entry : notificationCallbackMap_.entrySet()) {
                if (entry.getKey().isAssignableFrom(entityClass)) {
                    callbackList = entry.getValue();
                    LOGGER.trace("SDK - Found notification callback");
                    break;
                }
            }
        }
        //If no handler found, display a warning
        if(callbackList == null || callbackList.isEmpty()){
            // An empty list also triggers the warning but is still returned as is, so callers must
            // handle both null and empty.
            LOGGER.warn("SDK - No notification callback found to handle entity[{}]",entityClass.getName());
        }
        return callbackList;
    }

    public Object getSubscriptionCallback(String topicExpression){
        Object callback = null;
        if(LOGGER.isTraceEnabled()){
            StringBuilder strBuilder=new StringBuilder();
            strBuilder.append("SDK - Try to retrieve subscription callback that handles topic expression ["+topicExpression+"]\n");
            strBuilder.append("  * "+notificationCallbackMap_.size()+" notification callbacks\n");
            strBuilder.append("  * "+subscriptionCallbackMap_.size()+" subscription callbacks\n");
            LOGGER.trace(strBuilder.toString());
        }
        //Try to search in subscription callback list
        callback = subscriptionCallbackMap_.get(topicExpression);

        //If not found, display a warning
        if(callback == null){
            LOGGER.warn("SDK - No subscription callback found to handle topic [{}]",topicExpression);
        }else{
            //Rather, display an "info" message
            LOGGER.info("SDK - Found callback to handle topic [{}]",topicExpression);
        }
        return callback;
    }
}

package com.galtador.hv.sdk.connector;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.alarm.attribute.AlarmPriorityEnum;
import com.galtador.hv.data_v1.alarm.attribute.PriorityAttributeType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.CoordinatesAttributeType;
import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.DoubleAttributeType;
import com.galtador.hv.data_v1.attribute.FloatAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.LongAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.attribute.UriAttributeType;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;

import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Interface for any kind of operation on notification.
 */
public interface IConnectorNotificationTools {

    /**
     * Creates the notification element.
     * 
     * @param elementModificationType New state of the entity
     * @param entity Entity to add in the notification
     * @return The Hypervisor notification element
     * @throws HypervisorException exception raised when the key is invalid
     */
    EntityNotificationElementType createNotificationElement(ElementModificationType elementModificationType, AbstractEntityStatusesType entity)
            throws HypervisorException;

    /**
     * Creates the Hypervisor priority attribute.
     * 
     * @param priority the priority
     * @return the priority attribute
     */
    PriorityAttributeType createPriorityAttribute(AlarmPriorityEnum priority);

    /**
     * Creates the state attribute.
     * 
     * @param state the state
     * @return the state attribute
     */
    StateAttributeType createStateAttribute(String state);

    /**
     * Create the Hypervisor connection status attribute.
     * 
     * @param state the connection status
     * @return the connection status attribute
     */
    ConnectionStateAttributeType createConnectionStatusAttribute(String state);

    /**
     * Create a Int attribute.
     * 
     * @param value the value
     * @return the integer attribute
     */
    IntAttributeType createIntAttribute(int value);

    /**
     * Create a Long attribute.
     * 
     * @param value the value
     * @return the long attribute
     */
    LongAttributeType createLongAttribute(long value);

    /**
     * Create a Double attribute.
     * 
     * @param value the value
     * @return the double attribute
     */
    DoubleAttributeType createDoubleAttribute(double value);

    /**
     * Create a Float attribute.
     * 
     * @param value the value
     * @return the float attribute
     */
    FloatAttributeType createFloatAttribute(float value);

    /**
     * Create a String attribute.
     * 
     * @param value the value
     * @return the String attribute
     */
    StringAttributeType createStringAttribute(String value);

    /**
     * Create a Boolean attribute.
     * 
     * @param value the value
     * @return the Boolean attribute
     */
    BooleanAttributeType createBooleanAttribute(boolean value);

    /**
     * Creates a URI attribute.
     * 
     * @param uri the value
     * @return UriAttributeType
     */
    UriAttributeType createUriAttribute(String uri);

    /**
     * Creates a date time attribute.
     * 
     * @param value the value
     * @return DateTimeAttributeType
     */
    DateTimeAttributeType createDateTimeAttribute(XMLGregorianCalendar value);

    /**
     * Creates a coordinates attribute.
     * 
     * @param latitude the latitude
     * @param longitude the longitude
     * @return CoordinatesAttributeType
     */
    CoordinatesAttributeType createCoordinateAttribute(double latitude, double longitude);

    /**
     * Creates a map string by string attribute from a map.
     * 
     * @param map a map of string by string
     * @return the map string by string attribute type
     */
    MapStringByStringAttributeType createMapStringByStringAttribute(Map<String, String> map);

    /**
     * Creates a map string by string attribute.
     * 
     * @return the map string by string attribute type
     */
    MapStringByStringAttributeType createMapStringByStringAttribute();

    /**
     * Gets the map from map string by string attribute.
     * 
     * @param attributeType List map by string attribute type
     * @return the map from map string by string attribute
     */
    Map<String, String> getMapFromMapStringByStringAttribute(MapStringByStringAttributeType attributeType);

    /**
     * Put in map.
     * 
     * @param attribute Attribute type
     * @param key String key
     * @param value String value
     * @throws HypervisorException Exception when try to put anything else that String value in the map.
     */
    void putInMap(MapStringByStringAttributeType attribute, String key, String value) throws HypervisorException;

    /**
     * Clones an EntityStatus type.
     * 
     * @param entity entity
     * @return the clone of the provided entity
     * @throws HypervisorException exception raised when the serialization failed
     */
    AbstractEntityStatusesType cloneEntity(AbstractEntityStatusesType entity) throws HypervisorException;

    /**
     * Retrieve a plugin from its ID
     * 
     * @param pluginID the plugin ID
     * @return the IPluginNB found or null if not found
     */
    IPluginNB getPluginPerPluginId(String pluginID);

    /**
     * Retrieve a plugin from an entity type
     * 
     * @param entityTypeID the entity type
     * @return the IPluginNB found or null if not found
     */
    IPluginNB getPluginPerEntityType(String entityTypeID);

    /**
     * Retrieve the plugin from an EntityStatus type.
     * 
     * @param clazz the EntityStatus type
     * @return the plugin where the cache is
     */
    IPluginNB getPlugin(final Class<? extends AbstractEntityStatusesType> clazz);

    /**
     * Method that asks the map
     * 
     * @param entity the entity to test
     * @return true if the entity has been found, false otherwise.
     */
    boolean isEntityPresent(AbstractEntityStatusesType entity);

    /**
     * Method that asks the map
     * <p>
     * If an entity having the same ID is found in the map, then this method returns true. Otherwise, it returns false.
     * </p>
     * <p>
     * <b>Be careful:</b> this method searchs the exact type and doesn't return the value for the parents types. (ie.:
     * if you search a SubscriberStatus with an EquipmentStatus key, you will have a null as a result).
     * 
     * @param entityID the entity ID
     * @param plugin plugin which need the entity
     * @return true if the entity has been found, false otherwise.
     */
    boolean isEntityPresent(String entityID, IPluginNB plugin);

    /**
     * Method that asks the map and returs the corresponding entity status
     * <p>
     * If an entity having the same ID is found in the map, then an entity that corresponds to the provided entity is
     * returned.
     * </p>
     * <p>
     * <b>Be careful:</b> this method searchs the exact type and doesn't return the value for the parents types. (ie.:
     * if you search a SubscriberStatus with an EquipmentStatus key, you will have a null as a result).
     * 
     * @param entity the entity to test
     * @return the corresponding entity, if present, null otherwise.
     */
    AbstractEntityStatusesType getEntityInCache(AbstractEntityStatusesType entity);

    /**
     * Method that asks the map and returs the corresponding entity status
     * <p>
     * If an entity having the same ID is found in the map, then an entity that corresponds to the provided entity is
     * returned.
     * </p>
     * <p>
     * <b>Be careful:</b> this method searchs the exact type and doesn't return the value for the parents types. (ie.:
     * if you search a SubscriberStatus with an EquipmentStatus key, you will have a null as a result).
     * 
     * @param entityID the entity ID to search
     * @param plugin plugin which need the entity
     * @return the corresponding entity, if present, null otherwise.
     */
    AbstractEntityStatusesType getEntityInCache(String entityID, IPluginNB plugin);
}

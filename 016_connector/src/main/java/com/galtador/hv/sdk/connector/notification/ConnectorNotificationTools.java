/*
 * Builds the pieces of entity notifications. It pairs an entity with its modification type,
 * creates state and priority attributes, adds or updates entries of a string map attribute, and
 * copies entities through the bean editor obtained from the data helper. The static attribute
 * builders all follow one pattern: they store the value, stamp it with the current timestamp from
 * DateUtils and mark it valid. Only createNotificationElement and cloneEntity need an instance,
 * and only cloneEntity uses the bean editor.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data.tools.helper.AttributeFactory;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.alarm.attribute.AlarmPriorityEnum;
import com.galtador.hv.data_v1.alarm.attribute.PriorityAttributeType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.procedure.attribute.ActivityPriorityAttributeType;
import com.galtador.hv.data_v1.procedure.attribute.ActivityStateAttributeType;
import com.galtador.hv.data_v1.procedure.common.ActivityPriorityEnum;
import com.galtador.hv.data_v1.procedure.common.ActivityStateEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectorNotificationTools  extends AttributeFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectorNotificationTools.class);

    /**
     * Taken once from the data helper in the constructor; only cloneEntity uses it.
     */
    private final IBeanEditor beanEditor_;

    public ConnectorNotificationTools(IDataHelper dataHelper) {
        beanEditor_ = dataHelper.getBeanEditor();
    }

    /**
     * Only sets the two given fields, with no null checks. To send an independent copy, pass an
     * entity from cloneEntity.
     */
    public final EntityNotificationElementType createNotificationElement(ElementModificationType notificationType, AbstractEntityStatusesType entity){
        EntityNotificationElementType entityNotificationElementType = new EntityNotificationElementType();
        entityNotificationElementType.setModificationType(notificationType);
        entityNotificationElementType.setEntity(entity);
        return entityNotificationElementType;
    }

    /**
     * Each call reads the clock, so two attributes with equal values built at different moments
     * have different timestamps.
     */
    public static ConnectionStateAttributeType createConnectionStatusAttribute(String value){
        ConnectionStateAttributeType attribute = new ConnectionStateAttributeType();
        attribute.setValue(value);
        attribute.setTimestamp(DateUtils.getCurrentTimestamp());
        attribute.setValid(true);
        return attribute;
    }

    //TODO: confirm that this method can be used. Can we have different key/value in the library?
    public static void putInMap(MapStringByStringAttributeType attribute, String key, String value){
        // Linear scan: the first entry whose key equals the given key gets the new value and the
        // loop stops. Otherwise a new entry is appended. For example, with entries [(a,1)],
        // putInMap(m,"a","2") gives [(a,2)] and putInMap(m,"b","3") then gives [(a,2),(b,3)]. A
        // null key throws NullPointerException once any entry exists, because key.equals is
        // called.
        boolean found = false;
        for(MapStringByStringAttributeType.Entry entry : attribute.getEntry()){
            if(key.equals(entry.getKey())){
                //Update the value
                entry.setValue(value);
                found = true;
                break;
            }
        }
        if(!found){
            MapStringByStringAttributeType.Entry current = new MapStringByStringAttributeType.Entry();
            current.setKey(key);
            current.setValue(value);
            attribute.getEntry().add(current);
        }
    }

    public static PriorityAttributeType createPriorityAttribute(AlarmPriorityEnum value){
        PriorityAttributeType attribute = new PriorityAttributeType();
        // name() stores the declared constant identifier as text, unaffected by any toString
        // override; a null value throws NullPointerException.
        attribute.setValue(value.name());//TODO: confirm that this method can be used. Can we have different priority in the library?
        attribute.setTimestamp(DateUtils.getCurrentTimestamp());
        attribute.setValid(true);
        return attribute;
    }

    public static ActivityStateAttributeType createActivityStateAttribute(ActivityStateEnum value){
        ActivityStateAttributeType attribute = new ActivityStateAttributeType();
        // As with priorities, the enum constant's name() is what is stored, and a null value
        // fails.
        attribute.setValue(value.name());
        attribute.setTimestamp(DateUtils.getCurrentTimestamp());
        attribute.setValid(true);
        return attribute;
    }

    public static ActivityPriorityAttributeType createActivityPriorityAttribute(ActivityPriorityEnum value){
        ActivityPriorityAttributeType attribute = new ActivityPriorityAttributeType();
        // The same name() conversion and timestamping as the other enum-based builders.
        attribute.setValue(value.name());
        attribute.setTimestamp(DateUtils.getCurrentTimestamp());
        attribute.setValid(true);
        return attribute;
    }

    public static StateAttributeType createStateAttribute(String value){
        StateAttributeType attribute = new StateAttributeType();
        // Unlike the enum-based builders, any string is accepted here, including null.
        attribute.setValue(value);
        attribute.setTimestamp(DateUtils.getCurrentTimestamp());
        attribute.setValid(true);
        return attribute;
    }

    /**
     * Clone entity.
     * @param <T> the generic type
     * @param entity the entity
     * @return the clone entity
     */
    public <T extends AbstractEntityStatusesType> T cloneEntity(T entity) throws HypervisorException {
        try{
            // The bean is created for the entity's runtime class, so a subclass instance yields a
            // subclass clone. The cast to T is unchecked but holds because the class is the
            // entity's own.
            T clone = (T) beanEditor_.createBean(entity.getClass());
            //Copy the identifier
            clone.setId(entity.getId());
            //Copy all other fields, let the bean editor copying all fields
            beanEditor_.copyOtherFields(entity, clone, null);

            // The id is set explicitly before the bean editor copies the remaining fields, so the
            // clone keeps the same identity as the source.
            return clone;
        }catch(Exception e){
            // Any failure in creating or copying is logged with the type and id. The original
            // exception's stack trace goes only to the log on the next line, because it is not
            // attached to the HypervisorException thrown after it.
            LOGGER.error("SDK - Error when cloning entity of type [{}], with id [{}]",entity.getClass().getName(), entity.getId());
            LOGGER.error("",e);
            throw new HypervisorException("Error when cloning entity of type ["+entity.getClass().getName()+"] with id ["+entity.getId()+"]");
        }
    }
}

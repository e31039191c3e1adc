package com.galtador.hv.data_v1.alarm;

import com.galtador.hv.data_v1.alarm.attribute.PriorityAttributeType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Any Entity is defined through abstract XML declaration and an XML Complex Type.
 *       
 * 
 * <p>Java class for AbstractAlarmType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractAlarmType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity}AbstractTransientEntityType">
 *       &lt;sequence>
 *         &lt;element name="sourceID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="areaID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.galtador.com/hv/data-v1/alarm/attribute}StateAttributeType" minOccurs="0"/>
 *         &lt;element name="previousState" type="{http://www.galtador.com/hv/data-v1/alarm/attribute}StateAttributeType" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.galtador.com/hv/data-v1/alarm/attribute}PriorityAttributeType" minOccurs="0"/>
 *         &lt;element name="apparitionDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/>
 *         &lt;element name="lastUpdateDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/>
 *         &lt;element name="deletionDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/>
 *         &lt;element name="ackOperatorID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="comment" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="alarmText" type="{http://www.galtador.com/hv/data-v1/attribute}MapStringByStringAttributeType" minOccurs="0"/>
 *         &lt;element name="attachments" type="{http://www.galtador.com/hv/data-v1/attribute}MapStringByStringAttributeType" minOccurs="0"/>
 *         &lt;element name="logbookDiscussionID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="isShelved" type="{http://www.galtador.com/hv/data-v1/attribute}BooleanAttributeType" minOccurs="0"/>
 *         &lt;element name="shelvingOperatorID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="shelvingDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/>
 *         &lt;element name="automaticUnshelvingDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/>
 *         &lt;element name="isInService" type="{http://www.galtador.com/hv/data-v1/attribute}BooleanAttributeType" minOccurs="0"/>
 *         &lt;element name="maintenanceOperatorID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/>
 *         &lt;element name="resolutionCode" type="{http://www.galtador.com/hv/data-v1/attribute}IntAttributeType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAlarmType", propOrder = { "sourceID", "areaID", "state", "previousState", "priority",
        "apparitionDate", "lastUpdateDate", "deletionDate", "ackOperatorID", "comment", "alarmText", "attachments",
        "logbookDiscussionID", "isShelved", "shelvingOperatorID", "shelvingDate", "automaticUnshelvingDate",
        "isInService", "maintenanceOperatorID", "resolutionCode" })
@XmlSeeAlso({ AlarmDisconnectionType.class })
public abstract class AbstractAlarmType extends AbstractTransientEntityType implements Serializable {

    // Changing this value makes instances serialized before the change fail to deserialize with
    // InvalidClassException. AlarmDisconnectionType declares the same number separately.
    // AlarmDisconnectionType is listed in XmlSeeAlso, so a JAXB context built from this class
    // alone also knows it. Any new concrete subclass needs the same listing before it can be
    // marshalled through an AbstractAlarmType reference.
    private static final long serialVersionUID = 42L;

    // Every field is optional in the schema. A null field is left out when marshalled, and it
    // stays null when its element is absent on unmarshal. Field names must match the propOrder
    // entries exactly, because JAXB rejects the class when the context is built if a mapped field
    // is missing from propOrder or an entry names no field.
    protected StringAttributeType sourceID;

    protected StringAttributeType areaID;

    // state and previousState share StateAttributeType. Nothing in this class keeps them in step,
    // so code that changes state must set previousState itself.
    protected StateAttributeType state;

    protected StateAttributeType previousState;

    // PriorityAttributeType.isValueEqual only matches another PriorityAttributeType. A plain
    // StringAttributeType holding the same text is not equal to it.
    protected PriorityAttributeType priority;

    // The three dates apparitionDate, lastUpdateDate and deletionDate are set independently. No
    // ordering between them is checked here.
    protected DateTimeAttributeType apparitionDate;

    protected DateTimeAttributeType lastUpdateDate;

    protected DateTimeAttributeType deletionDate;

    protected StringAttributeType ackOperatorID;

    protected StringAttributeType comment;

    // alarmText and attachments hold map attributes by reference. Edits made through the getter
    // change this alarm directly.
    protected MapStringByStringAttributeType alarmText;

    protected MapStringByStringAttributeType attachments;

    protected StringAttributeType logbookDiscussionID;

    // isShelved is an attribute object rather than a boolean. A null value means the element is
    // absent, which is a separate case from either value the attribute can hold.
    protected BooleanAttributeType isShelved;

    // shelvingOperatorID, shelvingDate and automaticUnshelvingDate are not tied to isShelved.
    // Setting one does not fill or clear the others.
    protected StringAttributeType shelvingOperatorID;

    protected DateTimeAttributeType shelvingDate;

    protected DateTimeAttributeType automaticUnshelvingDate;

    // As with isShelved, a null isInService means the element is absent. It is not the same as a
    // false value.
    protected BooleanAttributeType isInService;

    protected StringAttributeType maintenanceOperatorID;

    // A null resolutionCode means no element is written. That is distinct from any number the
    // IntAttributeType holds.
    protected IntAttributeType resolutionCode;

    /**
     * Gets the value of the sourceID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getSourceID() {
        // Returns the stored reference, not a copy. It is null when the element was absent.
        return sourceID;
    }

    /**
     * Sets the value of the sourceID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setSourceID(StringAttributeType value) {
        // Stores the given reference without copying it. Passing null removes the element from the
        // marshalled output.
        this.sourceID = value;
    }

    /**
     * Gets the value of the areaID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getAreaID() {
        return areaID;
    }

    /**
     * Sets the value of the areaID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setAreaID(StringAttributeType value) {
        this.areaID = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link StateAttributeType }
     * 
     */
    public StateAttributeType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link StateAttributeType }
     * 
     */
    public void setState(StateAttributeType value) {
        // This setter leaves previousState unchanged.
        this.state = value;
    }

    /**
     * Gets the value of the previousState property.
     * 
     * @return possible object is {@link StateAttributeType }
     * 
     */
    public StateAttributeType getPreviousState() {
        return previousState;
    }

    /**
     * Sets the value of the previousState property.
     * 
     * @param value
     *            allowed object is {@link StateAttributeType }
     * 
     */
    public void setPreviousState(StateAttributeType value) {
        // This setter does not read or compare against the current state.
        this.previousState = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is {@link PriorityAttributeType }
     * 
     */
    public PriorityAttributeType getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *            allowed object is {@link PriorityAttributeType }
     * 
     */
    public void setPriority(PriorityAttributeType value) {
        // The value is not checked against AlarmPriorityEnum here.
        this.priority = value;
    }

    /**
     * Gets the value of the apparitionDate property.
     * 
     * @return possible object is {@link DateTimeAttributeType }
     * 
     */
    public DateTimeAttributeType getApparitionDate() {
        return apparitionDate;
    }

    /**
     * Sets the value of the apparitionDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeAttributeType }
     * 
     */
    public void setApparitionDate(DateTimeAttributeType value) {
        this.apparitionDate = value;
    }

    /**
     * Gets the value of the lastUpdateDate property.
     * 
     * @return possible object is {@link DateTimeAttributeType }
     * 
     */
    public DateTimeAttributeType getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Sets the value of the lastUpdateDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeAttributeType }
     * 
     */
    public void setLastUpdateDate(DateTimeAttributeType value) {
        this.lastUpdateDate = value;
    }

    /**
     * Gets the value of the deletionDate property.
     * 
     * @return possible object is {@link DateTimeAttributeType }
     * 
     */
    public DateTimeAttributeType getDeletionDate() {
        return deletionDate;
    }

    /**
     * Sets the value of the deletionDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeAttributeType }
     * 
     */
    public void setDeletionDate(DateTimeAttributeType value) {
        this.deletionDate = value;
    }

    /**
     * Gets the value of the ackOperatorID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getAckOperatorID() {
        return ackOperatorID;
    }

    /**
     * Sets the value of the ackOperatorID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setAckOperatorID(StringAttributeType value) {
        this.ackOperatorID = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setComment(StringAttributeType value) {
        this.comment = value;
    }

    /**
     * Gets the value of the alarmText property.
     * 
     * @return possible object is {@link MapStringByStringAttributeType }
     * 
     */
    public MapStringByStringAttributeType getAlarmText() {
        return alarmText;
    }

    /**
     * Sets the value of the alarmText property.
     * 
     * @param value
     *            allowed object is {@link MapStringByStringAttributeType }
     * 
     */
    public void setAlarmText(MapStringByStringAttributeType value) {
        // The map object is shared with the caller after this call. Later changes on either side
        // are seen by both.
        this.alarmText = value;
    }

    /**
     * Gets the value of the attachments property.
     * 
     * @return possible object is {@link MapStringByStringAttributeType }
     * 
     */
    public MapStringByStringAttributeType getAttachments() {
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     * 
     * @param value
     *            allowed object is {@link MapStringByStringAttributeType }
     * 
     */
    public void setAttachments(MapStringByStringAttributeType value) {
        this.attachments = value;
    }

    /**
     * Gets the value of the logbookDiscussionID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getLogbookDiscussionID() {
        return logbookDiscussionID;
    }

    /**
     * Sets the value of the logbookDiscussionID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setLogbookDiscussionID(StringAttributeType value) {
        this.logbookDiscussionID = value;
    }

    /**
     * Gets the value of the isShelved property.
     * 
     * @return possible object is {@link BooleanAttributeType }
     * 
     */
    public BooleanAttributeType getIsShelved() {
        return isShelved;
    }

    /**
     * Sets the value of the isShelved property.
     * 
     * @param value
     *            allowed object is {@link BooleanAttributeType }
     * 
     */
    public void setIsShelved(BooleanAttributeType value) {
        // This setter does not set shelvingOperatorID, shelvingDate or automaticUnshelvingDate.
        this.isShelved = value;
    }

    /**
     * Gets the value of the shelvingOperatorID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getShelvingOperatorID() {
        return shelvingOperatorID;
    }

    /**
     * Sets the value of the shelvingOperatorID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setShelvingOperatorID(StringAttributeType value) {
        this.shelvingOperatorID = value;
    }

    /**
     * Gets the value of the shelvingDate property.
     * 
     * @return possible object is {@link DateTimeAttributeType }
     * 
     */
    public DateTimeAttributeType getShelvingDate() {
        return shelvingDate;
    }

    /**
     * Sets the value of the shelvingDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeAttributeType }
     * 
     */
    public void setShelvingDate(DateTimeAttributeType value) {
        this.shelvingDate = value;
    }

    /**
     * Gets the value of the automaticUnshelvingDate property.
     * 
     * @return possible object is {@link DateTimeAttributeType }
     * 
     */
    public DateTimeAttributeType getAutomaticUnshelvingDate() {
        return automaticUnshelvingDate;
    }

    /**
     * Sets the value of the automaticUnshelvingDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeAttributeType }
     * 
     */
    public void setAutomaticUnshelvingDate(DateTimeAttributeType value) {
        this.automaticUnshelvingDate = value;
    }

    /**
     * Gets the value of the isInService property.
     * 
     * @return possible object is {@link BooleanAttributeType }
     * 
     */
    public BooleanAttributeType getIsInService() {
        return isInService;
    }

    /**
     * Sets the value of the isInService property.
     * 
     * @param value
     *            allowed object is {@link BooleanAttributeType }
     * 
     */
    public void setIsInService(BooleanAttributeType value) {
        // This setter does not set maintenanceOperatorID.
        this.isInService = value;
    }

    /**
     * Gets the value of the maintenanceOperatorID property.
     * 
     * @return possible object is {@link StringAttributeType }
     * 
     */
    public StringAttributeType getMaintenanceOperatorID() {
        return maintenanceOperatorID;
    }

    /**
     * Sets the value of the maintenanceOperatorID property.
     * 
     * @param value
     *            allowed object is {@link StringAttributeType }
     * 
     */
    public void setMaintenanceOperatorID(StringAttributeType value) {
        this.maintenanceOperatorID = value;
    }

    /**
     * Gets the value of the resolutionCode property.
     * 
     * @return possible object is {@link IntAttributeType }
     * 
     */
    public IntAttributeType getResolutionCode() {
        return resolutionCode;
    }

    /**
     * Sets the value of the resolutionCode property.
     * 
     * @param value
     *            allowed object is {@link IntAttributeType }
     * 
     */
    public void setResolutionCode(IntAttributeType value) {
        this.resolutionCode = value;
    }

}

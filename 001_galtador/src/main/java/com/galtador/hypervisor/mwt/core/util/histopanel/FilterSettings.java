package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filters settings
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterSettings", propOrder = {
    "originatorFilterSettings",
    "alarmStateFilterSettings",
    "operationFilterSettings"
})
public class FilterSettings {

    /** Configuration of originators filter */
    @XmlElement(required = true)
    protected OriginatorFilterSettings originatorFilterSettings;
    /** Configuration of alarm states filter */
    @XmlElement(required = true)
    protected AlarmStateFilterSettings alarmStateFilterSettings;
    /** Configuration of operations filter */
    protected OperationFilterSettings operationFilterSettings;

    /**
     * Gets the value of the originatorFilterSettings property.
     *
     * @return possible object is {@link OriginatorFilterSettings }
     */
    public OriginatorFilterSettings getOriginatorFilterSettings() {
        // May return null, since nothing here creates the child object. Callers must check before
        // use, and the same holds for the other two getters.
        return this.originatorFilterSettings;
    }

    /**
     * Sets the value of the originatorFilterSettings property.
     *
     * @param value allowed object is {@link OriginatorFilterSettings }
     */
    public void setOriginatorFilterSettings(final OriginatorFilterSettings value) {
        // Passing null clears the setting. A null element is left out when marshalling, even
        // though the schema marks it required.
        this.originatorFilterSettings = value;
    }

    /**
     * Gets the value of the alarmStateFilterSettings property.
     *
     * @return possible object is {@link AlarmStateFilterSettings }
     */
    public AlarmStateFilterSettings getAlarmStateFilterSettings() {
        // Unlike the list getters in this package, this getter supplies no default object. Null
        // means the element was absent or never set.
        return this.alarmStateFilterSettings;
    }

    /**
     * Sets the value of the alarmStateFilterSettings property.
     *
     * @param value allowed object is {@link AlarmStateFilterSettings }
     */
    public void setAlarmStateFilterSettings(final AlarmStateFilterSettings value) {
        this.alarmStateFilterSettings = value;
    }

    /**
     * Gets the value of the operationFilterSettings property.
     *
     * @return possible object is {@link OperationFilterSettings }
     */
    public OperationFilterSettings getOperationFilterSettings() {
        // Optional in the schema, with no required flag. A null here is an expected state, meaning
        // no operations filter is configured.
        return this.operationFilterSettings;
    }

    /**
     * Sets the value of the operationFilterSettings property.
     *
     * @param value allowed object is {@link OperationFilterSettings }
     */
    public void setOperationFilterSettings(final OperationFilterSettings value) {
        this.operationFilterSettings = value;
    }

}

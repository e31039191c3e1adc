package com.galtador.hv.data_v1.alarm.historization;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.data_v1.alarm.historization
 * package. <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.alarm.historization
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AlarmFilterType }
     * 
     */
    public AlarmFilterType createAlarmFilterType() {
        // Each factory method returns an empty object with nothing filled in.
        return new AlarmFilterType();
    }

    /**
     * Create an instance of {@link AlarmHistoDataType }
     * 
     */
    public AlarmHistoDataType createAlarmHistoDataType() {
        return new AlarmHistoDataType();
    }

    /**
     * Create an instance of {@link AlarmFilterType.Types }
     * 
     */
    public AlarmFilterType.Types createAlarmFilterTypeTypes() {
        // The nested wrappers get their own factory methods so that a context built on this
        // package also knows them. Their lists start null and are created by the first getter
        // call.
        return new AlarmFilterType.Types();
    }

    /**
     * Create an instance of {@link AlarmFilterType.States }
     * 
     */
    public AlarmFilterType.States createAlarmFilterTypeStates() {
        return new AlarmFilterType.States();
    }

    /**
     * Create an instance of {@link AlarmFilterType.Priorities }
     * 
     */
    public AlarmFilterType.Priorities createAlarmFilterTypePriorities() {
        return new AlarmFilterType.Priorities();
    }

}

package com.galtador.hv.data_v1.alarm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Alarm raised on disconnection of its source.
 *       
 * 
 * <p>Java class for AlarmDisconnectionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmDisconnectionType"/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmDisconnectionType")
public class AlarmDisconnectionType extends AbstractAlarmType implements Serializable {

    /**
     * This class adds no elements. Its class alone marks the alarm kind, which is written as
     * xsi:type when the alarm is held through an AbstractAlarmType reference.
     */
    private final static long serialVersionUID = 42L;

}

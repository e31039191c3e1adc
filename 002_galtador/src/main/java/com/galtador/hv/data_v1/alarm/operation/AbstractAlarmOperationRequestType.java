/*
 * Abstract JAXB base for the alarm operation requests, adding no fields to the transient-entity
 * operation request it extends, so that each request type maps under one XML type.
 */
package com.galtador.hv.data_v1.alarm.operation;

import com.galtador.hv.data_v1.ams.operation.StopAbnormalSituationRequest;
import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class that implements an alarm operation request
 * <p>
 * Classe Java pour AbstractAlarmOperationRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAlarmOperationRequestType")
@XmlSeeAlso({
    // JAXB also binds every class listed here when a context is built from this base, so a new
    // request subclass must be added to be recognized.
    ReturnAlarmToServiceRequest.class,
    DeleteLogbookDiscussionIDRequest.class,
    AlarmAckRequest.class,
    ShelveAlarmRequest.class,
    AlarmResetRequest.class,
    DeleteAttachmentRequest.class,
    UnshelveAlarmRequest.class,
    AddLogbookDiscussionIDRequest.class,
    AddAttachmentRequest.class,
    RemoveAlarmFromServiceRequest.class,
    StopAbnormalSituationRequest.class
})
public abstract class AbstractAlarmOperationRequestType
    extends AbstractTransientEntityOperationRequestType
    implements Serializable
{

    // Java deserialization checks this value, so changing it rejects instances serialized earlier.
    private final static long serialVersionUID = 42L;

}

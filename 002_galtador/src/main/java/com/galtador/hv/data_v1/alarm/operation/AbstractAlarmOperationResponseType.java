/*
 * Abstract JAXB base for the alarm operation responses; it adds no fields to its parent, and the
 * concrete responses extend it without adding any elements of their own.
 */
package com.galtador.hv.data_v1.alarm.operation;

import com.galtador.hv.data_v1.ams.operation.StopAbnormalSituationResponse;
import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class that implements an alarm operation response
 * 
 * <p>
 * Classe Java pour AbstractAlarmOperationResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAlarmOperationResponseType")
@XmlSeeAlso({
    // Listing each response subclass lets a JAXB context built from this base unmarshal any of
    // them, including the one taken from the ams package.
    UnshelveAlarmResponse.class,
    RemoveAlarmFromServiceResponse.class,
    ReturnAlarmToServiceResponse.class,
    DeleteAttachmentResponse.class,
    AddLogbookDiscussionIDResponse.class,
    AlarmAckResponse.class,
    AlarmResetResponse.class,
    ShelveAlarmResponse.class,
    DeleteLogbookDiscussionIDResponse.class,
    AddAttachmentResponse.class,
    StopAbnormalSituationResponse.class
})
public abstract class AbstractAlarmOperationResponseType
    extends AbstractTransientEntityOperationResponseType
    implements Serializable
{

    // Kept equal to the subclasses' value; changing it breaks reading earlier serialized data.
    private final static long serialVersionUID = 42L;

}

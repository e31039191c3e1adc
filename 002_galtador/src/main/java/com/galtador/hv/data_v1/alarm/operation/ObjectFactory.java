package com.galtador.hv.data_v1.alarm.operation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface
 * and Java element interface generated in the com.galtador.hv.data_v1.alarm.operation package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.alarm.operation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AddAttachmentResponse }
     * 
     */
    public AddAttachmentResponse createAddAttachmentResponse() {
        // JAXB finds this @XmlRegistry class when a context is built from the package name. A root
        // element class with no create method here is unknown to such a context unless reached
        // another way. Each method returns a new instance with every field null.
        return new AddAttachmentResponse();
    }

    /**
     * Create an instance of {@link DeleteLogbookDiscussionIDResponse }
     * 
     */
    public DeleteLogbookDiscussionIDResponse createDeleteLogbookDiscussionIDResponse() {
        return new DeleteLogbookDiscussionIDResponse();
    }

    /**
     * Create an instance of {@link ShelveAlarmResponse }
     * 
     */
    public ShelveAlarmResponse createShelveAlarmResponse() {
        return new ShelveAlarmResponse();
    }

    /**
     * Create an instance of {@link RemoveAlarmFromServiceRequest }
     * 
     */
    public RemoveAlarmFromServiceRequest createRemoveAlarmFromServiceRequest() {
        return new RemoveAlarmFromServiceRequest();
    }

    /**
     * Create an instance of {@link AddAttachmentRequest }
     * 
     */
    public AddAttachmentRequest createAddAttachmentRequest() {
        // Both attachmentName and attachmentValue start null and are schema-required. Set them
        // before marshalling if the output is validated.
        return new AddAttachmentRequest();
    }

    /**
     * Create an instance of {@link AlarmResetResponse }
     * 
     */
    public AlarmResetResponse createAlarmResetResponse() {
        return new AlarmResetResponse();
    }

    /**
     * Create an instance of {@link AddLogbookDiscussionIDRequest }
     * 
     */
    public AddLogbookDiscussionIDRequest createAddLogbookDiscussionIDRequest() {
        return new AddLogbookDiscussionIDRequest();
    }

    /**
     * Create an instance of {@link AlarmAckResponse }
     * 
     */
    public AlarmAckResponse createAlarmAckResponse() {
        return new AlarmAckResponse();
    }

    /**
     * Create an instance of {@link AddLogbookDiscussionIDResponse }
     * 
     */
    public AddLogbookDiscussionIDResponse createAddLogbookDiscussionIDResponse() {
        return new AddLogbookDiscussionIDResponse();
    }

    /**
     * Create an instance of {@link DeleteAttachmentResponse }
     * 
     */
    public DeleteAttachmentResponse createDeleteAttachmentResponse() {
        return new DeleteAttachmentResponse();
    }

    /**
     * Create an instance of {@link UnshelveAlarmRequest }
     * 
     */
    public UnshelveAlarmRequest createUnshelveAlarmRequest() {
        return new UnshelveAlarmRequest();
    }

    /**
     * Create an instance of {@link DeleteAttachmentRequest }
     * 
     */
    public DeleteAttachmentRequest createDeleteAttachmentRequest() {
        return new DeleteAttachmentRequest();
    }

    /**
     * Create an instance of {@link AlarmResetRequest }
     * 
     */
    public AlarmResetRequest createAlarmResetRequest() {
        // clearDate starts null but is schema-required, while resolutionCode may stay null.
        return new AlarmResetRequest();
    }

    /**
     * Create an instance of {@link ReturnAlarmToServiceResponse }
     * 
     */
    public ReturnAlarmToServiceResponse createReturnAlarmToServiceResponse() {
        return new ReturnAlarmToServiceResponse();
    }

    /**
     * Create an instance of {@link RemoveAlarmFromServiceResponse }
     * 
     */
    public RemoveAlarmFromServiceResponse createRemoveAlarmFromServiceResponse() {
        return new RemoveAlarmFromServiceResponse();
    }

    /**
     * Create an instance of {@link UnshelveAlarmResponse }
     * 
     */
    public UnshelveAlarmResponse createUnshelveAlarmResponse() {
        return new UnshelveAlarmResponse();
    }

    /**
     * Create an instance of {@link ShelveAlarmRequest }
     * 
     */
    public ShelveAlarmRequest createShelveAlarmRequest() {
        // automaticUnshelvingDate is optional and may stay null.
        return new ShelveAlarmRequest();
    }

    /**
     * Create an instance of {@link AlarmAckRequest }
     * 
     */
    public AlarmAckRequest createAlarmAckRequest() {
        // acknowledgementDate starts null and is schema-required. Set it before marshalling
        // against the schema.
        return new AlarmAckRequest();
    }

    /**
     * Create an instance of {@link DeleteLogbookDiscussionIDRequest }
     * 
     */
    public DeleteLogbookDiscussionIDRequest createDeleteLogbookDiscussionIDRequest() {
        return new DeleteLogbookDiscussionIDRequest();
    }

    /**
     * Create an instance of {@link ReturnAlarmToServiceRequest }
     * 
     */
    public ReturnAlarmToServiceRequest createReturnAlarmToServiceRequest() {
        // The StopAbnormalSituation request and response types belong to another package and have
        // no create method here.
        return new ReturnAlarmToServiceRequest();
    }

}

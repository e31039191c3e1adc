package com.galtador.hv.data_v1.equipment.operation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.data_v1.equipment.operation package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.equipment.operation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RemoveEquipmentFromServiceResponse }
     * 
     */
    public RemoveEquipmentFromServiceResponse createRemoveEquipmentFromServiceResponse() {
        // Each factory method returns a new, empty instance. No inherited request or response data
        // is filled in, so callers set it before marshalling.
        return new RemoveEquipmentFromServiceResponse();
    }

    /**
     * Create an instance of {@link ReturnEquipmentToServiceRequest }
     * 
     */
    public ReturnEquipmentToServiceRequest createReturnEquipmentToServiceRequest() {
        // Returns a new empty request each call; nothing is shared between calls.
        return new ReturnEquipmentToServiceRequest();
    }

    /**
     * Create an instance of {@link ReturnEquipmentToServiceResponse }
     * 
     */
    public ReturnEquipmentToServiceResponse createReturnEquipmentToServiceResponse() {
        // Returns a new empty response each call.
        return new ReturnEquipmentToServiceResponse();
    }

    /**
     * Create an instance of {@link RemoveEquipmentFromServiceRequest }
     * 
     */
    public RemoveEquipmentFromServiceRequest createRemoveEquipmentFromServiceRequest() {
        // Returns a new empty request each call; the target data comes from the base class
        // setters.
        return new RemoveEquipmentFromServiceRequest();
    }

}

/*
 * Registry that JAXB consults when it creates objects for the common schema types. Each method
 * returns a new, empty instance through the no-arg constructor. It declares no global elements, so
 * it supplies only instances of the bound classes and of the fault type's nested parts, and no
 * element names.
 */
package com.galtador.hv.ws.common_v2.xsd;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public BaseFaultType.ErrorCode createBaseFaultTypeErrorCode() {
        return new BaseFaultType.ErrorCode();
    }

    public BaseFaultType.FaultCause createBaseFaultTypeFaultCause() {
        return new BaseFaultType.FaultCause();
    }

    public ConsumerReferenceType createConsumerReferenceType() {
        return new ConsumerReferenceType();
    }

    public BaseFaultType createBaseFaultType() {
        return new BaseFaultType();
    }

    public ProducerReferenceType createProducerReferenceType() {
        return new ProducerReferenceType();
    }

    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    public BaseFaultType.Description createBaseFaultTypeDescription() {
        return new BaseFaultType.Description();
    }

}

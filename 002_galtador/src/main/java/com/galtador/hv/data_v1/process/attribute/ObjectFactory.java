package com.galtador.hv.data_v1.process.attribute;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.data_v1.process.attribute
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.process.attribute
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BusinessProcessResultAttributeType }
     * 
     */
    public BusinessProcessResultAttributeType createBusinessProcessResultAttributeType() {
        // Each call returns a new, unshared instance with every property unset. JAXB reads
        // @XmlRegistry factory methods to learn which classes this package binds.
        return new BusinessProcessResultAttributeType();
    }

}

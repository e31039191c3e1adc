package com.galtador.hv.data_v1.procedure;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.data_v1.procedure package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * @generated
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.procedure
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ActivityType }
	 * 
	 * @generated
	 */
	public ActivityType createActivityType() {
		return new ActivityType();
	}

}

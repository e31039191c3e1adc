package com.galtador.hv.mwt.conf.entitytypespec;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.galtador.hv.mwt.conf.entitytypespec package.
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
	 * Configuration carries no XmlRootElement. This name is what lets it be read and written as
	 * the document root, maestroHMIConfiguration.
	 */
	private final static QName _MaestroHMIConfiguration_QNAME = new QName(
			"http://www.galtador.com/hv/mwt/conf/entitytypespec", "maestroHMIConfiguration");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.galtador.hv.mwt.conf.entitytypespec
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Configuration }
	 * 
	 */
	public Configuration createConfiguration() {
		return new Configuration();
	}

	/**
	 * Create an instance of {@link EntityTypeSpecDef }
	 * 
	 */
	public EntityTypeSpecDef createEntityTypeSpecDef() {
		return new EntityTypeSpecDef();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Configuration }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.galtador.com/hv/mwt/conf/entitytypespec", name = "maestroHMIConfiguration")
	public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value) {
		// The scope is null, which declares a global element rather than one local to another
		// type. Marshal the returned wrapper, not the bare Configuration.
		return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
	}

}

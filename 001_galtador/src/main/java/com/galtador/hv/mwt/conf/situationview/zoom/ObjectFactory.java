package com.galtador.hv.mwt.conf.situationview.zoom;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.mwt.conf.situationview.zoom package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.galtador.hv.mwt.conf.situationview.zoom
	 * 
	 */
	public ObjectFactory()
	{
		// nothing
	}

	/**
	 * Create an instance of {@link ZoomStrategyConfiguration }
	 * 
	 */
	public ZoomStrategyConfiguration createZoomStrategyConfiguration()
	{
		// Each method returns a new empty instance with no attribute set. The registry annotation
		// is what lets a context built from this package name find these classes.
		return new ZoomStrategyConfiguration();
	}

	/**
	 * Create an instance of {@link ZoomStrategyIdType }
	 * 
	 */
	public ZoomStrategyIdType createZoomStrategyIdType()
	{
		return new ZoomStrategyIdType();
	}

	/**
	 * Create an instance of {@link ZoomStrategyFixedType }
	 * 
	 */
	public ZoomStrategyFixedType createZoomStrategyFixedType()
	{
		return new ZoomStrategyFixedType();
	}

	/**
	 * Create an instance of {@link ZoomStrategyRampType }
	 * 
	 */
	public ZoomStrategyRampType createZoomStrategyRampType()
	{
		return new ZoomStrategyRampType();
	}
}

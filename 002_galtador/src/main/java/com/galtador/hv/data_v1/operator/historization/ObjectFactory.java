package com.galtador.hv.data_v1.operator.historization;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.data_v1.operator.historization package. 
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
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.operator.historization
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link OperatorActionFilterType }
	 * 
	 * @generated
	 */
	public OperatorActionFilterType createOperatorActionFilterType() {
		return new OperatorActionFilterType();
	}

	/**
	 * Create an instance of {@link OperatorPermissionsType }
	 * 
	 * @generated
	 */
	public OperatorPermissionsType createOperatorPermissionsType() {
		return new OperatorPermissionsType();
	}

	/**
	 * Create an instance of {@link OperatorLogoutActionHistoDataType }
	 * 
	 * @generated
	 */
	public OperatorLogoutActionHistoDataType createOperatorLogoutActionHistoDataType() {
		return new OperatorLogoutActionHistoDataType();
	}

	/**
	 * Create an instance of {@link OperatorLoginActionHistoDataType }
	 * 
	 * @generated
	 */
	public OperatorLoginActionHistoDataType createOperatorLoginActionHistoDataType() {
		return new OperatorLoginActionHistoDataType();
	}

	/**
	 * Create an instance of {@link OperatorSearchActionHistoDataType }
	 * 
	 * @generated
	 */
	public OperatorSearchActionHistoDataType createOperatorSearchActionHistoDataType() {
		return new OperatorSearchActionHistoDataType();
	}

	/**
	 * Create an instance of {@link OperatorActionFilterType.Types }
	 * 
	 * @generated
	 */
	public OperatorActionFilterType.Types createOperatorActionFilterTypeTypes() {
		return new OperatorActionFilterType.Types();
	}

	/**
	 * Create an instance of {@link OperatorPermissionsType.Roles }
	 * 
	 * @generated
	 */
	public OperatorPermissionsType.Roles createOperatorPermissionsTypeRoles() {
		return new OperatorPermissionsType.Roles();
	}

	/**
	 * Create an instance of {@link OperatorPermissionsType.Domains }
	 * 
	 * @generated
	 */
	public OperatorPermissionsType.Domains createOperatorPermissionsTypeDomains() {
		return new OperatorPermissionsType.Domains();
	}

	/**
	 * Create an instance of {@link OperatorPermissionsType.AreaIDs }
	 * 
	 * @generated
	 */
	public OperatorPermissionsType.AreaIDs createOperatorPermissionsTypeAreaIDs() {
		return new OperatorPermissionsType.AreaIDs();
	}

}

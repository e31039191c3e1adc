package com.galtador.hv.data_v1.area.configuration;

import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AreaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AreaType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractConfiguredEntityType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaType")
public class AreaType extends AbstractConfiguredEntityType implements Serializable {

	/**
	 * Adds nothing to the configured entity base; it only binds the AreaType schema name in the
	 * configuration namespace.
	 */
	private static final long serialVersionUID = 42L;

}

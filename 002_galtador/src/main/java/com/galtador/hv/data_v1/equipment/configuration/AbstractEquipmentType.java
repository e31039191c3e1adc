package com.galtador.hv.data_v1.equipment.configuration;

import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        Data structure for hypervision equipments configuration parameters.
 *      
 * 
 * <p>Java class for AbstractEquipmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractEquipmentType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity/configuration}AbstractConfiguredEntityType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentType")
@XmlSeeAlso({
	// Registers the same-named subclass with JAXB; the fully qualified name avoids clashing with
	// this class.
	com.galtador.lib_shared_assets.data._public.configuration.application.equipment.configuration.AbstractEquipmentType.class
})
public abstract class AbstractEquipmentType
    extends AbstractConfiguredEntityType
    implements Serializable
{

	// Adds no fields; only type identity and the subclass link.
	private static final long serialVersionUID = 42L;

}

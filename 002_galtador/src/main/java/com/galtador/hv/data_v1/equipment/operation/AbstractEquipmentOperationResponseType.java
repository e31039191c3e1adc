package com.galtador.hv.data_v1.equipment.operation;

import com.galtador.hv.data_v1.operation.AbstractConfiguredEntityOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Abstract class for an hypervision equipment operation response.
 *       
 * 
 * <p>Java class for AbstractEquipmentOperationResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractEquipmentOperationResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractConfiguredEntityOperationResponseType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentOperationResponseType")
@XmlSeeAlso({
    // Registers the concrete responses so a context built on this abstract type can read them. A
    // new response subclass must be listed here.
    ReturnEquipmentToServiceResponse.class,
    RemoveEquipmentFromServiceResponse.class
})
public abstract class AbstractEquipmentOperationResponseType
    extends AbstractConfiguredEntityOperationResponseType
    implements Serializable
{

	// Fixed serialization id; adds no fields of its own.
	private static final long serialVersionUID = 42L;

}

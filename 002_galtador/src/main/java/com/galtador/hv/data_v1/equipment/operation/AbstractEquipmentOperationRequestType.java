package com.galtador.hv.data_v1.equipment.operation;

import com.galtador.hv.data_v1.operation.AbstractConfiguredEntityOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Abstract class for an hypervision equipment operation request.
 *       
 * 
 * <p>Java class for AbstractEquipmentOperationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractEquipmentOperationRequestType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractConfiguredEntityOperationRequestType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentOperationRequestType")
@XmlSeeAlso({
    // Registers the concrete requests so a context built on this abstract type can read them. A
    // new request subclass must be listed here.
    RemoveEquipmentFromServiceRequest.class,
    ReturnEquipmentToServiceRequest.class
})
public abstract class AbstractEquipmentOperationRequestType
    extends AbstractConfiguredEntityOperationRequestType
    implements Serializable
{

	// Fixed serialization id; adds no fields of its own.
	private static final long serialVersionUID = 42L;

}

package com.galtador.hv.data_v1.equipment.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/equipment/operation}AbstractEquipmentOperationRequestType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "removeEquipmentFromServiceRequest")
public class RemoveEquipmentFromServiceRequest
    extends AbstractEquipmentOperationRequestType
    implements Serializable
{

	/**
	 * XmlRootElement lets this type be marshalled alone as removeEquipmentFromServiceRequest. It
	 * adds no fields; the fixed id keeps serialized requests compatible.
	 */
	private static final long serialVersionUID = 42L;

}

/*
 * Adds no fields. It serves as the JAXB type layer between entity operation requests and the
 * service and equipment request families.
 */
package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.equipment.operation.AbstractEquipmentOperationRequestType;
import com.galtador.hv.data_v1.service.operation.AbstractServiceOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractConfiguredEntityOperationRequestType")
@XmlSeeAlso({
    // Listing these subclasses puts them into any JAXB context built from this type, so xsi:type
    // values naming them resolve during unmarshalling.
    AbstractServiceOperationRequestType.class,
    AbstractEquipmentOperationRequestType.class
})
public abstract class AbstractConfiguredEntityOperationRequestType extends AbstractEntityOperationRequestType implements Serializable
{
	private static final long serialVersionUID = 42L;
}

/*
 * Adds no fields. It serves as the JAXB type layer between entity operation responses and the
 * service and equipment response families.
 */
package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.equipment.operation.AbstractEquipmentOperationResponseType;
import com.galtador.hv.data_v1.service.operation.AbstractServiceOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractConfiguredEntityOperationResponseType")
@XmlSeeAlso({
    // Listing these subclasses puts them into any JAXB context built from this type, so xsi:type
    // values naming them resolve during unmarshalling.
    AbstractServiceOperationResponseType.class,
    AbstractEquipmentOperationResponseType.class
})
public abstract class AbstractConfiguredEntityOperationResponseType extends AbstractEntityOperationResponseType implements Serializable
{
	private static final long serialVersionUID = 42L;
}

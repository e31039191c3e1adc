/*
 * Abstract JAXB type that places the inherited equipment statuses type under this package's schema
 * name; it adds no fields, so its XML content is what the superclass maps.
 */
package com.galtador.lib_shared_assets.data._public.configuration.application.equipment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AbstractEquipmentStatusesType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentStatusesType")
@XmlSeeAlso({
    // Listing the network subclass makes JAXB bind it along with this type.
    AbstractNetworkEquipmentStatusesType.class
})
public abstract class AbstractEquipmentStatusesType
    extends com.galtador.hv.data_v1.equipment.AbstractEquipmentStatusesType
    implements Serializable
{

    // Changing this value breaks deserializing instances serialized earlier.
    private static final long serialVersionUID = 42L;

}

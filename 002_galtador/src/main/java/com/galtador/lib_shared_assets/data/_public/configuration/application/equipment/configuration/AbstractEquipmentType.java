/*
 * Abstract JAXB type that places the inherited equipment configuration type under this package's
 * schema name; it adds no fields of its own.
 */
package com.galtador.lib_shared_assets.data._public.configuration.application.equipment.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AbstractEquipmentType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEquipmentType")
@XmlSeeAlso({
    // Listing the network subclass makes JAXB bind it along with this type.
    AbstractNetworkEquipmentType.class
})
public abstract class AbstractEquipmentType
    extends com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType
    implements Serializable
{

    private static final long serialVersionUID = 42L;

}

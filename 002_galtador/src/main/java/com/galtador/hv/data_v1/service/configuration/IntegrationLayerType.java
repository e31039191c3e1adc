/*
 * Concrete integration layer configuration extending AbstractSubSystemType directly, outside the
 * service hierarchy; it adds no fields beyond the two inherited endpoint URIs.
 */
package com.galtador.hv.data_v1.service.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IntegrationLayerType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntegrationLayerType")
public class IntegrationLayerType
    extends AbstractSubSystemType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}

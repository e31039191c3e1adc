/*
 * Abstract business-service branch of the service status hierarchy; it declares no fields, so its
 * XML content is what the inherited statuses chain defines.
 */
package com.galtador.hv.data_v1.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractBusinessServiceStatusesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBusinessServiceStatusesType")
public abstract class AbstractBusinessServiceStatusesType
    extends AbstractServiceStatusesType
    implements Serializable
{

    /**
     * Kept constant so serialized instances stay readable.
     */
    private final static long serialVersionUID = 42L;

}

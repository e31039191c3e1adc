/*
 * Concrete alarm management service configuration, created by the package ObjectFactory; it adds
 * no fields, so its XML carries only inherited data such as the two endpoint URIs.
 */
package com.galtador.hv.data_v1.service.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlarmManagementServiceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmManagementServiceType")
public class AlarmManagementServiceType
    extends AbstractBusinessServiceType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}

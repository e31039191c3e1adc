/*
 * JAXB binding for the manualActivity XML type; it adds no fields to the activityType attribute
 * inherited from SopActivityType.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "manualActivity")
public class ManualActivity
    extends SopActivityType
{


}

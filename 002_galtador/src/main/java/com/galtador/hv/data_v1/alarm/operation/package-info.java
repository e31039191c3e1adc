/**
 * Binds the JAXB types in this package to the alarm operation XML namespace and qualifies their
 * local elements with it.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/alarm/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.alarm.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

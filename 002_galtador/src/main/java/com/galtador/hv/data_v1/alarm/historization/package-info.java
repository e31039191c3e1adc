/**
 * Puts the historization types in their XML namespace and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/alarm/historization", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.alarm.historization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

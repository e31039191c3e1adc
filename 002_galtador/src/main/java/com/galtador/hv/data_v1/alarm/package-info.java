/**
 * Puts the alarm types in their XML namespace and makes their local elements namespace-qualified
 * too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/alarm", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.alarm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

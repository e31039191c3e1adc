/**
 * Binds this package's JAXB classes to the event XML namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/event", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.event;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Puts this package's JAXB classes in the event historization XML namespace, qualifying their
 * local elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/event/historization", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.event.historization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

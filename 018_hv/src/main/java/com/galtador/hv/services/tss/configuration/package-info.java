/**
 * Puts the JAXB-mapped classes of this package in one XML namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/services/tss/configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.services.tss.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

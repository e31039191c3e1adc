/**
 * Binds this package's JAXB classes, such as PhysicalSystemType, to one XML namespace, and
 * requires their elements to be namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/common/configuration/site", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.common.configuration.site;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Puts this package's JAXB types in one XML namespace and qualifies their element names.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/soundServer", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.soundserver;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

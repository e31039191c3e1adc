/**
 * Puts this package's JAXB classes in its schema namespace and requires namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

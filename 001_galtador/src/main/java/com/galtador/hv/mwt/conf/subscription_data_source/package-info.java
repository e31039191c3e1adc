/**
 * Places this package's JAXB bindings in their own namespace; QUALIFIED makes local child elements
 * carry it too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/subscription-data-source", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.subscription_data_source;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

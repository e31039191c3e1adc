/**
 * Binds every class in this package to the gis XML namespace, with qualified child elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/situationview/gis", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.situationview.gis;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

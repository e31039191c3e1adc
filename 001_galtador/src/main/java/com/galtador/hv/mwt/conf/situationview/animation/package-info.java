/**
 * Puts every JAXB-mapped type in this package into one XML namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/situationview/animation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

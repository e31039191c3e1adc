/**
 * Puts every JAXB-mapped class in this package in the view namespace, and their XML elements must
 * carry that namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/situationview/view", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Puts the zoom strategy JAXB classes in the zoom namespace, and their XML elements must carry
 * that namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/situationview/zoom", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.situationview.zoom;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

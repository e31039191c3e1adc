/**
 * Places every type of this package in one XML namespace and namespace-qualifies their child
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/situationview/symbol", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

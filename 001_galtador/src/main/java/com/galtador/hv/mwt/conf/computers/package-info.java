/**
 * Puts the computers package classes in their namespace and requires namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/computers", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.computers;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

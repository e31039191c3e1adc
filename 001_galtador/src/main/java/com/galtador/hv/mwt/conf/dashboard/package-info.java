/**
 * Puts the dashboard classes in their namespace and requires namespace-qualified local elements in
 * documents.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/dashboard", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.dashboard;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

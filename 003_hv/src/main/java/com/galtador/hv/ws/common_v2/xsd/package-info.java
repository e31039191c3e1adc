/**
 * Puts every type in this package into one namespace and namespace-qualifies locally declared
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/ws/common-v2/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.ws.common_v2.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

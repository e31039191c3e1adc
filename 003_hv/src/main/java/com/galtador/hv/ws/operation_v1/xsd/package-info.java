/**
 * Gives this package's JAXB elements the operation-v1 namespace by default, namespace-qualifying
 * nested local elements too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.ws.operation_v1.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Maps this package's JAXB elements into the namespace given here, with local elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/procedure/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.procedure.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

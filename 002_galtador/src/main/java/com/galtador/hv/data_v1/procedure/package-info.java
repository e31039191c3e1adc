/**
 * Maps this package's JAXB classes to the procedure namespace, with local elements
 * namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/procedure", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.procedure;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

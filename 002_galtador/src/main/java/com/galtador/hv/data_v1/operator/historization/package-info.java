/**
 * Maps this package's JAXB classes to the operator historization namespace, with local elements
 * namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/operator/historization", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.operator.historization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Binds this package's types to the historization namespace and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.entity.historization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

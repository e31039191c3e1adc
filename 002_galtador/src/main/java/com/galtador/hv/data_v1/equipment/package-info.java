/**
 * Binds this package's types to the equipment namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/equipment", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.equipment;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

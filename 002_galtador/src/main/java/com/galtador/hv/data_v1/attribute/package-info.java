/**
 * Binds the attribute types to their namespace, with namespace-qualified local elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/attribute", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.attribute;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Places all bound types and elements of this package in one namespace and qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.ws.dialect.entity_content_v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Sets the default XML namespace for the types this package maps.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/procedure/attribute")
package com.galtador.hv.data_v1.procedure.attribute;

import javax.xml.bind.annotation.XmlSchema;

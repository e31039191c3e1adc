/**
 * Gives the connection attribute types their own namespace, with unqualified local elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/connection/attribute")
package com.galtador.hv.data_v1.connection.attribute;

import javax.xml.bind.annotation.XmlSchema;

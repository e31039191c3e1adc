/**
 * Binds this package's types to one XML namespace; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/attribute/configuration")
package com.galtador.hv.data_v1.attribute.configuration;

import javax.xml.bind.annotation.XmlSchema;

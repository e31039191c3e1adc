/**
 * Sets the area configuration namespace; local elements keep JAXB's default, unqualified, form.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/area/configuration")
package com.galtador.hv.data_v1.area.configuration;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Sets the area status namespace; local elements keep JAXB's default, unqualified, form.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/area")
package com.galtador.hv.data_v1.area;

import javax.xml.bind.annotation.XmlSchema;

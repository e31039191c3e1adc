/**
 * Places the JAXB types of this package, such as the state and priority attributes, in the alarm
 * attribute XML namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/alarm/attribute")
package com.galtador.hv.data_v1.alarm.attribute;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Places every JAXB type and element of this package in the service operation XML namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/service/operation")
package com.galtador.hv.data_v1.service.operation;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Places service status classes in the service namespace, with elements unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/service")
package com.galtador.hv.data_v1.service;

import javax.xml.bind.annotation.XmlSchema;

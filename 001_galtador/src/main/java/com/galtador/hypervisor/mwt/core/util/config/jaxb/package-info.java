/**
 * Places this package's configuration types and elements in the namespace the ObjectFactory root
 * element uses.
 */
@XmlSchema(namespace = "http://jaxb.config.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Places this package's JAXB-bound widget types and element references in the cmdpanel XML
 * namespace.
 */
@XmlSchema(namespace = "http://cmdpanel.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlSchema;

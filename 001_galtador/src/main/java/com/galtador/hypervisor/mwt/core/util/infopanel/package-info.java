/**
 * Places the JAXB-mapped types of this package under the infopanel XML namespace.
 */
@XmlSchema(namespace = "http://infopanel.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.infopanel;

import javax.xml.bind.annotation.XmlSchema;

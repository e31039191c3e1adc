/**
 * Assigns this package's XML types and root element to the soppanel namespace.
 */
@XmlSchema(namespace = "http://soppanel.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Sets the default XML namespace for this package's bound schema types.
 */
@XmlSchema(namespace = "http://histopanel.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlSchema;

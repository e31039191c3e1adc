/**
 * Declares the XML namespace that JAXB uses for this package's schema types.
 */
@XmlSchema(namespace = "http://matrix.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlSchema;

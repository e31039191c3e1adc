/**
 * Declares the navigation-tree XML namespace that JAXB uses for this package's types.
 */
@XmlSchema(namespace = "http://navtree.util.core.mwt.hypervisor.galtador.com")
package com.galtador.hypervisor.mwt.core.util.navtree;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Sets this package's namespace but leaves the element form unset, unlike the qualified sibling
 * packages.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/entitytypespec")
package com.galtador.hv.mwt.conf.entitytypespec;

import javax.xml.bind.annotation.XmlSchema;

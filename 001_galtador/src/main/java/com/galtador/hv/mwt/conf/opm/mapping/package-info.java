/**
 * Puts this package's XML types and global elements in the mapping namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/opm/mapping")
package com.galtador.hv.mwt.conf.opm.mapping;

import javax.xml.bind.annotation.XmlSchema;

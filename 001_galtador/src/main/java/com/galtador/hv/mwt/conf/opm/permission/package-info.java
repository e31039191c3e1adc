/**
 * Assigns this package's XML types and global elements to the permission namespace.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/opm/permission")
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.annotation.XmlSchema;

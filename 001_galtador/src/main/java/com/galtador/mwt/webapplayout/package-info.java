/**
 * Assigns this package's XML types and root element to the webapplayout namespace.
 */
@XmlSchema(namespace = "http://webapplayout.mwt.galtador.com")
package com.galtador.mwt.webapplayout;

import javax.xml.bind.annotation.XmlSchema;

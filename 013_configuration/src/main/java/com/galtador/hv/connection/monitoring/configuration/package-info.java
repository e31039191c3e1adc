/**
 * Binds this package's XML elements to the monitoring configuration namespace, requiring
 * namespace-qualified element names.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/connection/monitoring/configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.connection.monitoring.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

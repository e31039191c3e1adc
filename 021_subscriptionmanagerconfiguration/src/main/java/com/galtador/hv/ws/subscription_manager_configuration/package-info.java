/**
 * Binds every JAXB type in this package to one XML namespace, with element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/ws/subscription-manager-configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.ws.subscription_manager_configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Binds the JAXB classes of this package to one XML namespace, so their elements are
 * namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/sdk/configuration-v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

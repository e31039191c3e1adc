/**
 * Puts this package's types in this namespace; QUALIFIED means their local elements are also
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/lib_shared_assets/data/public/configuration/application/equipment/configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.lib_shared_assets.data._public.configuration.application.equipment.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Binds the configuration types to this namespace; QUALIFIED makes nested elements such as
 * mapping, entry and value carry it too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/system/configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.system.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

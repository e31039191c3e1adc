/**
 * No elementFormDefault is set here, so local elements of these types stay unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/lib_shared_assets/data/public/configuration/application/equipment")
package com.galtador.lib_shared_assets.data._public.configuration.application.equipment;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Sets this package's namespace; with no element form set, local elements stay unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/equipment/configuration")
package com.galtador.hv.data_v1.equipment.configuration;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Assigns the operation namespace to this package's root elements and types, leaving local
 * elements unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/equipment/operation")
package com.galtador.hv.data_v1.equipment.operation;

import javax.xml.bind.annotation.XmlSchema;

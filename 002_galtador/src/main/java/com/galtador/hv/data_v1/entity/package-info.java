/**
 * Base entity types use this namespace; child elements like online and serviceOwnerID are
 * qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/entity", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Puts every JAXB-bound class in this package into one XML namespace, and QUALIFIED makes their
 * local elements carry that namespace too.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/histo/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.histo.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

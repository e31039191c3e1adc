/**
 * Process namespace, with local elements such as creationDate namespace-qualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/process", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.process;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

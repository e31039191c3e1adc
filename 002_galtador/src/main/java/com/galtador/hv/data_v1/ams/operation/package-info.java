/**
 * Puts the stop-abnormal-situation messages in their own namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/ams/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.ams.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

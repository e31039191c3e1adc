/**
 * Binds this package's types to the operation namespace and qualifies local elements too.
 */
@XmlSchema(namespace = "http://www.vendor.example/hv/data-v1/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

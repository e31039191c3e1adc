/**
 * Places this package's elements in the list namespace and also qualifies local elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/hv/data-v1/notification/list", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.notification.list;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

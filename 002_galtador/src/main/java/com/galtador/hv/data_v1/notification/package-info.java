/**
 * Binds this package to the notification namespace and qualifies local elements too.
 */
@XmlSchema(namespace = "http://www.vendor.example/hv/data-v1/notification", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.data_v1.notification;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

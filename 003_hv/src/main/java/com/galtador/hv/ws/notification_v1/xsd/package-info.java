/**
 * By default, places this package's mapped elements in the notification namespace, with local
 * elements qualified as well.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.ws.notification_v1.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

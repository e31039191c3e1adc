/**
 * Maps the time series data source binding to its own namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/ts-data-source", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.ts_data_source;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

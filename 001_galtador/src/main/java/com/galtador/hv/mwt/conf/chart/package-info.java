/**
 * Places every bound type in this package into the chart namespace and namespace-qualifies their
 * child elements.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/chart", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Binds every JAXB-mapped type in this package to one XML namespace, and QUALIFIED makes nested
 * elements carry that namespace too, not only the root.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/mwt/conf/genericDataGrid", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

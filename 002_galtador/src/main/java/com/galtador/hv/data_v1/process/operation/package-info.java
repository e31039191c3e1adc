/**
 * Places this package's classes in the process operation namespace, with elements unqualified.
 */
@XmlSchema(namespace = "http://www.galtador.com/hv/data-v1/process/operation")
package com.galtador.hv.data_v1.process.operation;

import javax.xml.bind.annotation.XmlSchema;

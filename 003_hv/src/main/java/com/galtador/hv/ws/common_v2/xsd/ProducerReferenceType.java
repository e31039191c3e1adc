/*
 * Binds the ProducerReferenceType XML type. Like the consumer variant, it adds no fields and
 * carries only the inherited Address element.
 */
package com.galtador.hv.ws.common_v2.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProducerReferenceType")
public class ProducerReferenceType
    extends ReferenceType
    implements Serializable
{


}

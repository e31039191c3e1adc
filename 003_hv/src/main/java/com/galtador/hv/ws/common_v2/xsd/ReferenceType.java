/*
 * Base binding for reference types whose content is a single Address element. @XmlSeeAlso
 * registers four subtypes, two of them from another package. A JAXB context built from this class
 * therefore also knows those subtypes and can read or write a subtype instance wherever a
 * ReferenceType is declared.
 */
package com.galtador.hv.ws.common_v2.xsd;

import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.ReplyToReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceType", propOrder = {
    "address"
})
@XmlSeeAlso({
    ConsumerReferenceType.class,
    ProducerReferenceType.class,
    OperationReferenceType.class,
    ReplyToReferenceType.class
})
public class ReferenceType
    implements Serializable
{

    // Held as a plain String even though the schema type is anyURI, and setAddress does no URI
    // check.
    @XmlElement(name = "Address", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

}

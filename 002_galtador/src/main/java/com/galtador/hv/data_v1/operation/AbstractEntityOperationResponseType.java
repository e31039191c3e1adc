/*
 * Entity-level response base with no fields of its own. It groups configured and transient
 * responses under the inherited id, timestamp and status attributes.
 */
package com.galtador.hv.data_v1.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEntityOperationResponseType")
@XmlSeeAlso({
    // Makes both branches known to the JAXB context for xsi:type resolution.
    AbstractConfiguredEntityOperationResponseType.class,
    AbstractTransientEntityOperationResponseType.class
})
public abstract class AbstractEntityOperationResponseType extends AbstractOperationResponseType implements Serializable
{
	private static final long serialVersionUID = 42L;

}

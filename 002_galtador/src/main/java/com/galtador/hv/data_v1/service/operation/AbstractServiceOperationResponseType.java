package com.galtador.hv.data_v1.service.operation;

import com.galtador.hv.data_v1.operation.AbstractConfiguredEntityOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractServiceOperationResponseType complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType name="AbstractServiceOperationResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractConfiguredEntityOperationResponseType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractServiceOperationResponseType")
public abstract class AbstractServiceOperationResponseType extends AbstractConfiguredEntityOperationResponseType
	implements Serializable {

    /**
     * Java serialization accepts a stream of this class only while this value matches the one it
     * was written with, so change it only when old serialized data may be dropped.
     */
    private static final long serialVersionUID = 42L;

}

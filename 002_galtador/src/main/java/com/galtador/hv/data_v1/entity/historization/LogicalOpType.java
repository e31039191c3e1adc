package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for logicalOpType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="logicalOpType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExprType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalOpType")
@XmlSeeAlso({
    // AndOperatorExprType is the only listed logical subtype. A new logical operator class must be
    // added here, or elsewhere in the context, before JAXB can bind it.
    AndOperatorExprType.class
})
public abstract class LogicalOpType
    extends OperatorExprType
    implements Serializable {

    // Shared package serialization value.
    private final static long serialVersionUID = 42L;

}

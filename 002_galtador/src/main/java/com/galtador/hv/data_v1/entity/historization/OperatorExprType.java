package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for operatorExprType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="operatorExprType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operatorExprType")
@XmlSeeAlso({
    // Root of the operator hierarchy. Through the two abstract subtypes, this list reaches every
    // concrete operator class.
    GeneralComparisonOpType.class,
    LogicalOpType.class
})
public abstract class OperatorExprType
    implements Serializable {

    // Shared package serialization value; changing it breaks deserialization.
    private final static long serialVersionUID = 42L;

}

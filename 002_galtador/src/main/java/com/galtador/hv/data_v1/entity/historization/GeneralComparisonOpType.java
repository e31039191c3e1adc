package com.galtador.hv.data_v1.entity.historization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for generalComparisonOpType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="generalComparisonOpType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity/historization}operatorExprType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generalComparisonOpType")
@XmlSeeAlso({
    // Lets a JAXBContext built from this class or a superclass reach the four concrete comparison
    // classes. Dropping an entry stops that subtype from being bound unless it is listed
    // elsewhere.
    EqualOperatorExprType.class,
    GreaterThanOrEqualOperatorExprType.class,
    InOperatorExprType.class,
    LessThanOrEqualOperatorExprType.class
})
public abstract class GeneralComparisonOpType
    extends OperatorExprType
    implements Serializable {

    private final static long serialVersionUID = 42L;

}

package com.galtador.hv.data_v1.histo.operation;

import com.galtador.hv.data_v1.alarm.historization.AlarmFilterType;
import com.galtador.hv.data_v1.entity.historization.QueryFilterType;
import com.galtador.hv.data_v1.event.historization.EventFilterType;
import com.galtador.hv.data_v1.operator.historization.OperatorActionFilterType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractFilterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractFilterType")
@XmlSeeAlso({
    // This class has no properties of its own, so a filter is only useful as one of these
    // subclasses, each written with an xsi:type naming it. Removing a class here drops it from any
    // context built from the base type.
    AlarmFilterType.class,
    EntityFilterType.class,
    CorrelationFilterType.class,
    OperationFilterType.class,
    ServiceOwnerFilterType.class,
    AreaFilterType.class,
    DateRangeFilterType.class,
    OperatorActionFilterType.class,
    QueryFilterType.class,
    EventFilterType.class
})
public abstract class AbstractFilterType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}

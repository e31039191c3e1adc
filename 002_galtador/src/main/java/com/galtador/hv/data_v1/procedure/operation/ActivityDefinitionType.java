package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Activity of a process definition (in progress or completed). No caller reads a member of it yet, so it holds none.
 * 
 * <p>Java class for ActivityDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityDefinitionType">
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
@XmlType(name = "ActivityDefinitionType")
public class ActivityDefinitionType
    implements Serializable
{

    // Same version number 42 as the other classes of the package.
    private final static long serialVersionUID = 42L;

}

package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for enumColumnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="enumColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="textColumnType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enumColumnType")
@XmlSeeAlso({ TextEnumColumnType.class, HtmlEnumColumnType.class })
public abstract class EnumColumnType extends TextColumnType {
}

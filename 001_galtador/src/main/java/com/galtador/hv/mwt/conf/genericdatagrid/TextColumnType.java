package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="textColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="i18nColumnType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textColumnType")
@XmlSeeAlso({
    // Adds no fields of its own. It gives EnumColumnType and TemplateColumnType a shared abstract
    // base and makes them known to JAXB through @XmlSeeAlso.
    EnumColumnType.class,
    TemplateColumnType.class
})
public abstract class TextColumnType
    extends I18NColumnType
{


}

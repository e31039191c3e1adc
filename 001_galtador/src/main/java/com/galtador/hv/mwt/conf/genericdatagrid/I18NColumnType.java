package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for i18nColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="i18nColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="displayableColumnType">
 *       &lt;attribute name="i18n" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "i18nColumnType")
@XmlSeeAlso({
    // Being abstract, this class is never instantiated itself. @XmlSeeAlso makes these concrete
    // subtypes known to a JAXBContext built from this class.
    DateColumnType.class,
    TextColumnType.class
})
public abstract class I18NColumnType
    extends DisplayableColumnType
{

    @XmlAttribute(name = "i18n")
    protected Boolean i18N;

    /**
     * Gets the value of the i18N property.
     * 
     */
    public boolean isI18N() {
        // If the i18n attribute is absent, this reads as false. This holds for every subclass,
        // including the template columns.
        if (i18N == null) {
            return false;
        } else {
            return i18N;
        }
    }

    /**
     * Sets the value of the i18N property.
     * 
     */
    public void setI18N(Boolean value) {
        this.i18N = value;
    }

}

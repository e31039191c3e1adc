package com.galtador.hv.data_v1.system.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeToTypeEntryType complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType name="TypeToTypeEntryType">
 *   &lt;complexContent>
 *     &lt;extension base="EntryType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeToTypeEntryType")
public class TypeToTypeEntryType extends EntryType implements Serializable {

    /**
     * Adds nothing to EntryType; this concrete subclass lets entries be created and marshalled
     * under the TypeToTypeEntryType type name.
     */
    private static final long serialVersionUID = 42L;

}

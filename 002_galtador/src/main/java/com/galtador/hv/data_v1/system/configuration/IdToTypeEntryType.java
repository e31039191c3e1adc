package com.galtador.hv.data_v1.system.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdToTypeEntryType complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType name="IdToTypeEntryType">
 *   &lt;complexContent>
 *     &lt;extension base="EntryType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdToTypeEntryType")
public class IdToTypeEntryType extends EntryType implements Serializable {

    /**
     * Adds nothing to EntryType; this concrete subclass lets entries be created and marshalled
     * under the IdToTypeEntryType type name.
     */
    private static final long serialVersionUID = 42L;

}

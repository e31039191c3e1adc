package com.galtador.hv.data_v1.system.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdToIdMapType complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType name="IdToIdMapType">
 *   &lt;complexContent>
 *     &lt;extension base="MapType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdToIdMapType")
public class IdToIdMapType extends MapType implements Serializable {

    /**
     * Adds nothing to MapType; this concrete subclass lets maps be created and marshalled under
     * the IdToIdMapType type name.
     */
    private static final long serialVersionUID = 42L;

}

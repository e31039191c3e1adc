package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FreeFacetCountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FreeFacetCountType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFacetCountType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeFacetCountType")
public class FreeFacetCountType
    extends AbstractFacetCountType
    implements Serializable
{

    /**
     * This type adds no content to AbstractFacetCountType. It is told apart from
     * CategoryFacetCountType only by the xsi:type written for it.
     */
    private final static long serialVersionUID = 42L;

}

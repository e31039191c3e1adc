package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CategoryFacetCountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CategoryFacetCountType">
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
@XmlType(name = "CategoryFacetCountType")
public class CategoryFacetCountType
    extends AbstractFacetCountType
    implements Serializable
{

    /**
     * This type adds nothing to AbstractFacetCountType. On the wire it differs from
     * FreeFacetCountType only by the xsi:type naming it, so the two type names must stay distinct.
     */
    private final static long serialVersionUID = 42L;

}

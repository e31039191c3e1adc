package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The base element to configure basic symbol entity display parameters
 * 
 * <p>Java class for layerEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="layerEntry"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layerEntry")
@XmlSeeAlso({
    // This class is abstract and has no fields. It only gives entry lists a common type, and these
    // three subclasses are bound into the JAXB context with it.
    EntitiesShapesEntry.class,
    VectorEntry.class,
    TransformableEntry.class
})
public abstract class LayerEntry {


}

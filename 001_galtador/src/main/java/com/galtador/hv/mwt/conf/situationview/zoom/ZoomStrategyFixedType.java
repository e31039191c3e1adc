package com.galtador.hv.mwt.conf.situationview.zoom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This strategy applies a fixed zoom.
 * 
 * <p>Java class for zoomStrategyFixedType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zoomStrategyFixedType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}abstractZoomStrategy">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zoomStrategyFixedType")
public class ZoomStrategyFixedType
    extends AbstractZoomStrategy
{


}

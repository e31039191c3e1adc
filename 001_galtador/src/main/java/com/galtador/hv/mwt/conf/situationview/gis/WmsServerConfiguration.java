package com.galtador.hv.mwt.conf.situationview.gis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wms Server Configuration
 *         <complexType>
 *           <complexContent>
 *             <extension base="{http://www.galtador.com/hv/mwt/conf/situationview/gis}gisConfiguration">
 *             </extension>
 *           </complexContent>
 *         </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "wmsServerConfiguration")
public class WmsServerConfiguration extends GisConfiguration {

    // Adds nothing to GisConfiguration; the element name tells the server kind.

}

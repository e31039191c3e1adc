package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root
 * 
 * < complexType
 * < complexContent
 * <restriction base="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}svgGroup">
 * </restriction>
 * </complexContent>
 * </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "root")
public class Root extends SvgGroup {

}

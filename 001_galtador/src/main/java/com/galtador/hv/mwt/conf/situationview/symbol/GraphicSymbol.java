/*
 * Binds the graphicSymbol XML type, which adds nothing to what it inherits from Symbol.
 */
package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "graphicSymbol")
public class GraphicSymbol
    extends Symbol
{


}

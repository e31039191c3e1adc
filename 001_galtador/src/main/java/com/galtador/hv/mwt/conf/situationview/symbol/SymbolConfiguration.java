/*
 * Root element of a symbolConfiguration document, holding one optional entitySymbol child and one
 * optional graphicSymbol child, written in that order as propOrder sets. No default is supplied,
 * so each getter returns null when its element is absent.
 */
package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entitySymbol",
    "graphicSymbol"
})
@XmlRootElement(name = "symbolConfiguration")
public class SymbolConfiguration {

    protected EntitySymbol entitySymbol;
    protected GraphicSymbol graphicSymbol;

    public EntitySymbol getEntitySymbol() {
        return entitySymbol;
    }

    public void setEntitySymbol(EntitySymbol value) {
        this.entitySymbol = value;
    }

    public GraphicSymbol getGraphicSymbol() {
        return graphicSymbol;
    }

    public void setGraphicSymbol(GraphicSymbol value) {
        this.graphicSymbol = value;
    }

}

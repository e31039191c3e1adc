package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract base of the entity and graphic symbols. id is what a view's symbolId and
 * clusterSymbolId name, and graphicId names the graphic the symbol draws.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "symbol")
@XmlSeeAlso({
    EntitySymbol.class,
    GraphicSymbol.class
})
public abstract class Symbol {

    // Both are required and have no default, so the getters return null when absent.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "graphicId", required = true)
    protected String graphicId;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getGraphicId() {
        return graphicId;
    }

    public void setGraphicId(String value) {
        this.graphicId = value;
    }

}

/*
 * JAXB registry that creates empty instances of the three symbol binding classes when the context
 * reads or writes a symbolConfiguration document.
 */
package com.galtador.hv.mwt.conf.situationview.symbol;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public SymbolConfiguration createSymbolConfiguration() {
        return new SymbolConfiguration();
    }

    public EntitySymbol createEntitySymbol() {
        return new EntitySymbol();
    }

    public GraphicSymbol createGraphicSymbol() {
        return new GraphicSymbol();
    }

}

package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hv.mwt.conf.situationview.graphic package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.galtador.hv.mwt.conf.situationview.graphic.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GraphicConfiguration }
     * 
     */
    public GraphicConfiguration createGraphicConfiguration() {
        // This is the root element type, so unmarshalling a graphicConfiguration document yields
        // an instance of this class.
        return new GraphicConfiguration();
    }

    /**
     * Create an instance of {@link Graphic }
     * 
     */
    public Graphic createGraphic() {
        // Graphic has no XmlRootElement, so it is read and written only nested inside
        // GraphicConfiguration.
        return new Graphic();
    }

    /**
     * Create an instance of {@link SvgGroup }
     * 
     */
    public SvgGroup createSvgGroup() {
        // Returns an empty group. Children are added through getChildNodes().
        return new SvgGroup();
    }

    /**
     * Create an instance of {@link SvgInline }
     * 
     */
    public SvgInline createSvgInline() {
        // Node is abstract, so only its concrete subclasses have factory methods here.
        return new SvgInline();
    }

    /**
     * Create an instance of {@link Root }
     * 
     */
    public Root createRoot() {
        // Root adds no fields to SvgGroup. It exists so the root element maps to its own schema
        // type.
        return new Root();
    }

    /**
     * Create an instance of {@link SvgRef }
     * 
     */
    public SvgRef createSvgRef() {
        // Returns a new instance with brickId null; the caller must set brickId, which the schema
        // requires.
        return new SvgRef();
    }

    /**
     * Create an instance of {@link SvgText }
     * 
     */
    public SvgText createSvgText() {
        // Returns a new instance with initValue null; the caller must set initValue, which the
        // schema requires.
        return new SvgText();
    }

}

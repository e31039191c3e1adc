package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hypervisor.mwt.core.util.matrix package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace of the XmlElementDecl on createMaestroHMIConfiguration and of
     * package-info. Otherwise a root written on marshalling is not recognised on unmarshalling.
     */
    private final static QName _MaestroHMIConfiguration_QNAME = new QName("http://matrix.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hypervisor.mwt.core.util.matrix
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // Each create method returns a fresh instance with no fields set. Nothing is shared
        // between calls.
        return new Configuration();
    }

    /**
     * Create an instance of {@link MatrixStaticAxisList }
     * 
     */
    public MatrixStaticAxisList createMatrixStaticAxisList() {
        return new MatrixStaticAxisList();
    }

    /**
     * Create an instance of {@link MatrixSources }
     * 
     */
    public MatrixSources createMatrixSources() {
        // The returned MatrixSources has a null list until getSource is called.
        return new MatrixSources();
    }

    /**
     * Create an instance of {@link LayoutOptions }
     * 
     */
    public LayoutOptions createLayoutOptions() {
        return new LayoutOptions();
    }

    /**
     * Create an instance of {@link MatrixPadding }
     * 
     */
    public MatrixPadding createMatrixPadding() {
        return new MatrixPadding();
    }

    /**
     * Create an instance of {@link MatrixIntersection }
     * 
     */
    public MatrixIntersection createMatrixIntersection() {
        return new MatrixIntersection();
    }

    /**
     * Create an instance of {@link SelectionSize }
     * 
     */
    public SelectionSize createSelectionSize() {
        return new SelectionSize();
    }

    /**
     * Create an instance of {@link Subject }
     * 
     */
    public Subject createSubject() {
        return new Subject();
    }

    /**
     * Create an instance of {@link LabelPadding }
     * 
     */
    public LabelPadding createLabelPadding() {
        return new LabelPadding();
    }

    /**
     * Create an instance of {@link MatrixPanel }
     * 
     */
    public MatrixPanel createMatrixPanel() {
        // All required fields of the returned panel are null, so they must be set before
        // marshalling gives a document that meets the schema.
        return new MatrixPanel();
    }

    /**
     * Create an instance of {@link LabelPosition }
     * 
     */
    public LabelPosition createLabelPosition() {
        return new LabelPosition();
    }

    /**
     * Create an instance of {@link MatrixAxis }
     * 
     */
    public MatrixAxis createMatrixAxis() {
        return new MatrixAxis();
    }

    /**
     * Create an instance of {@link MatrixCounterColumn }
     * 
     */
    public MatrixCounterColumn createMatrixCounterColumn() {
        return new MatrixCounterColumn();
    }

    /**
     * Create an instance of {@link MatrixIntersectionEntry }
     * 
     */
    public MatrixIntersectionEntry createMatrixIntersectionEntry() {
        return new MatrixIntersectionEntry();
    }

    /**
     * Create an instance of {@link CoeffPosition }
     * 
     */
    public CoeffPosition createCoeffPosition() {
        return new CoeffPosition();
    }

    /**
     * Create an instance of {@link MatrixDynamicAxisList }
     * 
     */
    public MatrixDynamicAxisList createMatrixDynamicAxisList() {
        return new MatrixDynamicAxisList();
    }

    /**
     * Create an instance of {@link SquareSize }
     * 
     */
    public SquareSize createSquareSize() {
        return new SquareSize();
    }

    /**
     * Create an instance of {@link MatrixAxisList }
     * 
     */
    public MatrixAxisList createMatrixAxisList() {
        return new MatrixAxisList();
    }

    /**
     * Create an instance of {@link MatrixCustomMapper }
     * 
     */
    public MatrixCustomMapper createMatrixCustomMapper() {
        return new MatrixCustomMapper();
    }

    /**
     * Create an instance of {@link CriteriaColumns }
     * 
     */
    public CriteriaColumns createCriteriaColumns() {
        return new CriteriaColumns();
    }

    /**
     * Create an instance of {@link MatrixAxisEntry }
     * 
     */
    public MatrixAxisEntry createMatrixAxisEntry() {
        return new MatrixAxisEntry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Configuration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://matrix.util.core.mwt.hypervisor.galtador.com", name = "maestroHMIConfiguration")
    public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value) {
        // Marshalling needs an element name, so the value is wrapped with the root element name.
        // Scope null declares the element global, so it can be the document root.
        return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
    }

}

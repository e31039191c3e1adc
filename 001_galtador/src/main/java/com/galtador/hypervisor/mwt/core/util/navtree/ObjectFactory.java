package com.galtador.hypervisor.mwt.core.util.navtree;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hypervisor.mwt.core.util.navtree package. 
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
     * Must match the XmlElementDecl namespace on createMaestroHMIConfiguration and package-info.
     * Otherwise a root written on marshalling is not recognised on unmarshalling.
     */
    private final static QName _MaestroHMIConfiguration_QNAME = new QName("http://navtree.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");
    /**
     * Child element names use the empty namespace because these local elements are unqualified,
     * unlike the package's global root. Moving them into the package namespace would stop existing
     * documents from reading.
     */
    private final static QName _NavigationNodeRootNodeDef_QNAME = new QName("", "rootNodeDef");
    private final static QName _NavigationNodeNode_QNAME = new QName("", "node");
    private final static QName _NavigationNodeNavigationNodeDef_QNAME = new QName("", "navigationNodeDef");
    private final static QName _NavigationNodeEntityNodeDef_QNAME = new QName("", "entityNodeDef");
    private final static QName _NavigationNodeCategoryNodeDef_QNAME = new QName("", "categoryNodeDef");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hypervisor.mwt.core.util.navtree
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // Returns a fresh Configuration whose tree list is created on first get.
        return new Configuration();
    }

    /**
     * Create an instance of {@link EntityNode }
     * 
     */
    public EntityNode createEntityNode() {
        return new EntityNode();
    }

    /**
     * Create an instance of {@link CategoryNode }
     * 
     */
    public CategoryNode createCategoryNode() {
        return new CategoryNode();
    }

    /**
     * Create an instance of {@link NavigationTreeType }
     * 
     */
    public NavigationTreeType createNavigationTreeType() {
        return new NavigationTreeType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Configuration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://navtree.util.core.mwt.hypervisor.galtador.com", name = "maestroHMIConfiguration")
    public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value) {
        // Scope null declares a global element, so it can be the document root.
        return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rootNodeDef", scope = NavigationNode.class)
    public JAXBElement<CategoryNode> createNavigationNodeRootNodeDef(CategoryNode value) {
        // Scope NavigationNode means these names are recognised only as children inside a
        // NavigationNode, where they fill its element-reference list.
        return new JAXBElement<CategoryNode>(_NavigationNodeRootNodeDef_QNAME, CategoryNode.class, NavigationNode.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NavigationNode }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "node", scope = NavigationNode.class)
    public JAXBElement<NavigationNode> createNavigationNodeNode(NavigationNode value) {
        // The declared type is the abstract NavigationNode, so a node element needs xsi:type
        // naming EntityNode or CategoryNode to unmarshal.
        return new JAXBElement<NavigationNode>(_NavigationNodeNode_QNAME, NavigationNode.class, NavigationNode.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "navigationNodeDef", scope = NavigationNode.class)
    public JAXBElement<CategoryNode> createNavigationNodeNavigationNodeDef(CategoryNode value) {
        return new JAXBElement<CategoryNode>(_NavigationNodeNavigationNodeDef_QNAME, CategoryNode.class, NavigationNode.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntityNode }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "entityNodeDef", scope = NavigationNode.class)
    public JAXBElement<EntityNode> createNavigationNodeEntityNodeDef(EntityNode value) {
        return new JAXBElement<EntityNode>(_NavigationNodeEntityNodeDef_QNAME, EntityNode.class, NavigationNode.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CategoryNode }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "categoryNodeDef", scope = NavigationNode.class)
    public JAXBElement<CategoryNode> createNavigationNodeCategoryNodeDef(CategoryNode value) {
        return new JAXBElement<CategoryNode>(_NavigationNodeCategoryNodeDef_QNAME, CategoryNode.class, NavigationNode.class, value);
    }

}

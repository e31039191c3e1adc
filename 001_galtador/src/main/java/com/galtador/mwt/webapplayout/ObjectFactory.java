package com.galtador.mwt.webapplayout;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.mwt.webapplayout package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _WebappLayoutConfiguration_QNAME = new QName("http://webapplayout.mwt.galtador.com", "WebappLayoutConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.mwt.webapplayout
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WebappLayoutConfiguration }
     * 
     */
    public WebappLayoutConfiguration createWebappLayoutConfiguration() {
        // The lists inside start null and are created on first get.
        return new WebappLayoutConfiguration();
    }

    /**
     * Create an instance of {@link LayoutConf }
     * 
     */
    public LayoutConf createLayoutConf() {
        return new LayoutConf();
    }

    /**
     * Create an instance of {@link HeaderContainer }
     * 
     */
    public HeaderContainer createHeaderContainer() {
        return new HeaderContainer();
    }

    /**
     * Create an instance of {@link ScreenConf }
     * 
     */
    public ScreenConf createScreenConf() {
        return new ScreenConf();
    }

    /**
     * Create an instance of {@link Role }
     * 
     */
    public Role createRole() {
        return new Role();
    }

    /**
     * Create an instance of {@link ContentConf }
     * 
     */
    public ContentConf createContentConf() {
        return new ContentConf();
    }

    /**
     * Create an instance of {@link HeaderConf }
     * 
     */
    public HeaderConf createHeaderConf() {
        return new HeaderConf();
    }

    /**
     * Create an instance of {@link LayoutRef }
     * 
     */
    public LayoutRef createLayoutRef() {
        return new LayoutRef();
    }

    /**
     * Create an instance of {@link WidgetConf }
     * 
     */
    public WidgetConf createWidgetConf() {
        return new WidgetConf();
    }

    /**
     * Create an instance of {@link Container }
     * 
     */
    public Container createContainer() {
        return new Container();
    }

    /**
     * Create an instance of {@link JAXBElement }<{@link WebappLayoutConfiguration }>}
     * 
     */
    @XmlElementDecl(namespace = "http://webapplayout.mwt.galtador.com", name = "WebappLayoutConfiguration")
    public JAXBElement<WebappLayoutConfiguration> createWebappLayoutConfiguration(WebappLayoutConfiguration value) {
        // The only way to marshal a WebappLayoutConfiguration as a root, since the class has no
        // @XmlRootElement. Null scope makes the element global.
        return new JAXBElement<WebappLayoutConfiguration>(_WebappLayoutConfiguration_QNAME, WebappLayoutConfiguration.class, null, value);
    }

}

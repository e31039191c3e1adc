package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hypervisor.mwt.core.util.soppanel package.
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

    private static final QName _MaestroHMIConfiguration_QNAME = new QName("http://soppanel.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hypervisor.mwt.core.util.soppanel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // Plain constructor; the field stays null until set.
        return new Configuration();
    }

    /**
     * Create an instance of {@link ManualActivity }
     * 
     */
    public ManualActivity createManualActivity() {
        return new ManualActivity();
    }

    /**
     * Create an instance of {@link SopPanel }
     * 
     */
    public SopPanel createSopPanel() {
        return new SopPanel();
    }

    /**
     * Create an instance of {@link AutomaticActivity }
     * 
     */
    public AutomaticActivity createAutomaticActivity() {
        return new AutomaticActivity();
    }

    /**
     * Create an instance of {@link CheckListEntry }
     * 
     */
    public CheckListEntry createCheckListEntry() {
        return new CheckListEntry();
    }

    /**
     * Create an instance of {@link CheckListActivity }
     * 
     */
    public CheckListActivity createCheckListActivity() {
        return new CheckListActivity();
    }

    /**
     * Create an instance of {@link JAXBElement }<{@link Configuration }>}
     * 
     */
    @XmlElementDecl(namespace = "http://soppanel.util.core.mwt.hypervisor.galtador.com", name = "maestroHMIConfiguration")
    public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value) {
        // Scope is null, so this is a global root element. Wrap a Configuration here before
        // marshalling, since the class has no @XmlRootElement.
        return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
    }

}

package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hypervisor.mwt.core.util.config.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Must match the namespace and name in the XmlElementDecl below. XmlRegistry lets a
     * JAXBContext built on this package find that declaration. The create methods only call
     * constructors and set nothing.
     */
    private final static QName _MaestroHMIConfiguration_QNAME =
            new QName("http://jaxb.config.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.galtador.hypervisor.mwt.core.util.config.jaxb
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration()
    {
        // The new object is empty: list getters create their lists on demand, while the required
        // children stay null until set.
        return new Configuration();
    }

    /**
     * Create an instance of {@link WorkstationProperty }
     * 
     */
    public WorkstationProperty createWorkstationProperty()
    {
        return new WorkstationProperty();
    }

    /**
     * Create an instance of {@link BenchmarkConfiguration }
     * 
     */
    public BenchmarkConfiguration createBenchmarkConfiguration()
    {
        return new BenchmarkConfiguration();
    }

    /**
     * Create an instance of {@link PathConfiguration }
     * 
     */
    public PathConfiguration createPathConfiguration()
    {
        return new PathConfiguration();
    }

    /**
     * Create an instance of {@link ServerConfig }
     * 
     */
    public ServerConfig createServerConfig()
    {
        return new ServerConfig();
    }

    /**
     * Create an instance of {@link WorkStationProperties }
     * 
     */
    public WorkStationProperties createWorkStationProperties()
    {
        return new WorkStationProperties();
    }

    /**
     * Create an instance of {@link EntityTypeSpec }
     * 
     */
    public EntityTypeSpec createEntityTypeSpec()
    {
        return new EntityTypeSpec();
    }

    /**
     * Create an instance of {@link LabelConfiguration }
     * 
     */
    public LabelConfiguration createLabelConfiguration()
    {
        return new LabelConfiguration();
    }

    /**
     * Create an instance of {@link BizFunction }
     * 
     */
    public BizFunction createBizFunction()
    {
        return new BizFunction();
    }

    /**
     * Create an instance of {@link ClientConfiguration }
     * 
     */
    public ClientConfiguration createClientConfiguration()
    {
        return new ClientConfiguration();
    }

    /**
     * Create an instance of {@link AlarmType }
     * 
     */
    public AlarmType createAlarmType()
    {
        return new AlarmType();
    }

    /**
     * Create an instance of {@link WorkstationConfig }
     * 
     */
    public WorkstationConfig createWorkstationConfig()
    {
        return new WorkstationConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Configuration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://jaxb.config.util.core.mwt.hypervisor.galtador.com", name = "maestroHMIConfiguration")
    public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value)
    {
        // Configuration has no root element annotation of its own, so it must be wrapped here to
        // be marshalled as a document root. A null scope makes this a global element.
        // Unmarshalling such a document yields a JAXBElement whose getValue() is the
        // Configuration.
        return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
    }

}

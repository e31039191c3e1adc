/*
 * Registry JAXB uses to create the mapping model classes and to declare the global
 * maestroHMIConfiguration element, whose content type is ConfigurationOpmMapping.
 */
package com.galtador.hv.mwt.conf.opm.mapping;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    private final static QName _MaestroHMIConfiguration_QNAME = new QName("http://www.galtador.com/hv/mwt/conf/opm/mapping", "maestroHMIConfiguration");

    
    public ConfigurationOpmMapping createConfigurationOpmMapping()
    {
        return new ConfigurationOpmMapping();
    }

    
    public ValueGroup createValueGroup()
    {
        return new ValueGroup();
    }

    
    /**
     * ConfigurationOpmMapping carries no XmlRootElement, so a document root is marshalled by
     * wrapping it here; the null scope makes the element global rather than local to a type.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/mwt/conf/opm/mapping", name = "maestroHMIConfiguration")
    public JAXBElement<ConfigurationOpmMapping> createMaestroHMIConfiguration(ConfigurationOpmMapping value)
    {
        return new JAXBElement<>(_MaestroHMIConfiguration_QNAME, ConfigurationOpmMapping.class, null, value);
    }

}

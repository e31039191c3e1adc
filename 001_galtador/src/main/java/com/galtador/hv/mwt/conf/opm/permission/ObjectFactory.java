/*
 * Registry JAXB consults to instantiate the permission model: one create method per concrete
 * class, plus the declaration of the global maestroHMIConfiguration element in the permission
 * namespace.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Same local name as the mapping package's element; only the namespace URI keeps the two
     * apart.
     */
    private final static QName _MaestroHMIConfiguration_QNAME = new QName("http://www.galtador.com/hv/mwt/conf/opm/permission", "maestroHMIConfiguration");


    public ConfigurationOpmPermission createConfigurationOpmPermission()
    {
        return new ConfigurationOpmPermission();
    }


    public CriterionContext createCriterionContext()
    {
        return new CriterionContext();
    }


    public CriterionList createCriterionList()
    {
        return new CriterionList();
    }


    public ValidationConfiguration createValidationConfiguration()
    {
        return new ValidationConfiguration();
    }


    public CriterionAll createCriterionAll()
    {
        return new CriterionAll();
    }


    public Role createRole()
    {
        return new Role();
    }


    public Permission createPermission()
    {
        return new Permission();
    }


    /**
     * Wraps a ConfigurationOpmPermission as a global element with null scope; marshal a document
     * root through this to give it this element name and namespace.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/mwt/conf/opm/permission", name = "maestroHMIConfiguration")
    public JAXBElement<ConfigurationOpmPermission> createMaestroHMIConfiguration(ConfigurationOpmPermission value)
    {
        return new JAXBElement<ConfigurationOpmPermission>(_MaestroHMIConfiguration_QNAME, ConfigurationOpmPermission.class, null, value);
    }

}

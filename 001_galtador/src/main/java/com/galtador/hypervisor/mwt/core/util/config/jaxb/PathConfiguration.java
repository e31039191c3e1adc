package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pathConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pathConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="projectConfigurationLocationPattern" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="commandPanelLocationPattern" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dashboardLocationPattern" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="genericTreeLocationPattern" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="infoPanelLocationPattern" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pathConfiguration")
public class PathConfiguration
{

    /**
     * Five required String attributes. Unless the unmarshaller validates against a schema, a
     * missing one leaves its field null instead of failing, so each getter may return null. The
     * values are kept as raw pattern text; this class does not expand, check or resolve them.
     * Attribute names are explicit, so renaming a field or accessor leaves the XML unchanged.
     */
    @XmlAttribute(name = "projectConfigurationLocationPattern", required = true)
    protected String projectConfigurationLocationPattern;
    @XmlAttribute(name = "commandPanelLocationPattern", required = true)
    protected String commandPanelLocationPattern;
    @XmlAttribute(name = "dashboardLocationPattern", required = true)
    protected String dashboardLocationPattern;
    @XmlAttribute(name = "genericTreeLocationPattern", required = true)
    protected String genericTreeLocationPattern;
    @XmlAttribute(name = "infoPanelLocationPattern", required = true)
    protected String infoPanelLocationPattern;

    /**
     * Gets the value of the projectConfigurationLocationPattern property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getProjectConfigurationLocationPattern()
    {
        // Null if the attribute was absent. Unlike the defaulted getters in ClientConfiguration
        // and ServerConfig, no default is substituted.
        return projectConfigurationLocationPattern;
    }

    /**
     * Sets the value of the projectConfigurationLocationPattern property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setProjectConfigurationLocationPattern(String value)
    {
        this.projectConfigurationLocationPattern = value;
    }

    /**
     * Gets the value of the commandPanelLocationPattern property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getCommandPanelLocationPattern()
    {
        return commandPanelLocationPattern;
    }

    /**
     * Sets the value of the commandPanelLocationPattern property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setCommandPanelLocationPattern(String value)
    {
        this.commandPanelLocationPattern = value;
    }

    /**
     * Gets the value of the dashboardLocationPattern property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getDashboardLocationPattern()
    {
        return dashboardLocationPattern;
    }

    /**
     * Sets the value of the dashboardLocationPattern property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setDashboardLocationPattern(String value)
    {
        this.dashboardLocationPattern = value;
    }

    /**
     * Gets the value of the genericTreeLocationPattern property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getGenericTreeLocationPattern()
    {
        return genericTreeLocationPattern;
    }

    /**
     * Sets the value of the genericTreeLocationPattern property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setGenericTreeLocationPattern(String value)
    {
        this.genericTreeLocationPattern = value;
    }

    /**
     * Gets the value of the infoPanelLocationPattern property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getInfoPanelLocationPattern()
    {
        return infoPanelLocationPattern;
    }

    /**
     * Sets the value of the infoPanelLocationPattern property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setInfoPanelLocationPattern(String value)
    {
        // Any string is accepted, including empty or null. A null value is omitted as an attribute
        // when marshalled.
        this.infoPanelLocationPattern = value;
    }

}

package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configuration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}serverConfig"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}clientConfiguration"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}pathConfiguration" minOccurs="0"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}labelConfiguration" minOccurs="0"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}benchmarkConfiguration"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}entityTypeSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}bizFunction" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}workStationProperties" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder =
        {
            "serverConfig",
            "clientConfiguration",
            "pathConfiguration",
            "labelConfiguration",
            "benchmarkConfiguration",
            "entityTypeSpec",
            "bizFunction",
            "workStationProperties"
        })
public class Configuration
{

    // propOrder fixes the order of child elements when marshalling. Every element field added here
    // must also be listed there, or building the JAXBContext fails. serverConfig,
    // clientConfiguration and benchmarkConfiguration are marked required. Yet without a schema on
    // the unmarshaller, a document lacking them still loads and their getters return null.
    @XmlElement(required = true)
    protected ServerConfig serverConfig;
    @XmlElement(required = true)
    protected ClientConfiguration clientConfiguration;
    // Under FIELD access, unannotated fields are still bound as optional elements named after the
    // field. pathConfiguration and labelConfiguration are null when the document omits them.
    protected PathConfiguration pathConfiguration;
    protected LabelConfiguration labelConfiguration;
    @XmlElement(required = true)
    protected BenchmarkConfiguration benchmarkConfiguration;
    // Both lists may be absent from the document. Use the getters, which create an empty list,
    // rather than the fields, which can be null.
    protected List<EntityTypeSpec> entityTypeSpec;
    protected List<BizFunction> bizFunction;
    // Optional and not created lazily, so getWorkStationProperties can return null.
    protected WorkStationProperties workStationProperties;

    /**
     * Gets the value of the serverConfig property.
     * 
     * @return
     *         possible object is
     *         {@link ServerConfig }
     *         
     */
    public ServerConfig getServerConfig()
    {
        // May return null if the document lacked serverConfig, since the required flag is not
        // enforced without a schema.
        return serverConfig;
    }

    /**
     * Sets the value of the serverConfig property.
     * 
     * @param value
     *        allowed object is
     *        {@link ServerConfig }
     *        
     */
    public void setServerConfig(ServerConfig value)
    {
        this.serverConfig = value;
    }

    /**
     * Gets the value of the clientConfiguration property.
     * 
     * @return
     *         possible object is
     *         {@link ClientConfiguration }
     *         
     */
    public ClientConfiguration getClientConfiguration()
    {
        return clientConfiguration;
    }

    /**
     * Sets the value of the clientConfiguration property.
     * 
     * @param value
     *        allowed object is
     *        {@link ClientConfiguration }
     *        
     */
    public void setClientConfiguration(ClientConfiguration value)
    {
        this.clientConfiguration = value;
    }

    /**
     * Gets the value of the pathConfiguration property.
     * 
     * @return
     *         possible object is
     *         {@link PathConfiguration }
     *         
     */
    public PathConfiguration getPathConfiguration()
    {
        // Null when the optional element is absent; callers must check before use.
        return pathConfiguration;
    }

    /**
     * Sets the value of the pathConfiguration property.
     * 
     * @param value
     *        allowed object is
     *        {@link PathConfiguration }
     *        
     */
    public void setPathConfiguration(PathConfiguration value)
    {
        this.pathConfiguration = value;
    }

    /**
     * Gets the value of the labelConfiguration property.
     * 
     * @return
     *         possible object is
     *         {@link LabelConfiguration }
     *         
     */
    public LabelConfiguration getLabelConfiguration()
    {
        return labelConfiguration;
    }

    /**
     * Sets the value of the labelConfiguration property.
     * 
     * @param value
     *        allowed object is
     *        {@link LabelConfiguration }
     *        
     */
    public void setLabelConfiguration(LabelConfiguration value)
    {
        this.labelConfiguration = value;
    }

    /**
     * Gets the value of the benchmarkConfiguration property.
     * 
     * @return
     *         possible object is
     *         {@link BenchmarkConfiguration }
     *         
     */
    public BenchmarkConfiguration getBenchmarkConfiguration()
    {
        return benchmarkConfiguration;
    }

    /**
     * Sets the value of the benchmarkConfiguration property.
     * 
     * @param value
     *        allowed object is
     *        {@link BenchmarkConfiguration }
     *        
     */
    public void setBenchmarkConfiguration(BenchmarkConfiguration value)
    {
        this.benchmarkConfiguration = value;
    }

    /**
     * Gets the value of the entityTypeSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityTypeSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityTypeSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityTypeSpec }
     * 
     * 
     */
    public List<EntityTypeSpec> getEntityTypeSpec()
    {
        // Lazy creation means this getter never returns null. The returned list is the field
        // itself, so additions are marshalled with this object.
        if (entityTypeSpec == null)
        {
            entityTypeSpec = new ArrayList<EntityTypeSpec>();
        }
        return this.entityTypeSpec;
    }

    /**
     * Gets the value of the bizFunction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizFunction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBizFunction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BizFunction }
     * 
     * 
     */
    public List<BizFunction> getBizFunction()
    {
        // Same lazy, live-list rule as getEntityTypeSpec. There is no setter, so replacing the
        // content means clearing and refilling this list.
        if (bizFunction == null)
        {
            bizFunction = new ArrayList<BizFunction>();
        }
        return this.bizFunction;
    }

    /**
     * Gets the value of the workStationProperties property.
     * 
     * @return
     *         possible object is
     *         {@link WorkStationProperties }
     *         
     */
    public WorkStationProperties getWorkStationProperties()
    {
        return workStationProperties;
    }

    /**
     * Sets the value of the workStationProperties property.
     * 
     * @param value
     *        allowed object is
     *        {@link WorkStationProperties }
     *        
     */
    public void setWorkStationProperties(WorkStationProperties value)
    {
        this.workStationProperties = value;
    }

}

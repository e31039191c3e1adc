package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for benchmarkConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="benchmarkConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="benchmarkEnabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="jvmCheckPeriod" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="publicationPeriod" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="isIncrementalPublication" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benchmarkConfiguration")
public class BenchmarkConfiguration
{

    /**
     * All four attributes are primitives. If one is absent and no schema is set on the
     * unmarshaller, it reads as false or 0 instead of failing.
     */
    @XmlAttribute(name = "benchmarkEnabled", required = true)
    protected boolean benchmarkEnabled;
    /**
     * There is no range check: zero or negative periods are stored exactly as given.
     */
    @XmlAttribute(name = "jvmCheckPeriod", required = true)
    protected long jvmCheckPeriod;
    @XmlAttribute(name = "publicationPeriod", required = true)
    protected long publicationPeriod;
    /**
     * The field keeps the XML attribute's name, which is why the getter is
     * isIsIncrementalPublication. Because the name is explicit, renaming the field or its
     * accessors does not change the XML.
     */
    @XmlAttribute(name = "isIncrementalPublication", required = true)
    protected boolean isIncrementalPublication;

    /**
     * Gets the value of the benchmarkEnabled property.
     * 
     */
    public boolean isBenchmarkEnabled()
    {
        return benchmarkEnabled;
    }

    /**
     * Sets the value of the benchmarkEnabled property.
     * 
     */
    public void setBenchmarkEnabled(boolean value)
    {
        this.benchmarkEnabled = value;
    }

    /**
     * Gets the value of the jvmCheckPeriod property.
     * 
     */
    public long getJvmCheckPeriod()
    {
        return jvmCheckPeriod;
    }

    /**
     * Sets the value of the jvmCheckPeriod property.
     * 
     */
    public void setJvmCheckPeriod(long value)
    {
        this.jvmCheckPeriod = value;
    }

    /**
     * Gets the value of the publicationPeriod property.
     * 
     */
    public long getPublicationPeriod()
    {
        return publicationPeriod;
    }

    /**
     * Sets the value of the publicationPeriod property.
     * 
     */
    public void setPublicationPeriod(long value)
    {
        this.publicationPeriod = value;
    }

    /**
     * Gets the value of the isIncrementalPublication property.
     * 
     */
    public boolean isIsIncrementalPublication()
    {
        return isIncrementalPublication;
    }

    /**
     * Sets the value of the isIncrementalPublication property.
     * 
     */
    public void setIsIncrementalPublication(boolean value)
    {
        this.isIncrementalPublication = value;
    }

}

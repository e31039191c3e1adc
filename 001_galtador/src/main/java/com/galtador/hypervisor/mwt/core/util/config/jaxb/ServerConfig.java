package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for serverConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="serverConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="sessionIdleTimeoutSecond" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="serverUpdateTimeout" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="presenterUpdateSenderInterval" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="operationTimeToLiveDuration" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="operationTimeOutCheckInterval" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="enableWorkstationDnsLookups" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverConfig")
public class ServerConfig
{

    /**
     * The five required attributes are primitives, so a missing one reads as 0 unless the
     * unmarshaller validates against a schema. No range check rejects zero or negative values.
     */
    @XmlAttribute(name = "sessionIdleTimeoutSecond", required = true)
    protected int sessionIdleTimeoutSecond;
    @XmlAttribute(name = "serverUpdateTimeout", required = true)
    protected int serverUpdateTimeout;
    @XmlAttribute(name = "presenterUpdateSenderInterval", required = true)
    protected int presenterUpdateSenderInterval;
    /**
     * operationTimeToLiveDuration and operationTimeOutCheckInterval are independent values;
     * nothing here ensures one is larger than the other.
     */
    @XmlAttribute(name = "operationTimeToLiveDuration", required = true)
    protected int operationTimeToLiveDuration;
    @XmlAttribute(name = "operationTimeOutCheckInterval", required = true)
    protected int operationTimeOutCheckInterval;
    /**
     * Boxed so an absent attribute can be told apart from an explicit false. Only the field keeps
     * that difference, since the getter turns both into false.
     */
    @XmlAttribute(name = "enableWorkstationDnsLookups")
    protected Boolean enableWorkstationDnsLookups;

    /**
     * Gets the value of the sessionIdleTimeoutSecond property.
     * 
     */
    public int getSessionIdleTimeoutSecond()
    {
        return sessionIdleTimeoutSecond;
    }

    /**
     * Sets the value of the sessionIdleTimeoutSecond property.
     * 
     */
    public void setSessionIdleTimeoutSecond(int value)
    {
        this.sessionIdleTimeoutSecond = value;
    }

    /**
     * Gets the value of the serverUpdateTimeout property.
     * 
     */
    public int getServerUpdateTimeout()
    {
        // The plain getters return the stored int directly; 0 may mean the attribute was absent.
        return serverUpdateTimeout;
    }

    /**
     * Sets the value of the serverUpdateTimeout property.
     * 
     */
    public void setServerUpdateTimeout(int value)
    {
        this.serverUpdateTimeout = value;
    }

    /**
     * Gets the value of the presenterUpdateSenderInterval property.
     * 
     */
    public int getPresenterUpdateSenderInterval()
    {
        return presenterUpdateSenderInterval;
    }

    /**
     * Sets the value of the presenterUpdateSenderInterval property.
     * 
     */
    public void setPresenterUpdateSenderInterval(int value)
    {
        this.presenterUpdateSenderInterval = value;
    }

    /**
     * Gets the value of the operationTimeToLiveDuration property.
     * 
     */
    public int getOperationTimeToLiveDuration()
    {
        return operationTimeToLiveDuration;
    }

    /**
     * Sets the value of the operationTimeToLiveDuration property.
     * 
     */
    public void setOperationTimeToLiveDuration(int value)
    {
        this.operationTimeToLiveDuration = value;
    }

    /**
     * Gets the value of the operationTimeOutCheckInterval property.
     * 
     */
    public int getOperationTimeOutCheckInterval()
    {
        return operationTimeOutCheckInterval;
    }

    /**
     * Sets the value of the operationTimeOutCheckInterval property.
     * 
     */
    public void setOperationTimeOutCheckInterval(int value)
    {
        this.operationTimeOutCheckInterval = value;
    }

    /**
     * Gets the value of the enableWorkstationDnsLookups property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public boolean isEnableWorkstationDnsLookups()
    {
        // Absent means disabled. The default is not written into the field, so a later marshal
        // still omits the attribute.
        if (enableWorkstationDnsLookups == null)
        {
            return false;
        }
        else
        {
            return enableWorkstationDnsLookups;
        }
    }

    /**
     * Sets the value of the enableWorkstationDnsLookups property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setEnableWorkstationDnsLookups(Boolean value)
    {
        // Null is accepted and makes the getter return false again.
        this.enableWorkstationDnsLookups = value;
    }

}

package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for clientConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="clientConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="rpcConnectionLostThreshold" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="rpcConnectionTestPeriod" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="rpcConnectionTimeOut" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="instructionSheetUrlFormat" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientConfiguration")
public class ClientConfiguration
{

    /**
     * Required primitive attributes read as 0 when absent, unless a schema is set on the
     * unmarshaller. The two optional attributes are boxed or a String, so their absence stays
     * null.
     */
    @XmlAttribute(name = "rpcConnectionLostThreshold", required = true)
    protected int rpcConnectionLostThreshold;
    @XmlAttribute(name = "rpcConnectionTestPeriod", required = true)
    protected int rpcConnectionTestPeriod;
    @XmlAttribute(name = "rpcConnectionTimeOut")
    protected Integer rpcConnectionTimeOut;
    @XmlAttribute(name = "instructionSheetUrlFormat")
    protected String instructionSheetUrlFormat;

    /**
     * Gets the value of the rpcConnectionLostThreshold property.
     * 
     */
    public int getRpcConnectionLostThreshold()
    {
        return rpcConnectionLostThreshold;
    }

    /**
     * Sets the value of the rpcConnectionLostThreshold property.
     * 
     */
    public void setRpcConnectionLostThreshold(int value)
    {
        this.rpcConnectionLostThreshold = value;
    }

    /**
     * Gets the value of the rpcConnectionTestPeriod property.
     * 
     */
    public int getRpcConnectionTestPeriod()
    {
        return rpcConnectionTestPeriod;
    }

    /**
     * Sets the value of the rpcConnectionTestPeriod property.
     * 
     */
    public void setRpcConnectionTestPeriod(int value)
    {
        this.rpcConnectionTestPeriod = value;
    }

    /**
     * Gets the value of the rpcConnectionTimeOut property.
     * 
     * @return
     *         possible object is
     *         {@link Integer }
     *         
     */
    public int getRpcConnectionTimeOut()
    {
        // An absent timeout falls back to 30000. The field itself stays null, so the default is
        // not written out when the object is marshalled again.
        if (rpcConnectionTimeOut == null)
        {
            // Default value to 30000
            return 30000;
        }
        else
        {
            return rpcConnectionTimeOut;
        }
    }

    /**
     * Sets the value of the rpcConnectionTimeOut property.
     * 
     * @param value
     *        allowed object is
     *        {@link Integer }
     *        
     */
    public void setRpcConnectionTimeOut(Integer value)
    {
        // Passing null restores the 30000 default on the next read.
        this.rpcConnectionTimeOut = value;
    }

    /**
     * Optional; null when the attribute is absent, and unlike the timeout no default is
     * substituted.
     */
    public String getInstructionSheetUrlFormat()
    {
        return instructionSheetUrlFormat;
    }

    public void setInstructionSheetUrlFormat(String value)
    {
        this.instructionSheetUrlFormat = value;
    }

}

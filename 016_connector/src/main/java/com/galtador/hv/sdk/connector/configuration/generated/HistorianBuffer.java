package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HistorianBuffer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HistorianBuffer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="maxKeepTimeH" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="maxKeepNumber" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="resendPeriod" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistorianBuffer")
public class HistorianBuffer {

    /**
     * All five attributes are optional. The getters substitute a default when an attribute is
     * absent, so a read cannot tell unset from set to that default, and marshalling writes only
     * the attributes actually set.
     */
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
    /**
     * unsignedInt spans 0 to 4294967295, which is beyond int, hence Long. The setter does not
     * reject negative values.
     */
    @XmlAttribute(name = "maxKeepTimeH")
    @XmlSchemaType(name = "unsignedInt")
    protected Long maxKeepTimeH;
    @XmlAttribute(name = "maxKeepNumber")
    @XmlSchemaType(name = "unsignedInt")
    protected Long maxKeepNumber;
    @XmlAttribute(name = "resendPeriod")
    @XmlSchemaType(name = "unsignedInt")
    protected Long resendPeriod;
    @XmlAttribute(name = "path")
    protected String path;

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isEnabled() {
    	// An absent attribute means enabled. Only an explicit false disables the buffer.
    	if(enabled == null){
    		return true;
    	}
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the maxKeepTimeH property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getMaxKeepTimeH() {
    	// The default applies only when the attribute is absent; an explicit 0 is returned as 0.
    	if(maxKeepTimeH == null){
    		return 720;
    	}
        return maxKeepTimeH;
    }

    /**
     * Sets the value of the maxKeepTimeH property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxKeepTimeH(Long value) {
        this.maxKeepTimeH = value;
    }

    /**
     * Gets the value of the maxKeepNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getMaxKeepNumber() {
    	// The default applies only when the attribute is absent; an explicit 0 is returned as 0.
    	if(maxKeepNumber == null){
    		return 10000;
    	}
        return maxKeepNumber;
    }

    /**
     * Sets the value of the maxKeepNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxKeepNumber(Long value) {
        this.maxKeepNumber = value;
    }

    /**
     * Gets the value of the resendPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getResendPeriod() {
    	// The default applies only when the attribute is absent; an explicit 0 is returned as 0.
    	if(resendPeriod == null){
    		return 5000;
    	}
        return resendPeriod;
    }

    /**
     * Sets the value of the resendPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setResendPeriod(Long value) {
        this.resendPeriod = value;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
    	// The default applies only for null; an empty string is returned as is.
    	if(path==null){
    		return "local-historization-storage";
    	}
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

}

/*
 * Holds four optional boolean switches read from XML attributes; each is stored as a nullable
 * Boolean so an absent attribute can be told apart, and each isX getter maps absence to true.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validationConfiguration")
public class ValidationConfiguration
{

    /**
     * Null means the attribute was absent in the input or never set; it is not the same as false.
     */
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
    @XmlAttribute(name = "displayLogOnCheck")
    protected Boolean displayLogOnCheck;
    @XmlAttribute(name = "checkAlarmSourceID")
    protected Boolean checkAlarmSourceID;
    @XmlAttribute(name = "checkEventSourceID")
    protected Boolean checkEventSourceID;

    
    /**
     * Example: with no enabled attribute the field is null and this returns true; enabled="false"
     * unboxes to false.
     */
    public boolean isEnabled()
    {
        if (enabled == null)
        {
            return true;
        } else
        {
            return enabled;
        }
    }

    
    /**
     * Passing null restores the default, so the getter returns true again.
     */
    public void setEnabled(Boolean value)
    {
        this.enabled = value;
    }

    
    public boolean isDisplayLogOnCheck()
    {
        if (displayLogOnCheck == null)
        {
            return true;
        } else
        {
            return displayLogOnCheck;
        }
    }

    
    public void setDisplayLogOnCheck(Boolean value)
    {
        this.displayLogOnCheck = value;
    }

    
    /**
     * Same rule as isEnabled: absent means true.
     */
    public boolean isCheckAlarmSourceID()
    {
        if (checkAlarmSourceID == null)
        {
            return true;
        } else
        {
            return checkAlarmSourceID;
        }
    }

    
    public void setCheckAlarmSourceID(Boolean value)
    {
        this.checkAlarmSourceID = value;
    }

    
    public boolean isCheckEventSourceID()
    {
        if (checkEventSourceID == null)
        {
            return true;
        } else
        {
            return checkEventSourceID;
        }
    }

    
    public void setCheckEventSourceID(Boolean value)
    {
        this.checkEventSourceID = value;
    }

}

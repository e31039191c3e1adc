package com.galtador.mwt.webapplayout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WidgetConf")
public class WidgetConf {

    /**
     * Only typeId is required. The other attributes stay null when absent and are then left out on
     * marshalling.
     */
    @XmlAttribute(name = "typeId", required = true)
    protected String typeId;
    @XmlAttribute(name = "confId")
    protected String confId;
    @XmlAttribute(name = "navId")
    protected String navId;
    @XmlAttribute(name = "labelName")
    protected String labelName;
    /**
     * Kept as one opaque string; nothing here parses it.
     */
    @XmlAttribute(name = "args")
    protected String args;

    /**
     * 
     * @return the typeId
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * 
     * @param value the typeId to set
     */
    public void setTypeId(String value) {
        this.typeId = value;
    }

    /**
     * 
     * @return the confId
     */
    public String getConfId() {
        return confId;
    }

    /**
     * 
     * @param value the confId to set
     */
    public void setConfId(String value) {
        this.confId = value;
    }

    /**
     * 
     * @return the navId
     */
    public String getNavId() {
        return navId;
    }

    /**
     * 
     * @param value the navId to set
     */
    public void setNavId(String value) {
        this.navId = value;
    }

    /**
     * 
     * @return the labelName
     */
    public String getLabelName() {
        return labelName;
    }

    /**
     * 
     * @param value the labelName to set
     */
    public void setLabelName(String value) {
        this.labelName = value;
    }

    /**
     * 
     * @return the args
     */
    public String getArgs() {
        return args;
    }

    /**
     * 
     * @param value the args to set
     */
    public void setArgs(String value) {
        this.args = value;
    }

}

/*
 * JAXB binding for one checkListEntry element, which holds its id and labelName as XML attributes
 * with plain getters and setters.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkListEntry")
public class CheckListEntry {


    /**
     * Both attributes are marked required for the schema, but the setters store whatever value
     * they receive, null included.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "labelName", required = true)
    protected String labelName;

    /**
     * 
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param value the id to set
     */
    public void setId(String value) {
        this.id = value;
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

}

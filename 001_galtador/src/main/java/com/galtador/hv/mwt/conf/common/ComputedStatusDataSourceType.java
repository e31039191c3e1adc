/*
 * Data source binding that adds one required statusComputerName attribute to what
 * AttributeDataSourceType declares.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "computedStatusDataSourceType")
public class ComputedStatusDataSourceType
        extends AttributeDataSourceType {

    /**
     * Required in the schema only; without schema validation this can be null after unmarshalling.
     */
    @XmlAttribute(name = "statusComputerName", required = true)
    protected String statusComputerName;

    public String getStatusComputerName() {
        return statusComputerName;
    }

    public void setStatusComputerName(String value) {
        this.statusComputerName = value;
    }

}

package com.galtador.hv.mwt.conf.dashboard;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dashboardConf" type="dashboardConf" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dashboardConf" })
@XmlRootElement(name = "dashboardConfs")
public class DashboardConfs {

    // The root element holds one or more dashboardConf children. They are kept in document order,
    // and that order is kept when marshalling.
    @XmlElement(required = true)
    protected List<DashboardConf> dashboardConf;

    /**
     * Gets the value of the dashboardConf property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dashboardConf property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDashboardConf().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DashboardConf }
     * 
     * 
     */
    public List<DashboardConf> getDashboardConf() {
        // This getter never returns null. Changes made to the returned list are exactly what gets
        // marshalled.
        if (this.dashboardConf == null) {
            this.dashboardConf = new ArrayList<DashboardConf>();
        }
        return this.dashboardConf;
    }

}

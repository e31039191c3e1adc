package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="historicalData" type="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoDataType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "historicalData"
})
@XmlRootElement(name = "historizeRequest")
public class HistorizeRequest
    extends AbstractHistoOperationRequestType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // The schema expects at least one entry. JAXB does not check that without validation, so an
    // empty request still marshals.
    @XmlElement(required = true)
    protected List<AbstractHistoDataType> historicalData;

    /**
     * Gets the value of the historicalData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the historicalData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHistoricalData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AbstractHistoDataType }
     * 
     * 
     */
    public List<AbstractHistoDataType> getHistoricalData() {
        // Entries are declared as the abstract type, so each is written with an xsi:type naming
        // its concrete class. That class must be listed in AbstractHistoDataType's XmlSeeAlso or
        // otherwise known to the context.
        if (historicalData == null) {
            historicalData = new ArrayList<AbstractHistoDataType>();
        }
        return this.historicalData;
    }

}

package com.galtador.hv.ws.subscription_manager_configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListAuthorizedUriConsumerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListAuthorizedUriConsumerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="listAuthorizedUriConsumer" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListAuthorizedUriConsumerType", propOrder = {
    "listAuthorizedUriConsumer"
})
public class ListAuthorizedUriConsumerType {

    // Null until unmarshalling fills it or the getter first runs. Read it through the getter, not
    // directly.
    protected List<String> listAuthorizedUriConsumer;

    /**
     * Gets the value of the listAuthorizedUriConsumer property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listAuthorizedUriConsumer property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getListAuthorizedUriConsumer().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getListAuthorizedUriConsumer() {
        // Created on first read so callers never get null and can add entries in place. There is
        // no setter, so the returned live list is the only way to change the contents.
        if (listAuthorizedUriConsumer == null) {
            listAuthorizedUriConsumer = new ArrayList<String>();
        }
        return this.listAuthorizedUriConsumer;
    }

}

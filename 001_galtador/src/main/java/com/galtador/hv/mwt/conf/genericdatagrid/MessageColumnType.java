package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for messageColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="displayableColumnType">
 *       &lt;attribute name="messageKey" type="{http://www.w3.org/2001/XMLSchema}string" default="msgId" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageColumnType")
public class MessageColumnType
    extends DisplayableColumnType
{

    /**
     * Optional. A null value here means "use the default" rather than "no key".
     */
    @XmlAttribute(name = "messageKey")
    protected String messageKey;

    /**
     * Gets the value of the messageKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageKey() {
        // If the attribute is absent, this falls back to "msgId", and setting null restores that
        // default. An empty string is returned as it is, not replaced by the default.
        if (messageKey == null) {
            return "msgId";
        } else {
            return messageKey;
        }
    }

    /**
     * Sets the value of the messageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageKey(String value) {
        this.messageKey = value;
    }

}

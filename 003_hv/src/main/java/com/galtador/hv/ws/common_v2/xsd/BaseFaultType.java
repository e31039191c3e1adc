package com.galtador.hv.ws.common_v2.xsd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of every fault of the notification and operation contracts (WS-BaseFaults layout): the
 * time of the fault, the endpoint that raised it, an optional error code, readable descriptions
 * and an optional cause.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFaultType", propOrder = {
    "timestamp",
    "originator",
    "errorCode",
    "description",
    "faultCause"
})
public class BaseFaultType
    implements Serializable
{

    // Required by the schema; the fault builders stamp it with the current time.
    @XmlElement(name = "Timestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // A producer or consumer reference; the subclass is written with xsi:type.
    @XmlElement(name = "Originator")
    protected ReferenceType originator;
    @XmlElement(name = "ErrorCode")
    protected BaseFaultType.ErrorCode errorCode;
    @XmlElement(name = "Description")
    protected List<BaseFaultType.Description> description;
    @XmlElement(name = "FaultCause")
    protected BaseFaultType.FaultCause faultCause;

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    public ReferenceType getOriginator() {
        return originator;
    }

    public void setOriginator(ReferenceType value) {
        this.originator = value;
    }

    public BaseFaultType.ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(BaseFaultType.ErrorCode value) {
        this.errorCode = value;
    }

    public List<BaseFaultType.Description> getDescription() {
        // Live list, created on first use: callers add their descriptions to it.
        if (description == null) {
            description = new ArrayList<BaseFaultType.Description>();
        }
        return this.description;
    }

    public BaseFaultType.FaultCause getFaultCause() {
        return faultCause;
    }

    public void setFaultCause(BaseFaultType.FaultCause value) {
        this.faultCause = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Description implements Serializable
    {

        @XmlValue
        protected String value;
        // Language of the text, e.g. en-US. An unqualified attribute rather than xml:lang: the
        // schemas generated from these classes (as by a code-first endpoint) then need no schema of
        // the XML namespace.
        @XmlAttribute(name = "lang")
        protected String lang;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String value) {
            this.lang = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class ErrorCode implements Serializable
    {

        // Mixed content: text and elements, read in the dialect named by the attribute.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;
        @XmlAttribute(name = "dialect", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String dialect;

        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }

        public String getDialect() {
            return dialect;
        }

        public void setDialect(String value) {
            this.dialect = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class FaultCause implements Serializable
    {

        // One element describing the cause, kept as a DOM element when its type is unknown.
        @XmlAnyElement(lax = true)
        protected Object any;

        public Object getAny() {
            return any;
        }

        public void setAny(Object value) {
            this.any = value;
        }

    }

}

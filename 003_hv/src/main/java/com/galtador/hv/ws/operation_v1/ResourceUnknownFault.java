package com.galtador.hv.ws.operation_v1;

import com.galtador.hv.ws.operation_v1.xsd.ResourceUnknownFaultType;

import javax.xml.ws.WebFault;

/**
 * Resource unknown.
 * 
 */
@WebFault(name = "ResourceUnknownFault", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd")
public class ResourceUnknownFault extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ResourceUnknownFaultType resourceUnknownFault;

    /**
     * Constructor of the exception.
     */
    public ResourceUnknownFault() {
        // No message, cause or fault bean is set, so getFaultInfo on this instance yields null.
        super();
    }

    /**
     * Constructor of the exception.
     * 
     * @param pMessage
     *            the message of the exception
     */
    public ResourceUnknownFault(final String pMessage) {
        super(pMessage);
    }

    /**
     * Constructor of the exception.
     * 
     * @param pMessage
     *            the message of the exception
     * @param pCause
     *            the cause of the exception
     */
    public ResourceUnknownFault(final String pMessage, final Throwable pCause) {
        super(pMessage, pCause);
    }

    /**
     * Constructor of the exception.
     * 
     * @param pMessage
     *            the message of the exception
     * @param pFaultInfo
     *            the fault bean
     */
    public ResourceUnknownFault(final String pMessage, final ResourceUnknownFaultType pFaultInfo) {
        // The fault bean reference is kept as passed, without copying.
        super(pMessage);
        this.resourceUnknownFault = pFaultInfo;
    }

    /**
     * Constructor of the exception.
     * 
     * @param pMessage
     *            the message of the exception
     * @param pFaultInfo
     *            the fault bean
     * @param pCause
     *            the cause of the exception
     */
    public ResourceUnknownFault(final String pMessage, final ResourceUnknownFaultType pFaultInfo, final Throwable pCause) {
        // Like the two-argument bean constructor, but it also records the cause for stack traces.
        super(pMessage, pCause);
        this.resourceUnknownFault = pFaultInfo;
    }

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     * @return the fault bean
     */
    public ResourceUnknownFaultType getFaultInfo() {
        // Null unless a constructor taking a ResourceUnknownFaultType was used, so callers must
        // handle a missing bean.
        return this.resourceUnknownFault;
    }

}

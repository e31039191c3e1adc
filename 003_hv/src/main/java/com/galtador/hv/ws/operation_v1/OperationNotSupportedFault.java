package com.galtador.hv.ws.operation_v1;

import com.galtador.hv.ws.operation_v1.xsd.OperationNotSupportedFaultType;

import javax.xml.ws.WebFault;

/**
 * Operation not supported.
 * 
 */
@WebFault(name = "OperationNotSupportedFault", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd")
public class OperationNotSupportedFault extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private OperationNotSupportedFaultType operationNotSupportedFault;

    /**
     * Constructor of the exception.
     */
    public OperationNotSupportedFault() {
        // Builds a fault with no message, cause or fault bean, so getFaultInfo returns null for
        // it.
        super();
    }

    /**
     * Constructor of the exception.
     * 
     * @param pMessage
     *            the message of the exception
     */
    public OperationNotSupportedFault(final String pMessage) {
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
    public OperationNotSupportedFault(final String pMessage, final Throwable pCause) {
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
    public OperationNotSupportedFault(final String pMessage, final OperationNotSupportedFaultType pFaultInfo) {
        // The fault bean is stored by reference, so later changes to it are visible through
        // getFaultInfo.
        super(pMessage);
        this.operationNotSupportedFault = pFaultInfo;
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
    public OperationNotSupportedFault(final String pMessage, final OperationNotSupportedFaultType pFaultInfo, final Throwable pCause) {
        // Same as the two-argument bean constructor, but it also keeps the cause for chained stack
        // traces.
        super(pMessage, pCause);
        this.operationNotSupportedFault = pFaultInfo;
    }

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     * @return the fault bean
     */
    public OperationNotSupportedFaultType getFaultInfo() {
        // Returns null unless one of the fault-bean constructors was used, so callers reading the
        // detail must handle null.
        return this.operationNotSupportedFault;
    }

}

package com.galtador.hv.ws.operation_v1;

import com.galtador.hv.ws.operation_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This class wraps the web service of the server and is use to notify the
 * subscriber.
 * 
 */
@WebService(targetNamespace = "http://www.galtador.com/hv/ws/operation-v1", name = "OperationResponder")
@XmlSeeAlso( { ObjectFactory.class, com.galtador.hv.ws.common_v2.xsd.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface OperationResponder {

    /**
     * Perform an operation request.
     * 
     * @param pOperationRequest
     *            information about the notification.
     * @throws ResourceUnknownFault
     *             resource unknown.
     * @throws OperationNotSupportedFault
     *             operation not supported.
     * @return the result of the operation request.
     */
    @WebResult(name = "OperationRequestAck", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", partName = "OperationRequestAck")
    @WebMethod(operationName = "OperationRequest")
    // CHECKSTYLE:OFF
    OperationRequestAck operationRequest(@WebParam(partName = "OperationRequest", name = "OperationRequest", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd") OperationRequest pOperationRequest) throws ResourceUnknownFault,
    // CHECKSTYLE:ON
            OperationNotSupportedFault;

}

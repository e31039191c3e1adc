package com.galtador.hv.ws.operation_v1;

import com.galtador.hv.ws.operation_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This class is to implement by the subscriber.
 * 
 */
@WebService(targetNamespace = "http://www.galtador.com/hv/ws/operation-v1", name = "OperationRequester")
@XmlSeeAlso( { ObjectFactory.class, com.galtador.hv.ws.common_v2.xsd.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface OperationRequester {

    /**
     * Perform an operation response.
     * 
     * @param pOperationResponse
     *            information about the notification.
     * @throws ResourceUnknownFault
     *             resource unknown.
     * @return the result of the operation response.
     */
    @WebResult(name = "OperationResponseAck", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", partName = "OperationResponseAck")
    @WebMethod(operationName = "OperationResponse")
    // CHECKSTYLE:OFF
    OperationResponseAck operationResponse(@WebParam(partName = "OperationResponse", name = "OperationResponse", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1/xsd") OperationResponse pOperationResponse) throws ResourceUnknownFault;

    // CHECKSTYLE:ON

}

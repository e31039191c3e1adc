/*
 * A SOAP service contract named OperationService that joins the requester and responder interfaces
 * into one endpoint and uses bare parameters.
 */
package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationResponder;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(
      targetNamespace = "http://www.galtador.com/hv/ws/operation-v1", 
      name = "OperationService")
      @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
      public interface IWSOperationServerService 
      extends OperationRequester, OperationResponder {

}

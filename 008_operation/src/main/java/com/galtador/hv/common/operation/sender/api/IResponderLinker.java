package com.galtador.hv.common.operation.sender.api;

import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.ws.operation_v1.OperationResponder;

/**
 * Interface to handle a generic way to build a responder
 */
public interface IResponderLinker {
  
  /**
   * create a responder for the address
   * @param addressResponder
   * @return the responder
   */
  OperationResponder createResponder(String addressResponder);
  
  /**
   * Return the dataMode of requested URl
   * @param url
   * @return the dataMode
   */
  DataMode getDataMode(String url);

}

package com.galtador.hv.common.operation.sender.api;

import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.ws.operation_v1.OperationRequester;

/**
 * Interface to handle a generic way to build a requester
 */
public interface IRequesterLinker {
  
  /**
   * create a requester for the address
   * @param addressRequester
   * @return the requester
   */
  OperationRequester createRequester(String addressRequester);
  
  /**
   * Return the dataMode of requested URl
   * @param url
   * @return the dataMode
   */
  DataMode getDataMode(String url);

}

/*
 * Web service endpoint for incoming operation responses that passes each call unchanged to the
 * wrapped OperationRequester. When a monitor is supplied it first counts the call under
 * "opResponse-incoming" with the "global" key. The broker's answer or fault goes straight back to
 * the caller.
 */
package com.galtador.hv.common.operation.broker.server;

import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import javax.jws.WebService;

/**
 * Implementation of OperationRequester API
 */
@WebService
public class WSRequesterServer implements OperationRequester {



  private final OperationRequester broker_;
  private final IMonitoring monitoring_;


  /**
   * Constructor
   * @param broker
   */
  public WSRequesterServer(final OperationRequester broker) {
    // A null monitor turns off counting, since operationResponse checks for null before each tick.
    this(broker, null);
  }

  /**
   * Constructor with monitoring
   * @param broker
   * @param monitoring
   */
  public WSRequesterServer(final OperationRequester broker, final IMonitoring monitoring) {
    super();
    broker_ = broker;
    monitoring_ = monitoring;
  }


  /* (non-Javadoc)
   * @see com.galtador.hv.ws.operation_v1.OperationRequester#operationResponse(com.galtador.hv.ws.operation_v1.xsd.OperationResponse)
   */
  @Override
  public OperationResponseAck operationResponse(final OperationResponse operationResponse) throws ResourceUnknownFault {
    if (monitoring_ != null) {
      monitoring_.tick("opResponse-incoming", "global");
    }
    // Forwarded whether or not monitoring is set.
    return broker_.operationResponse(operationResponse);
  }


}

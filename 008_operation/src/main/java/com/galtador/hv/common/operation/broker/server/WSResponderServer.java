/*
 * Web service endpoint for incoming operation requests that passes each call unchanged to the
 * wrapped OperationResponder. When a monitor is supplied it counts the call under
 * "opRequest-incoming" twice: once with the "global" key and once with the address of the
 * request's operation reference, when WSOperationTools finds one. Faults from the broker propagate
 * to the caller.
 */
package com.galtador.hv.common.operation.broker.server;

import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.ws.operation_v1.OperationNotSupportedFault;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequestAck;

import javax.jws.WebService;

/**
 * Implementation of OperationResponder API
 */
@WebService
public class WSResponderServer implements OperationResponder {



  private final OperationResponder broker_;
  private final IMonitoring monitoring_;


  /**
   * Constructor
   * @param broker
   */
  public WSResponderServer(final OperationResponder broker) {
    // A null monitor turns off all counting, including the per-address counter.
    this(broker, null);
  }

  /**
   * Constructor with monitoring
   * @param broker
   * @param monitoring
   */
  public WSResponderServer(final OperationResponder broker, final IMonitoring monitoring) {
    super();
    broker_ = broker;
    monitoring_ = monitoring;
  }


  /* (non-Javadoc)
   * @see com.galtador.hv.ws.operation_v1.OperationResponder#operationRequest(com.galtador.hv.ws.operation_v1.xsd.OperationRequest)
   */
  @Override
  public OperationRequestAck operationRequest(final OperationRequest operationRequest)
      throws OperationNotSupportedFault, ResourceUnknownFault {
    if (monitoring_ != null) {
      monitoring_.tick("opRequest-incoming", "global");
      // The per-address counter is only reached when a monitor exists, so the reference is not
      // read otherwise.
      OperationReferenceType operationReference = WSOperationTools.getOperationReference(operationRequest);
      if (operationReference != null) { 
        // Requests that carry no operation reference are counted only under "global".
        monitoring_.tick("opRequest-incoming", operationReference.getAddress());
      }
    }
    // Forwarded whether or not monitoring is set or a reference was found.
    return broker_.operationRequest(operationRequest);
  }

}

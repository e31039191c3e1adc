/*
 * Common parent of the subscription manager's exceptions, extending the shared hypervisor
 * exception; subclasses pass a message or a wrapped exception up through these constructors.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

import com.galtador.hv.common.HypervisorException;

public class SubscriptionManagerException extends HypervisorException {

  public SubscriptionManagerException(String message) {
    super(message);
  }
  
  public SubscriptionManagerException(Exception exception) {
    super(exception);
  }

  private static final long serialVersionUID = -2580468148136719235L;
}

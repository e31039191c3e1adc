/*
 * Reports a failure while shutting the subscription manager down, either as a message or by
 * wrapping the exception that occurred.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class SubscriptionShutdownException extends SubscriptionManagerException {

  private static final long serialVersionUID = -2580468148136719235L;

  public SubscriptionShutdownException(String message) {
    super(message);
  }

  public SubscriptionShutdownException(Exception exception) {
    super(exception);
  }
}

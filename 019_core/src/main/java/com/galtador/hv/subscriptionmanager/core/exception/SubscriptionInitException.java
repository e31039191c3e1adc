/*
 * Raised when setup cannot proceed; for example, the id generator constructors throw it when the
 * broker id or a counter is null.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class SubscriptionInitException extends SubscriptionManagerException {

  private static final long serialVersionUID = -2580468148136719235L;

  public SubscriptionInitException(String message) {
    super(message);
  }

  public SubscriptionInitException(Exception exception) {
    super(exception);
  }
}

/*
 * Unlike the other subscription manager errors, it extends RuntimeException, so methods may throw
 * it without declaring it, from a message or a wrapped exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Produces generic 'Runtime' exceptions from the Subscription Manager.
 */
public class SubscriptionRuntimeException extends RuntimeException {

  public SubscriptionRuntimeException(String message) {
    super(message);
  }
  
  public SubscriptionRuntimeException(Exception exception) {
    super(exception);
  }

  private static final long serialVersionUID = -2580468148136719235L;
}

/*
 * Reports a date-related failure, either as a plain message or by wrapping an exception caught
 * while handling a date.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class DateException extends SubscriptionManagerException {

  private static final long serialVersionUID = -7045347771092147930L;

  public DateException(String message) {
    super(message);
  }
  
  public DateException(Exception exception) {
      super(exception);
  }
}

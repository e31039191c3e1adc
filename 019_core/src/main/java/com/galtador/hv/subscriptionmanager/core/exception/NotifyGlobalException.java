/*
 * Reports a failure in the global notification process, built either from a message or by wrapping
 * the exception that caused it.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to the notification process.
 */
public class NotifyGlobalException extends SubscriptionManagerException {

  private static final long serialVersionUID = -8444932917936157335L;

  public NotifyGlobalException(String message) {
    super(message);
  }

  public NotifyGlobalException(Exception exception) {
    super(exception);
  }
}

/*
 * Reports a failure while notifying an entity, built either from a message or by wrapping the
 * exception that interrupted the notification.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to the notification process.
 */
public class NotifyEntityException extends SubscriptionManagerException {

  private static final long serialVersionUID = -8444932917936157335L;

  public NotifyEntityException(String message) {
    super(message);
  }

  public NotifyEntityException(Exception exception) {
    super(exception);
  }
}

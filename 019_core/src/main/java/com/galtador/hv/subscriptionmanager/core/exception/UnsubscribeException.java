/*
 * Reports a failure while removing a subscription; only a message constructor exists, so no
 * underlying exception is attached.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception Related to unsubscription process.
 */
public class UnsubscribeException extends SubscriptionManagerException {

  private static final long serialVersionUID = -3015887388182858143L;

  public UnsubscribeException(String message) {
    super(message);
  }
}

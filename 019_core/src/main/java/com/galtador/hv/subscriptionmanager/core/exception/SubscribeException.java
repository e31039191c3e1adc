/*
 * Reports a failure while creating a subscription; only a message constructor exists, so no
 * underlying exception can be attached here.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception Related to subscription process.
 */
public class SubscribeException extends SubscriptionManagerException {

  private static final long serialVersionUID = -3015887388182858143L;

  public SubscribeException(String message) {
    super(message);
  }
}

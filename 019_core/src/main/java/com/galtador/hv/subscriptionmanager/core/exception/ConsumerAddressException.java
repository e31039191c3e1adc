package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to validation of a consumer address.
 */
public class ConsumerAddressException extends SubscriptionManagerException {

  private static final long serialVersionUID = -3015887388182858143L;

  /**
   * Only a message can be given; no constructor keeps an underlying cause.
   */
  public ConsumerAddressException(String message) {
    super(message);
  }
}

package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception thrown when a subscription id is not valid.
 */
public class InvalidSubscriptionIdException extends SubscriptionManagerException {

  private static final long serialVersionUID = -2018362994681614031L;

  /**
   * Message-only constructor; no underlying exception can be chained to it.
   */
  public InvalidSubscriptionIdException(String message) {
    super(message);
  }
}

/*
 * Signals a failure during correlation; it carries only a message and belongs to the subscription
 * manager exception family.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to Correlation action.
 */
public class CorrelationException extends SubscriptionManagerException {

  private static final long serialVersionUID = 8579288162083511964L;

  public CorrelationException(String message) {
    super(message);
  }
}

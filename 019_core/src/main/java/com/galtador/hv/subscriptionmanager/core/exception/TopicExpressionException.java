/*
 * Message-only variant; unlike most of the topic exceptions here, it offers no constructor that
 * wraps another exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to Topic Expression.
 */
public class TopicExpressionException extends SubscriptionManagerException {

  private static final long serialVersionUID = 4235774711908768226L;

  public TopicExpressionException(String message) {
    super(message);
  }
}

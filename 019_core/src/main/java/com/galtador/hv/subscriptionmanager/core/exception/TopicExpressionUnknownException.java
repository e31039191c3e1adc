/*
 * Message-only topic expression error; no constructor accepts an underlying exception, so callers
 * must fold any cause into the text.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

/**
 * Exception related to the Topic Expression.
 */
public class TopicExpressionUnknownException extends SubscriptionManagerException {

  private static final long serialVersionUID = 4235774711908768226L;

  public TopicExpressionUnknownException(String message) {
    super(message);
  }
  
}

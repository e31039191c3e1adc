/*
 * Reports a business-rule failure concerning topics, either as a message or by wrapping an
 * exception raised while applying the rule.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicBusinessException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicBusinessException(String message) {
    super(message);
  }
  
  public TopicBusinessException(Exception exception) {
    super(exception);
  }
  
}

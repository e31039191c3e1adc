/*
 * General topic failure in the subscription manager hierarchy, built from a message or by wrapping
 * another exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicException(String message) {
    super(message);
  }
  
  public TopicException(Exception exception) {
    super(exception);
  }
  
}

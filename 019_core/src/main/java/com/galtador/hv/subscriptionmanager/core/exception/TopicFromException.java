/*
 * Reports a failure in the from part of a topic query, either as a message or by wrapping an
 * exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicFromException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicFromException(String message) {
    super(message);
  }
  
  public TopicFromException(Exception exception) {
    super(exception);
  }
  
}

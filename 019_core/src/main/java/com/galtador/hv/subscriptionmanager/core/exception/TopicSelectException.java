/*
 * Reports a failure in the select part of a topic query, either as a message or by wrapping an
 * exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicSelectException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicSelectException(String message) {
    super(message);
  }
  
  public TopicSelectException(Exception exception) {
    super(exception);
  }
  
}

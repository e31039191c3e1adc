/*
 * Reports a failure in a DOM query over topic data, either as a message or by wrapping the
 * exception from the query.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicDomQueryException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicDomQueryException(String message) {
    super(message);
  }
  
  public TopicDomQueryException(Exception exception) {
    super(exception);
  }
  
}

/*
 * Reports a failure in the where part of a topic query, either as a message or by wrapping an
 * exception.
 */
package com.galtador.hv.subscriptionmanager.core.exception;

public class TopicWhereException extends SubscriptionManagerException {
  
  private static final long serialVersionUID = 4235774711908768226L;
   
  public TopicWhereException(String message) {
    super(message);
  }
  
  public TopicWhereException(Exception exception) {
    super(exception);
  }
  
}

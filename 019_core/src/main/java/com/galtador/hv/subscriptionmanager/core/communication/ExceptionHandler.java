/*
 * Reacts to a failed notification to a consumer by unsubscribing that consumer. The subscription
 * identifier is read from the subscription reference inside the Notify message. It is then looked
 * up in the subscription manager's map of data keyed by consumer subscription id, and any match
 * goes to the consumer manager for unsubscription. A missing identifier or an unknown id raises
 * InvalidSubscriptionIdException instead.
 */
package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.ws.notification_v1.xsd.Notify;

/**
 *	　This class is used to handle exception on Consumer notification already sent.<br>
 *
 */
public class ExceptionHandler implements IExceptionHandler {

	/**
	 * Gives access to both the subscription map and the consumer manager, and is non-null once
	 * construction succeeds.
	 */
	private final ISubCommManager subCommManager_;

	/**
	 *	　Constructor.<br>
	 * @param subCommManager the subscription communication manager
	 * @throws SubscriptionInitException if argument is null
	 */
	public ExceptionHandler(ISubCommManager subCommManager) throws SubscriptionInitException {
		subCommManager_ = subCommManager;
		// A null argument aborts construction, so the handler method never needs its own null
		// check.
		if (subCommManager_ == null) {
			throw new SubscriptionInitException("subCommManager_ is null");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onSendConsumerNotifyException(Notify notify, Exception ex) throws InvalidSubscriptionIdException {
		
		String subscriptionIdConsumer = WSNotificationTools.getSubscriptionIdentifier(WSNotificationTools.getSubscriptionReference(notify));
		if ( subscriptionIdConsumer != null) {
			
			// Yields null when no subscription is registered under this consumer id, which leads
			// to the exception below.
			ISubscriptionData subscriptionDataConsumer = subCommManager_.getSubscriptionManager().getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
			if ( subscriptionDataConsumer != null) {
				
				// Do an unsubscribe
				subCommManager_.getSubscriptionConsumerManager().unsubscribeConsumerOnNotifyException(subscriptionDataConsumer);
				
			} else {
				throw new InvalidSubscriptionIdException("Cannot find subscriptionDataConsumer for subscriptionIdConsumer="+subscriptionIdConsumer);
			}
		} else {
			throw new InvalidSubscriptionIdException("subscriptionIdConsumer is NULL in notify message");
		}
		
	}

}

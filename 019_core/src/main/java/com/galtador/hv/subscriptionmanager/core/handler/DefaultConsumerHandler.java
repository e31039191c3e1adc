/*
 * Receives the results of renew, subscribe, unsubscribe and get-status requests and only logs
 * them, so it changes no state. Each log line is tagged with getNodeId(), which subclasses can
 * override to change the tag. Renew and get-status results are logged at debug, while subscribe
 * and unsubscribe results are logged at info.
 */
package com.galtador.hv.subscriptionmanager.core.handler;

import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerHandler;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultConsumerHandler implements ISubCommConsumerHandler {

	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(DefaultConsumerHandler.class);


	/** @return the nodeId */
	protected String getNodeId() {
		// Uses the class literal rather than getClass(), so a subclass that does not override this
		// still logs "DefaultConsumerHandler".
		return DefaultConsumerHandler.class.getSimpleName();
	}


	@Override
	public void onRenewProcessed(ResultRenew resultRenew) {
		// SLF4J calls toString on resultRenew only when debug logging is enabled.
		LOGGER.debug("[{}] - onRenewProcessed - resultRenew=[{}]", getNodeId(), resultRenew);
	};

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	@Override
	public void onSubscribeProcessed(ISubscriptionData subscriptionConsumerData, ResultSubscribe resultSubscribe) {
		// Only the subscription data is logged, and resultSubscribe is not read.
		LOGGER.info("[{}] - onSubscribeProcessed - subscriptionConsumerData=[{}]", getNodeId(), subscriptionConsumerData);
	}


	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onUnsubscribeProcessed(ResultUnsubscribe resultUnsubscribe) {
		// Dereferences resultUnsubscribe, so a null result throws NullPointerException. Only the
		// consumer subscription id is logged.
		LOGGER.info("[{}] - onUnsubscribeProcessed - resultUnsubscribe=[{}]", getNodeId(), resultUnsubscribe.getSubscriptionIdConsumer());
	}


	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onGetStatusProcessed(ResultGetSubscriptionStatus resultGetStatus) {
		// Logs just the consumer subscription data and throws NullPointerException on a null
		// result.
		LOGGER.debug("[{}] - onGetStatusProcessed - resultGetStatus=[{}]", getNodeId(), resultGetStatus.getSubscriptionDataConsumer());
	}


}

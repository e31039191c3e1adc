/*
 * Declares operations on producer subscription records addressed by subscription id: selecting,
 * storing, registering, renewing, unregistering, marking them failed or sending, and removing a
 * correlation id. Some methods report a bad id through checked exceptions, while
 * setSubscriptionAsSending reports only a boolean.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.TerminationDateMode;
import com.galtador.hv.subscriptionmanager.core.exception.CorrelationException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenewProducer;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubResponse;
import com.galtador.hv.subscriptionmanager.core.result.UnregisterResult;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;

import java.util.Map;

public interface ISubscriptionProducerManager {

	Map<String, ISubscriptionData> getCurrentSubscriptionDataProducerWithSelector(ISubscriptionDataSelector subscriptionDataSelector);

	/**
	 * Callers must handle the checked InvalidSubscriptionIdException declared here.
	 */
	ResultSubResponse receivedSubscriptionIdFromProducer(String subscriptionId_M, String correlationId_M) throws InvalidSubscriptionIdException;

	ResultRenewProducer renewSentForSubscriptionProducer(String subscriptionId, TerminationDateMode terminationDateMode);

	ISubscriptionData storeProducerSubscriptionDataIfAbsentAndGenerated(ISubscriptionData subscriptionDataProducer);

	void registerSubscription(ISubscriptionData subscriptionDataProducer);

	String subscriptionCorrelationIdRemove(String subscriptionId);

	/**
	 * Declares two checked exceptions, CorrelationException and InvalidSubscriptionIdException, so
	 * callers must handle or declare both.
	 */
	UnregisterResult unregisterSubscription(String subscriptionId) throws CorrelationException, InvalidSubscriptionIdException;

	void setSubscriptionAsFailed(String subscriptionId) throws InvalidSubscriptionIdException;

	/**
	 * Unlike setSubscriptionAsFailed, it declares no checked exception and reports its outcome
	 * only as a boolean.
	 */
	boolean setSubscriptionAsSending(String subscriptionId);

}

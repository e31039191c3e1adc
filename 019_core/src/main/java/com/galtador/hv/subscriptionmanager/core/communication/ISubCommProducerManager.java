package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubProducerSource;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubProducerSource;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.CorrelationException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionUnknownException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;

/**
 *	　Interface with all the methods needed to subscribe/unsubscribe
 *	　to a producer and register the subscriptions.<br>
 */
public interface ISubCommProducerManager {
	
	/**
	 * 　Call when the subscription asked by the SM is actually
	 * 	created and sent to the producer.<br> 
	 * @param resultSubscribe
	 */
	void sendSubscribeProducerGenerated(ResultSubscribe resultSubscribe);
	
	/** 
	 * 	　Call when the SM don't wanted to receive a notification anymore.<br>
	 * @param resultUnsubscribe
	 */
	void sendUnsubscribeProducer(ResultUnsubscribe resultUnsubscribe);
	
	/**
	 * 	　Register in an internal container and send a subscribe to another
	 * 	producer in order to received notification of a given type.<br>
	 * @param subscribe - parsed and constructed object Subscribe
	 * @param subscriptionReference - SubscriptionEndpointReference 
	 * @param producerEndpointReference - producer endpoint reference
	 * @return subscriptionData - the data contained at what we saved in the container
	 * @throws TopicException
	 * @throws DateException
	 * @throws TopicExpressionException
	 * @throws TopicExpressionUnknownException 
	 * @throws TopicWhereException
	 * @throws TopicSelectException
	 * @throws TopicFromException
	 * @throws ConsumerAddressException
	 * @throws TopicBusinessException
	 * @throws TopicDomQueryException
	 */
    ISubscriptionData registerAndSendSubscription(Subscribe subscribe, String subscriptionReference, String producerEndpointReference)
			throws TopicException, DateException, TopicExpressionException, TopicExpressionUnknownException,
			TopicWhereException, TopicSelectException, TopicFromException, ConsumerAddressException, TopicBusinessException, TopicDomQueryException;

	/**
	 * 　Unregister in an internal container and send an unsubscribe to another
	 * producer in order to not receive anymore the notification subscribed
	 * to a specify of producer.<br>
	 * @param subscriptionId
	 * @throws CorrelationException 
	 * @throws InvalidSubscriptionIdException
	 */
    void unregisterAndSendUnsubscription(String subscriptionId) throws CorrelationException, InvalidSubscriptionIdException;
    
	/**
	 * 　Send a subscribe to a producer.<br>
	 * @param subscriptionData
	 * @param source see {@link SubProducerSource}
	 */
    void sendSubscribeProducer(ISubscriptionData subscriptionData, SubProducerSource source);
	
	/**
	 * 　Send an unsubscribe to a producer.<br>
	 * @param subscriptionData
	 * @param reason
	 * @param source see {@link UnsubProducerSource}
	 */
    void sendUnsubscribeProducer(ISubscriptionData subscriptionData, String reason, UnsubProducerSource source);
    
    /**
     * 　Can be used to know if the subscriptionId specified is old.<br>
     * @param subscriptionIdConsumer
     * @return true if it's old
     */
    boolean isOldSubscription(String subscriptionIdConsumer);

}

package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscribeException;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;

import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The subscriptionConsumerManager policy
 * 
 */
public interface ISubscriptionConsumerManager
{
    /**
     * Do the unsubscribe operation
     */
    public ResultUnsubscribe unsubscribe(String id, UnsubscribeSourceType sourceType) throws InvalidSubscriptionIdException;

    /**
     * Do the unsubscription with the {@link ISubscriptionData consumer
     * data}
     * 
     * @param sourceType the source of the unsubscription
     * @return the result of this unsubscription
     */
    
    public ResultUnsubscribe unsubscribe(ISubscriptionData data, UnsubscribeSourceType sourceType);

    /**
     * Do the subscription on the consumer subscription manager
     * 
     * @param subscriptionDataConsumer the data to register
     * @param source the source of the subscription
     * @return the result of the subscription
     * @throws SubscribeException 
     * @throws DateException 
     * @throws ConsumerAddressException 
     */
    public ResultSubscribe subscribe(ISubscriptionData subscriptionDataConsumer, SubscribeSourceType source) throws SubscribeException, ConsumerAddressException, DateException;

    /**
     * renew
     * @param id
     * @throws InvalidSubscriptionIdException
     * @throws DateException 
     */
    public ResultRenew renewSubscription(String id, XMLGregorianCalendar initialTerminationTime, XMLGregorianCalendar terminationTime) throws InvalidSubscriptionIdException, DateException;

    /**
     * get status subscription. Return null if the subscription doesn't exist
     * @param id
     * @throws InvalidSubscriptionIdException 
     */
    public ResultGetSubscriptionStatus getSubscriptionStatus(String id) throws InvalidSubscriptionIdException;
    
    /**
     * get current subscription data. Return null if the subscription data doesn't exist
     * @param selector
     */
    public Map<String, ISubscriptionData> getCurrentSubscriptionDataConsumerWithSelector(ISubscriptionDataSelector selector);

    /**
     * Set notify ready
     * @param id
     */
    public ResultGetSubscriptionStatus setNotifyReady(String id);
}

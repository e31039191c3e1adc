/*
 * Selects cached producer subscriptions that must be sent to the producer again. These are entries
 * whose last send failed, or whose subscribe response has been awaited long enough according to
 * SubscriptionDateTools and the configuration. The current time is captured once at construction
 * and used for every evaluation by this instance.
 */
package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FindSubscriptionToSend - Producer : find subscriptions present in cache
 * whose sending failed or whose subscribe response has been waited too long,
 * that are going to be sent to producers
 */
public class SelectorProducerToSubscribe implements ISubscriptionDataSelector {
    private static final Logger LOGGER = LoggerFactory.getLogger(SelectorProducerToSubscribe.class);

    /**
     * Current date
     */
    private final XMLGregorianCalendar currentDate_ = DateUtils.getCurrentXMLGregorianCalendar();

    /**
     * Configuration
     */
    private final ISubscriptionConfiguration subscriptionConfiguration_;

    public SelectorProducerToSubscribe(final ISubscriptionConfiguration subscriptionConfiguration) {
        subscriptionConfiguration_ = subscriptionConfiguration;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        boolean bRes = false;

        // This is computed for every entry before the cache and type checks, so the debug message
        // below can be logged for an entry that is then not selected.
        boolean waitingEnoughForSubscribeResponse = SubscriptionDateTools.waitedEnoughSubscribeResponse(
                subscriptionData, subscriptionConfiguration_, currentDate_);

        if (waitingEnoughForSubscribeResponse) {
            LOGGER.debug("Subscription Response [{}] has been waited too long, send the subscribe again",
                    subscriptionData.getSubscriptionId());
        }

        // The wait test and SENT_FAILED are alternatives. A cached producer entry in any state is
        // selected if the wait test passes, and one in SENT_FAILED is selected regardless of
        // waiting. SENT_FAILED.equals treats a null state as not failed.
        SubscriptionToProducerState state = subscriptionData.getSubscriptionToProducerState();
        bRes = subscriptionData.isPresentInCache()
                && SubscriptionType.PRODUCER == subscriptionData.getSubscriptionType()
                && (waitingEnoughForSubscribeResponse || SubscriptionToProducerState.SENT_FAILED.equals(state));

        return bRes;
    }

}

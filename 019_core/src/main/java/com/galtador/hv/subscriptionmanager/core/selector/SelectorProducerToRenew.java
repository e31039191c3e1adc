/*
 * Selects cached producer subscriptions that were sent successfully and whose termination time
 * comes before a renew limit. That limit is built from the current time and the configured
 * producer renew delay. The current time is captured once when the selector is created, so a
 * reused instance still measures against its creation instant.
 */
package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FindSubscriptionToRenew - Producer : list active subscription to producers that have to be renew
 */
public class SelectorProducerToRenew implements ISubscriptionDataSelector {

    /**
     * Fixed at construction and shared by every call on this instance.
     */
    private final XMLGregorianCalendar currentDate_ = DateUtils.getCurrentXMLGregorianCalendar();

    /**
     * Configuration
     */
    private final ISubscriptionConfiguration subscriptionConfiguration_;

    public SelectorProducerToRenew(final ISubscriptionConfiguration subscriptionConfiguration) {
        subscriptionConfiguration_ = subscriptionConfiguration;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        // Unlike the consumer selector, the delay is passed unnegated, so the limit lies ahead of
        // currentDate_ by the renew delay.
        boolean bRes = false;
        // Producer : list active subscription having SubscriptionTerminationTime
        // < now + minimum delay before renew.
        final XMLGregorianCalendar limitRenewDate = SubscriptionDateTools
                .getDefaultTerminationTimeFromRequestTime(currentDate_,
                        subscriptionConfiguration_.getMinimumDelayProducerBeforeRenew());

        // The null check precedes isCalendarBefore, so an entry without a termination time is
        // never passed to it. A null producer state fails the SENT_OK equals test.
        bRes = subscriptionData.isPresentInCache()
                && SubscriptionType.PRODUCER == subscriptionData.getSubscriptionType()
                && SubscriptionToProducerState.SENT_OK.equals(subscriptionData.getSubscriptionToProducerState())
                && subscriptionData.getSubscriptionTerminationTime() != null
                && SubscriptionDateTools.isCalendarBefore(subscriptionData.getSubscriptionTerminationTime(),
                        limitRenewDate);

        return bRes;
    }

}

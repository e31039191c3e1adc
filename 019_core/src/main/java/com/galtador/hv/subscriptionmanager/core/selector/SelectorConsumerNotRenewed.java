/*
 * Selects consumer subscriptions whose termination time falls before a clean limit built from a
 * given current date and the configured consumer clean delay. Both are supplied at construction,
 * so every call on one instance measures against the same instant.
 */
package com.galtador.hv.subscriptionmanager.core.selector;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * List consumer subscriptions that were not renewed on time:
 * SubscriptionTerminationTime < CurrentTime - minimum delay before clean
 */
public class SelectorConsumerNotRenewed implements ISubscriptionDataSelector {

    /**
     * Reference instant from the caller; it is not refreshed between calls.
     */
    private final XMLGregorianCalendar currentDate_;

    private final ISubscriptionConfiguration subscriptionConfiguration_;

    public SelectorConsumerNotRenewed(final XMLGregorianCalendar currentDate,
            final ISubscriptionConfiguration subscriptionConfiguration) {
        currentDate_ = currentDate;
        subscriptionConfiguration_ = subscriptionConfiguration;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean includeSubscriptionData(final ISubscriptionData subscriptionData) {
        boolean bRes = false;

        // consumer subscriptions with SubscriptionTerminationTime < CurrentTime - minimum delay before clean
        final XMLGregorianCalendar limitCleanDate = SubscriptionDateTools
                .getDefaultTerminationTimeFromRequestTime(currentDate_,
                        0 - subscriptionConfiguration_.getMinimumDelayConsumerBeforeClean());
        // The delay is passed negated, so the limit is counted back from currentDate_.
        // Short-circuit order matters: a non-consumer type rejects the entry before any date is
        // read, and the null check keeps isCalendarBefore from receiving a null termination time.
        bRes = SubscriptionType.CONSUMER == subscriptionData.getSubscriptionType()
                && subscriptionData.getSubscriptionTerminationTime() != null
                && SubscriptionDateTools.isCalendarBefore(subscriptionData.getSubscriptionTerminationTime(),
                        limitCleanDate);

        return bRes;
    }

}

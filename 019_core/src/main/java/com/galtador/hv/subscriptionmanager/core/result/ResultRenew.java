/*
 * Records the outcome of a renewal for one consumer subscription: its ID, the last renew time and
 * the termination time. All three are set after construction through setters and stay null until
 * then, and toString prints them in the order ID, renew time, termination time.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import javax.xml.datatype.XMLGregorianCalendar;

public class ResultRenew {

    public ResultRenew() {
    }

    /**
     * The calendars are stored as given, not copied, so later changes to a passed
     * XMLGregorianCalendar show here.
     */
    private XMLGregorianCalendar subscriptionLastRenewTime_;
    private XMLGregorianCalendar subscriptionTerminationTime_;
    private String subscriptionIdConsumer_;

    public XMLGregorianCalendar getSubscriptionLastRenewTime() {
        return subscriptionLastRenewTime_;
    }

    public void setSubscriptionLastRenewTime(XMLGregorianCalendar subscriptionLastRenewTime) {
        subscriptionLastRenewTime_ = subscriptionLastRenewTime;
    }

    public XMLGregorianCalendar getSubscriptionTerminationTime() {
        return subscriptionTerminationTime_;
    }

    public void setSubscriptionTerminationTime(XMLGregorianCalendar subscriptionTerminationTime) {
        subscriptionTerminationTime_ = subscriptionTerminationTime;
    }

    public String getSubscriptionIdConsumer() {
        return subscriptionIdConsumer_;
    }

    public void setSubscriptionIdConsumer(String subscriptionIdConsumer) {
        subscriptionIdConsumer_ = subscriptionIdConsumer;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultRenew [subscriptionIdConsumer_=");
        sb.append(subscriptionIdConsumer_);
        sb.append(", subscriptionLastRenewTime_=");
        sb.append(subscriptionLastRenewTime_);
        sb.append(", subscriptionTerminationTime_=");
        sb.append(subscriptionTerminationTime_);
        sb.append("]");

        return sb.toString();
    }
}

/*
 * Holds a single termination time fixed at construction; the reference is final, though the
 * XMLGregorianCalendar object itself can still be changed.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import javax.xml.datatype.XMLGregorianCalendar;

public class ResultRenewProducer {

    private final XMLGregorianCalendar terminationTime_;

    public ResultRenewProducer(XMLGregorianCalendar terminationTime) {
        terminationTime_ = terminationTime;
    }

    public XMLGregorianCalendar getTerminationTime() {
        return terminationTime_;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResultRenewProducer [terminationTime_=");
        sb.append(terminationTime_);
        sb.append("]");
        return sb.toString();
    }
}

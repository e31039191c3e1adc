/*
 * JAXB root element for a request to stop an abnormal situation. It adds one comment string to the
 * fields inherited from the alarm operation request base, and is Serializable like its base.
 */
package com.galtador.hv.data_v1.ams.operation;

import com.galtador.hv.data_v1.alarm.operation.AbstractAlarmOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the comment field directly rather than through the
 * accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "comment"
})
@XmlRootElement(name = "stopAbnormalSituationRequest")
public class StopAbnormalSituationRequest extends AbstractAlarmOperationRequestType
        implements Serializable {

    private static final long serialVersionUID = 42L;
    // No default is set, so the comment stays null unless the XML or setComment provides one.
    protected String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}

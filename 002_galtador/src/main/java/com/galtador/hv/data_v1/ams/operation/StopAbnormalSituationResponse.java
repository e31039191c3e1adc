/*
 * JAXB root element answering a stop-abnormal-situation request. It declares no fields of its own,
 * so its XML content comes wholly from the inherited alarm operation response type. The empty type
 * name defines the type inline under this root element.
 */
package com.galtador.hv.data_v1.ams.operation;

import com.galtador.hv.data_v1.alarm.operation.AbstractAlarmOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "stopAbnormalSituationResponse")
public class StopAbnormalSituationResponse extends AbstractAlarmOperationResponseType
        implements Serializable {

    private static final long serialVersionUID = 42L;

}

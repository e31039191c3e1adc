/*
 * JAXB object factory for the stop-abnormal-situation messages. Each method returns a new, empty
 * request or response for JAXB or callers to fill.
 */
package com.galtador.hv.data_v1.ams.operation;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public StopAbnormalSituationRequest createStopAbnormalSituationRequest() {
        return new StopAbnormalSituationRequest();
    }

    public StopAbnormalSituationResponse createStopAbnormalSituationResponse() {
        return new StopAbnormalSituationResponse();
    }

}

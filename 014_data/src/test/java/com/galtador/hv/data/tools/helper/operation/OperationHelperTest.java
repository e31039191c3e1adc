/*
 * Builds an OperationHelper with false, calls initialize, then creates an AlarmAckRequest from a
 * map of names to strings and checks that a DOM converter is present. Here initialize is the step
 * that makes both work when the helper was not started at construction.
 */
package com.galtador.hv.data.tools.helper.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The operation helper started later: built without autostart, it works once initialize has run.
 */
class OperationHelperTest {

    @Test
    void deferredStartBuildsTheEditorAndConverter() throws Exception {
        OperationHelper helper = new OperationHelper(false);
        helper.initialize();
        AlarmAckRequest request = (AlarmAckRequest) helper.createOperationRequest(AlarmAckRequest.class.getName(),
                                                                                  Collections.singletonMap("entityID", "alarm-1"));
        assertEquals("alarm-1", request.getEntityID());
        assertNotNull(helper.getDOMConverter());
    }
}

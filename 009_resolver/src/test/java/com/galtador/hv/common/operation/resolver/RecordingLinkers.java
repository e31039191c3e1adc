package com.galtador.hv.common.operation.resolver;

import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.operation.sender.api.IRequesterLinker;
import com.galtador.hv.common.operation.sender.api.IResponderLinker;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationResponder;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Linkers of the test broker, with the data mode rule of the connector's linkers (null or local
 * address: JAXB objects, remote address: DOM). Every message handed over is kept with the address
 * it was meant for.
 */
final class RecordingLinkers implements IRequesterLinker, IResponderLinker {

   private final String localUrl_;
   /** Requests handed to responders, with the responder address. */
   final List<Map.Entry<String, OperationRequest>> requests_ = new ArrayList<>();
   /** Responses handed to requesters, with the requester address. */
   final List<Map.Entry<String, OperationResponse>> responses_ = new ArrayList<>();
   /** When false, no responder can be created for a remote address. */
   boolean respondersReachable_ = true;

   RecordingLinkers(final String localUrl) {
      localUrl_ = localUrl;
   }

   @Override
   public OperationResponder createResponder(final String address) {
      if (!respondersReachable_ && !isLocal(address)) {
         return null;
      }
      return request -> {
         requests_.add(new SimpleEntry<>(address, request));
         return WSOperationTools.createOperationRequestAck();
      };
   }

   @Override
   public OperationRequester createRequester(final String address) {
      return response -> {
         responses_.add(new SimpleEntry<>(address, response));
         return WSOperationTools.createOperationResponseAck();
      };
   }

   @Override
   public DataMode getDataMode(final String url) {
      return isLocal(url) ? DataMode.JAXB_OBJECT : DataMode.DOM;
   }

   private boolean isLocal(final String url) {
      return url == null || url.isEmpty() || url.equals(localUrl_);
   }
}

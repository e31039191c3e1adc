/*
 * Starts one connector from the first three arguments and parses each later argument as an XML
 * document into one of two lists. It then registers the callbacks that the configured runtime
 * modes call for, sends the loaded requests once and runs standard-input commands until the input
 * ends. The two lists are filled only in the document loop of main, before any callback is
 * registered, so the callbacks, sendRequests and the SEND command only read them. All output goes
 * through the synchronized print, and the finally block of main stops the connector even when
 * start-up or the command loop throws.
 */
package com.galtador.example.connector;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.histo.operation.HistorizeResponse;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.histo.operation.SearchResponse;
import com.galtador.hv.data_v1.histo.operation.SearchResultMetadataType;
import com.galtador.hv.data_v1.histo.operation.SearchResultType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;
import com.galtador.hv.sdk.connector.Connector;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorianSearchRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.requester.IHistorizeDataRequesterCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorianSearchResponderCallback;
import com.galtador.hv.sdk.connector.api.historization.responder.IHistorizeDataResponderCallback;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.INotificationProducerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.SubscriptionStopReason;
import com.galtador.hv.sdk.connector.api.operation.requester.IOperationRequesterCallback;
import com.galtador.hv.sdk.connector.api.operation.responder.IOperationResponderCallback;
import com.galtador.hv.sdk.connector.configuration.generated.ConnectorConfiguration;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationRuntimeModeEnum;
import com.galtador.hv.sdk.connector.configuration.generated.OperationRuntimeModeEnum;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

/**
 * A connector program: creates and starts a {@link Connector} from its three arguments and registers
 * a callback for each service its configuration enables.
 * <ul>
 * <li>responder: answers each operation request with SUCCESS; as historian, each historize request
 * with SUCCESS and each search with an empty result;</li>
 * <li>producer: sends the NotificationList documents of the command line to each new
 * subscription; its {@link PluginNBArea} adds the statuses of the areas to the produced kinds;</li>
 * <li>consumer: starts the configured start-up subscriptions and prints each notification;</li>
 * <li>requester: sends the request documents of the command line and prints each response.</li>
 * </ul>
 * Every event is printed as one line on standard output. As producer it also sends the alarms that
 * its standard input commands (see {@link #readCommands}). The program stops when its standard input
 * ends.
 *
 * <pre>
 * java com.galtador.example.connector.ConnectorExample connector.xml localPropertiesDir systemConfDir [document.xml...]
 * </pre>
 */
public final class ConnectorExample {

   /**
    * The single connector that every method and callback uses; main creates it and stops it.
    */
   private final Connector connector_;

   /**
    * NotificationList documents from the command line, in argument order; each new subscription
    * gets all of them, and the SEND command sends them again to the connector.
    */
   private final List<NotificationList> notifications_ = new ArrayList<>();

   /**
    * Held as Object because the request converter's result is stored unchecked; sendRequests picks
    * the sending call by its runtime type.
    */
   private final List<Object> requests_ = new ArrayList<>();

   private ConnectorExample(Connector connector) {
      connector_ = connector;
   }

   public static void main(String[] args) throws Exception {
      // With fewer than three arguments the program exits with code 2 before any connector exists.
      if (args.length < 3) {
         System.err.println("Usage: ConnectorExample connector.xml localPropertiesDir systemConfDir [document.xml...]");
         System.exit(2);
      }
      Connector connector = new Connector(args[0], args[1], args[2], true);
      try {
         ConnectorExample example = new ConnectorExample(connector);
         // Documents are parsed before register, so every list is complete before a callback can
         // read it; a parse error ends main, and the finally block still stops the connector.
         for (int i = 3; i < args.length; i++) {
            example.readDocument(new File(args[i]));
         }
         // STARTED is printed only after the callbacks are registered and any configured consumer
         // subscriptions are started; ConnectorProgram waits for this line before it returns.
         example.register();
         print("STARTED");
         // Requests go out once, after the response callbacks are registered, so a response that
         // arrives at once already has a handler.
         example.sendRequests();
         // Blocks until standard input ends; closing the input is how ConnectorProgram stops the
         // program.
         example.readCommands(System.in);
      } finally {
         // Runs on a normal end and on any exception, so the connector is stopped in both cases.
         connector.stop();
         print("STOPPED");
      }
   }

   /**
    * Synchronized on the class, so lines printed from callbacks and from the main thread come out
    * whole; the flush lets a parent process reading the pipe see each line at once.
    */
   private static synchronized void print(String line) {
      System.out.println(line);
      System.out.flush();
   }

   /**
    * Reads the input until its end. As producer, a line {@code INSERT|UPDATE|UPDATE_RAW|DELETE alarmId sourceId}
    * sends that alarm of the own sub-system, {@code AREA areaId true|false} updates the online status of
    * that area, and {@code SEND} sends the NotificationList documents again.
    */
   private void readCommands(InputStream in) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
         // Trimmed and split on runs of whitespace, for example "  DELETE a1  s1 " gives
         // ["DELETE", "a1", "s1"]; an empty line gives [""], which matches no branch below.
         String[] words = line.trim().split("\\s+");
         try {
            // Only the first word is checked, so "SEND" followed by other words also sends every
            // document.
            if (words[0].equals("SEND")) {
               for (NotificationList notifications : notifications_) {
                  connector_.sendNotification(notifications);
               }
            } else if (words.length == 3 && words[0].equals("AREA")) {
               AreaStatusesType area = new AreaStatusesType();
               area.setId(words[1]);
               area.setOnline(connector_.getNotificationTools().createBooleanAttribute(Boolean.parseBoolean(words[2])));
               connector_.sendUpdateNotification(Collections.singletonList(area));
            } else if (words.length == 3) {
               sendAlarm(words[0], words[1], words[2]);
            } else {
               // Lines that match no form, such as "AREA z1", print neither DONE nor ERROR.
               continue;
            }
            print("DONE " + line.trim());
         } catch (HypervisorException | IllegalArgumentException e) {
            print("ERROR " + line.trim() + " " + e.getMessage());
         }
      }
   }

   /**
    * Builds one disconnection alarm whose owner is this instance's name, then sends it with the
    * kind of notification that the modification word selects.
    */
   private void sendAlarm(String modification, String alarmId, String sourceId) throws HypervisorException {
      AlarmDisconnectionType alarm = new AlarmDisconnectionType();
      alarm.setId(alarmId);
      alarm.setServiceOwnerID(connector_.getNotificationTools().createStringAttribute(
            connector_.getSystemConfiguration().getCurrentInstanceName()));
      alarm.setSourceID(connector_.getNotificationTools().createStringAttribute(sourceId));
      List<AlarmDisconnectionType> alarms = Collections.singletonList(alarm);
      // valueOf runs before any send, so a bad modification word sends nothing.
      switch (ElementModificationType.valueOf(modification)) {
         case INSERT:
            connector_.sendInsertNotification(alarms);
            break;
         case UPDATE:
            connector_.sendUpdateNotification(alarms);
            break;
         case UPDATE_RAW:
            connector_.sendUpdateRawNotification(alarms);
            break;
         // The default branch sends a delete for DELETE and for any other constant of the enum
         // that is not listed above.
         default:
            connector_.sendDeleteNotification(alarms);
      }
   }

   /** A NotificationList document (to produce) or an operation request document (to send). */
   private void readDocument(File file) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness, getLocalName returns null for the parsed elements and every
      // document would be treated as a request.
      factory.setNamespaceAware(true);
      Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();
      // Any root other than notificationList goes to the request converter; if it cannot convert
      // the root, the exception ends main.
      if ("notificationList".equals(root.getLocalName())) {
         notifications_.add(connector_.getDataHelper().getDOMConverterHelper().unMarshaltoNotificationList(root));
      } else {
         requests_.add(connector_.getOperationHelper().getDOMConverter().unMarshaltoRequest(root));
      }
   }

   /**
    * A section missing from the configuration registers nothing for that service; for a section
    * that is present, each side is registered unless the mode names only the other side.
    */
   private void register() throws HypervisorException {
      ConnectorConfiguration configuration = connector_.getConnectorConfiguration();
      if (configuration.getOperationConfiguration() != null) {
         OperationRuntimeModeEnum mode = configuration.getOperationConfiguration().getOperationRuntimeMode();
         // Any operation mode but REQUESTER registers the responder, and any mode but RESPONDER
         // registers the requester, so a mode other than these two gets both.
         if (mode != OperationRuntimeModeEnum.REQUESTER) {
            registerResponder();
         }
         if (mode != OperationRuntimeModeEnum.RESPONDER) {
            registerRequester();
         }
      }
      if (configuration.getNotificationConfiguration() != null) {
         NotificationRuntimeModeEnum mode = configuration.getNotificationConfiguration().getNotificationRuntimeMode();
         // In the same way, the producer is registered unless the mode is CONSUMER, and the
         // consumer unless it is PRODUCER.
         if (mode != NotificationRuntimeModeEnum.CONSUMER) {
            registerProducer();
         }
         if (mode != NotificationRuntimeModeEnum.PRODUCER) {
            registerConsumer();
         }
      }
   }

   private void registerResponder() throws HypervisorException {
      // Of the two overloads, only the one with a request id replies; the other prints "-" in
      // place of the id and sends no response.
      connector_.setOnOperationRequestCallback(new IOperationResponderCallback() {
         @Override
         public void onOperationRequestReception(UUID requestId, AbstractOperationRequestType request) {
            print("REQUEST " + requestId + " " + request.getClass().getSimpleName());
            try {
               // The reply is built from the request with status SUCCESS; a failure is printed
               // rather than thrown, so the callback returns normally.
               connector_.respondOperation(requestId, connector_.getOperationHelper()
                     .createOperationResponseFromRequest(request, ResponseStatusTypeEnum.SUCCESS));
            } catch (HypervisorException e) {
               print("ERROR " + e.getMessage());
            }
         }

         @Override
         public void onOperationRequestReception(AbstractOperationRequestType request) {
            print("REQUEST - " + request.getClass().getSimpleName());
         }
      });
      connector_.setOnHistorizeDataRequestCallback(new IHistorizeDataResponderCallback() {
         @Override
         public void onHistorizeDataRequestReception(UUID requestId, HistorizeRequest historizeRequest) {
            print("HISTORIZE " + requestId);
            try {
               // The cast relies on the helper returning a HistorizeResponse for a
               // HistorizeRequest; only a HypervisorException is caught here.
               connector_.respondHistorizeDataOperation(requestId, (HistorizeResponse) connector_.getOperationHelper()
                     .createOperationResponseFromRequest(historizeRequest, ResponseStatusTypeEnum.SUCCESS));
            } catch (HypervisorException e) {
               print("ERROR " + e.getMessage());
            }
         }
      });
      connector_.setOnHistorianSearchRequestCallback(new IHistorianSearchResponderCallback() {
         @Override
         public void onHistorianSearchRequestReception(UUID requestId, SearchRequest searchRequest) {
            print("SEARCH " + requestId);
            try {
               SearchResponse response = (SearchResponse) connector_.getOperationHelper()
                     .createOperationResponseFromRequest(searchRequest, ResponseStatusTypeEnum.SUCCESS);
               // An empty result: zero records and an empty items container, both set before the
               // response is sent.
               SearchResultMetadataType metadata = new SearchResultMetadataType();
               metadata.setNbRecords(0);
               response.setSearchResultMetadata(metadata);
               SearchResultType result = new SearchResultType();
               result.setSearchResultItems(new SearchResultType.SearchResultItems());
               response.setSearchResult(result);
               connector_.respondHistorianSearch(requestId, response);
            } catch (HypervisorException e) {
               print("ERROR " + e.getMessage());
            }
         }
      });
   }

   private void registerRequester() throws HypervisorException {
      // The requester side only prints the request id, the response type and the status, and sends
      // nothing back.
      connector_.setOnOperationResponseCallback(new IOperationRequesterCallback() {
         @Override
         public void onOperationResponseReception(UUID requestId, AbstractOperationResponseType response) {
            print("RESPONSE " + requestId + " " + response.getClass().getSimpleName() + " " + response.getStatus());
         }
      });
      connector_.setOnHistorizeDataResponseCallback(new IHistorizeDataRequesterCallback() {
         @Override
         public void onHistorizeDataResponseReception(UUID requestId, HistorizeResponse response) {
            print("RESPONSE " + requestId + " HistorizeResponse " + response.getStatus());
         }
      });
      connector_.setOnHistorianSearchResponseCallback(new IHistorianSearchRequesterCallback() {
         @Override
         public void onHistorianSearchResultReception(UUID requestId, SearchResponse response) {
            print("RESPONSE " + requestId + " SearchResponse " + response.getStatus());
         }
      });
   }

   private void registerProducer() throws HypervisorException {
      // The area plug-in is added before the subscription callback is set, so subscriptions to
      // areas can be served from the start.
      connector_.addEntityPlugin(new PluginNBArea(connector_.getSystemConfiguration(), connector_.getDataHelper()));
      connector_.setOnSubscriptionCallback(new INotificationProducerCallback() {
         @Override
         public void onStartSubscriptionReception(UUID subscriptionId, FilterType entitySelectionQuery) {
            print("SUBSCRIPTION START " + subscriptionId);
            // Each new subscription gets every document in order, one send each; a failed send is
            // printed and the remaining documents are still sent.
            for (NotificationList notifications : notifications_) {
               try {
                  connector_.sendNotification(subscriptionId, notifications);
                  print("NOTIFICATION SENT " + subscriptionId);
               } catch (HypervisorException e) {
                  print("ERROR " + e.getMessage());
               }
            }
         }

         @Override
         public void onStopSubscriptionReception(UUID subscriptionId, SubscriptionStopReason stopReason) {
            print("SUBSCRIPTION STOP " + subscriptionId + " " + stopReason);
         }
      });
   }

   private void registerConsumer() throws HypervisorException {
      // The callback is set before the configured subscriptions start, so their first
      // notifications already have a handler.
      connector_.setOnNotificationCallback(new INotificationConsumerCallback() {
         @Override
         public void onInsertEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            printEntities("INSERT", subscriptionId, entities);
         }

         @Override
         public void onUpdateEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            printEntities("UPDATE", subscriptionId, entities);
         }

         @Override
         public void onDeleteEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
            printEntities("DELETE", subscriptionId, entities);
         }
      });
      // One SUBSCRIBED line is printed for each id that the start returns, all before STARTED.
      for (UUID subscriptionId : connector_.startConfigurationSubscriptions()) {
         print("SUBSCRIBED " + subscriptionId);
      }
   }

   /**
    * One line per entity, for example "UPDATE <subscription id> AlarmDisconnectionType a1"; an
    * empty list prints nothing.
    */
   private static void printEntities(String kind, UUID subscriptionId, List<AbstractEntityStatusesType> entities) {
      for (AbstractEntityStatusesType entity : entities) {
         print(kind + " " + subscriptionId + " " + entity.getClass().getSimpleName() + " " + entity.getId());
      }
   }

   /** HistorizeRequest through the historize call, SearchRequest through the search, others as operations. */
   private void sendRequests() {
      for (Object request : requests_) {
         // A new random id for each request; the SENT line carries it, so the matching RESPONSE
         // line can be found.
         UUID requestId = UUID.randomUUID();
         try {
            if (request instanceof HistorizeRequest) {
               connector_.requestHistorizeDataOperation(requestId, (HistorizeRequest) request);
            } else if (request instanceof SearchRequest) {
               connector_.searchInHistorian(requestId, (SearchRequest) request);
            } else {
               // Anything that is neither a historize nor a search request is cast to a plain
               // operation request.
               connector_.requestOperation(requestId, (AbstractOperationRequestType) request);
            }
            print("SENT " + requestId + " " + request.getClass().getSimpleName());
         } catch (HypervisorException e) {
            print("ERROR " + requestId + " " + e.getMessage());
         }
      }
   }
}

package com.galtador.hv.subscriptionmanager.plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.xml.datatype.XMLGregorianCalendar;

import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerLinker;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommProducerLinker;
import com.galtador.hv.subscriptionmanager.core.communication.SubCommManager;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.handler.DefaultConsumerHandler;
import com.galtador.hv.subscriptionmanager.core.plugin.PluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyTypeId;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

/**
 * A broker node wired as the connector wires it (BROKER node, UUID ids, alarm plug-in whose alarms
 * come from the producer node P1), with a producer and a consumer linker that record what the
 * broker sends them and answer like a remote node. One fixture per test class: Ehcache allows one
 * CacheManager per JVM, {@link #close()} releases it.
 */
final class BrokerFixture implements AutoCloseable {

   static final String PRODUCER_NODE = "P1";
   static final String CONSUMER_URI = "http://localhost:8082/consumer";
   static final String ALARM_TYPE = AlarmDisconnectionType.class.getName();

   final CacheContainer container_ = new CacheContainer();
   final IDataHelper dataHelper_ = new DataHelper();
   final PluginNBAlarm alarmPlugin_;
   final ProducerNode producer_ = new ProducerNode();
   final ConsumerNode consumer_ = new ConsumerNode();
   final SubCommManager broker_;

   static SubscriptionConfiguration configuration(String brokerNodeId) {
      SubscriptionConfiguration conf = new SubscriptionConfiguration();
      conf.setBrokerNodeId(brokerNodeId);
      conf.setBusinessDataManagerNodeId(brokerNodeId + "-DATA");
      conf.setEhcacheFilename("ehcache-broker.xml");
      conf.setQuartzFilename("quartz-broker.properties");
      conf.setConsumerReferenceUri("http://localhost:8081/" + brokerNodeId + "/consumer");
      conf.setProducerReferenceUri("http://localhost:8081/" + brokerNodeId + "/producer");
      conf.setUseUuidForSubscriptionId(true);
      conf.setCheckAuthorizedConsumerAddressURI(false);
      return conf;
   }

   BrokerFixture(SubscriptionConfiguration conf) throws Exception {
      alarmPlugin_ = new PluginNBAlarm(new AlarmConfig());
      PluginListContainer plugins = new PluginListContainer(dataHelper_);
      plugins.addPlugin(alarmPlugin_);
      broker_ = new SubCommManager(container_, plugins, producer_, new DefaultConsumerHandler(), consumer_, null, conf, null, true);
   }

   @Override
   public void close() {
      broker_.shutdown();
      container_.shutdown();
   }

   /** Subscribe as a remote consumer does, to the alarms (of the ids given, or all). */
   static Subscribe alarmSubscribe(String terminationTime, String... alarmIds) throws Exception {
      Map<String, EntityTypeRestriction> restrictions = null;
      if (alarmIds.length > 0) {
         EntityTypeRestriction restriction = new EntityTypeRestriction();
         restriction.getListValuePerFieldname().put("id", Set.of(alarmIds));
         restrictions = Map.of(ALARM_TYPE, restriction);
      }
      QueryList query = QueryTransientTools.createQueryTransientTypes(Set.of(ALARM_TYPE), PluginNBAlarm.FROM_ALARM, restrictions);
      Subscribe subscribe = WSNotificationTools.createSubscribe(CONSUMER_URI,
            WSNotificationTools.createFilterFromQueryList(query, PluginNBAlarm.TOPIC_EXPRESSION_ALARM), null);
      if (terminationTime != null) {
         subscribe.setInitialTerminationTime(new com.galtador.hv.ws.notification_v1.xsd.ObjectFactory()
               .createSubscribeInitialTerminationTime(terminationTime));
      }
      return subscribe;
   }

   static NotificationList alarms(ElementModificationType modification, String... ids) {
      NotificationList list = new NotificationList();
      for (String id : ids) {
         AlarmDisconnectionType alarm = new AlarmDisconnectionType();
         alarm.setId(id);
         StringAttributeType source = new StringAttributeType();
         source.setValue("source-" + id);
         source.setTimestamp(System.currentTimeMillis());
         source.setValid(Boolean.TRUE);
         alarm.setSourceID(source);
         EntityNotificationElementType element = new EntityNotificationElementType();
         element.setEntity(alarm);
         element.setModificationType(modification);
         list.getEntityNotificationElement().add(element);
      }
      return list;
   }

   /** A Notify from the producer node for its subscription id. */
   static Notify producerNotify(String subscriptionIdOut, NotificationList list) {
      return WSNotificationTools.createNotifyMessage(
            WSNotificationTools.createSubscriptionReference("http://localhost:8083/producer", subscriptionIdOut), list,
            WSNotificationTools.createProducerReference("http://localhost:8083/producer"));
   }

   static void await(BooleanSupplier condition, String what) throws InterruptedException {
      long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
      while (!condition.getAsBoolean()) {
         if (System.nanoTime() > end) {
            throw new AssertionError("timed out waiting for " + what);
         }
         Thread.sleep(20);
      }
   }

   /** Alarm plug-in configuration: one alarm type, produced by node P1. */
   static final class AlarmConfig implements IConfigTransient {
      @Override
      public Map<String, String> computeTargetNodeIdFromResourceKey(ResourceKeyTypeId resourceKey) {
         return Map.of(PRODUCER_NODE, "http://localhost:8083/producer");
      }

      @Override
      public Set<String> getListEntityTypes() {
         return Set.of(ALARM_TYPE);
      }

      @Override
      public boolean isUseEntityTypeConfigurationValidation() {
         return true;
      }

      @Override
      public ExecutionMode getExecutionMode() {
         return ExecutionMode.STANDARD;
      }
   }

   /** The remote producer node: accepts every subscription under an id of its own. */
   static final class ProducerNode implements ISubCommProducerLinker, NotificationProducer {
      final List<Subscribe> subscribes_ = new CopyOnWriteArrayList<>();
      final List<String> subscriptionIdsOut_ = new CopyOnWriteArrayList<>();
      final List<Renew> renews_ = new CopyOnWriteArrayList<>();
      final List<String> statusRequests_ = new CopyOnWriteArrayList<>();
      final List<String> unsubscribes_ = new CopyOnWriteArrayList<>();
      final List<Notify> callbacks_ = new CopyOnWriteArrayList<>();
      volatile boolean down_;

      @Override
      public NotificationProducer getNotificationProducerPerSubscriptionData(ISubscriptionData subscriptionData) {
         return this;
      }

      @Override
      public void receiveNotifyProducerCallBack(ISubscriptionData subscriptionData, Notify notify) {
         callbacks_.add(notify);
      }

      private void check() {
         if (down_) {
            throw new IllegalStateException("producer node unreachable");
         }
      }

      @Override
      public SubscribeResponse subscribe(Subscribe subscribeRequest) {
         check();
         subscribes_.add(subscribeRequest);
         String id = "OUT-" + subscribes_.size();
         subscriptionIdsOut_.add(id);
         XMLGregorianCalendar termination = DateUtils.getCurrentXMLGregorianCalendar();
         termination.add(DateUtils.createDuration(600_000));
         return WSNotificationTools.createSubscribeResponse("http://localhost:8083/producer", id, termination);
      }

      @Override
      public RenewResponse renew(Renew renewRequest) {
         check();
         renews_.add(renewRequest);
         RenewResponse response = new RenewResponse();
         response.setCurrentTime(DateUtils.getCurrentXMLGregorianCalendar());
         response.setTerminationTime(DateUtils.convertToXMLGregorianCalendar(renewRequest.getTerminationTime()));
         return response;
      }

      @Override
      public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus request) {
         check();
         statusRequests_.add(request.getSubscriptionID());
         return new GetSubscriptionStatusResponse();
      }

      @Override
      public UnsubscribeResponse unsubscribe(Unsubscribe unsubscribeRequest) {
         check();
         unsubscribes_.add(unsubscribeRequest.getSubscriptionID());
         return new UnsubscribeResponse();
      }
   }

   /** The remote consumers: record each Notify per consumer subscription id (JAXB objects). */
   static final class ConsumerNode implements ISubCommConsumerLinker {
      final Map<String, List<NotificationList>> received_ = new java.util.concurrent.ConcurrentHashMap<>();

      @Override
      public DataMode getDataMode(String consumerId) {
         return DataMode.JAXB_OBJECT;
      }

      @Override
      public NotificationConsumer getNotificationConsumerPerSubscriptionData(ISubscriptionData subscriptionData) {
         return notify -> {
            try {
               received_.computeIfAbsent(subscriptionData.getSubscriptionId(), k -> new CopyOnWriteArrayList<>())
                     .add(SubscriptionWsTools.getNotificationListFromNotify(notify, null));
            } catch (Exception e) {
               throw new IllegalStateException(e);
            }
            return new NotifyAck();
         };
      }

      /** Ids of the alarms a consumer received, in order, empty lists skipped. */
      List<String> alarmIds(String subscriptionId) {
         List<String> ids = new ArrayList<>();
         for (NotificationList list : received_.getOrDefault(subscriptionId, Collections.emptyList())) {
            for (EntityNotificationElementType element : list.getEntityNotificationElement()) {
               ids.add(element.getEntity().getId());
            }
         }
         return ids;
      }
   }
}

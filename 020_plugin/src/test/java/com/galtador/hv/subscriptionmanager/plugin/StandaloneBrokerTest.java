/*
 * Builds broker nodes through SubCommManager and checks their start and stop through the platform
 * MBean registry. The first test starts a node from an XML file copied from the nb-node.xml
 * resource and registers all seven entity plug-ins. It subscribes once per plug-in with a filter
 * built by that plug-in's own query tools and checks that the node assigns each subscription to
 * the plug-in of its topic. It runs twice, so the second start under the same MBean name shows the
 * first stop unregistered it. The other two tests make the start fail, through a value outside the
 * schema and through a missing Quartz properties file, and check that nothing stays registered.
 */
package com.galtador.hv.subscriptionmanager.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.subscriptionmanager.core.communication.SubCommManager;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.handler.DefaultConsumerHandler;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.plugin.PluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.IConfigConfigured;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyTypeId;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.scheduler.SchedulerContainer;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBActivity;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBConnection;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBEqpt;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBEvent;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBProcess;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBSubSystem;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryActivityTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryAlarmTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryConnectionTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryEqptTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryEventTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QueryProcessTools;
import com.galtador.hv.subscriptionmanager.plugin.xpath.QuerySubSystemTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;

/**
 * A broker node started from its XML configuration file with the seven entity plug-ins;
 * each plug-in takes the subscriptions of its own topic; the node stops cleanly.
 */
class StandaloneBrokerTest {

   /**
    * The JVM-wide platform server, where each node registers its MBean.
    */
   private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

   /** Transient plug-in configuration: one entity type, no producer node. */
   private static IConfigTransient transientConfig(String entityType) {
      return new IConfigTransient() {
         @Override
         public Map<String, String> computeTargetNodeIdFromResourceKey(ResourceKeyTypeId resourceKey) {
            // Every resource key maps to no target node.
            return Map.of();
         }

         @Override
         public Set<String> getListEntityTypes() {
            return Set.of(entityType);
         }

         @Override
         public boolean isUseEntityTypeConfigurationValidation() {
            return true;
         }

         @Override
         public ExecutionMode getExecutionMode() {
            return ExecutionMode.STANDARD;
         }
      };
   }

   /** Configured plug-in configuration: one entity type with entity e1 and one status field. */
   private static IConfigConfigured configuredConfig(String entityType) {
      return new IConfigConfigured() {
         @Override
         public void checkEntityTypeExists(String entityTypeName) throws TopicBusinessException {
            // Only the entity type given to configuredConfig passes; any other name is refused
            // with TopicBusinessException.
            if (!entityType.equals(entityTypeName)) {
               throw new TopicBusinessException("unknown entity type " + entityTypeName);
            }
         }

         @Override
         public boolean isUseEntityTypeConfigurationValidation() {
            return true;
         }

         @Override
         public Set<String> getEntityIdsPerEntityTypeId(String entityTypeId) {
            // Returned as a mutable HashSet; the set from Set.of alone would throw
            // UnsupportedOperationException if the caller changed it.
            return new HashSet<>(Set.of("e1"));
         }

         @Override
         public Set<String> getFieldnamesPerEntityTypeId(String entityTypeId) {
            // The one field name, matching the isOutOfService field in the eqpt and sub queries
            // below.
            return Set.of("isOutOfService");
         }

         @Override
         public Set<String> getListEntityTypeIds() {
            return Set.of(entityType);
         }

         @Override
         public Map<String, String> computeTargetNodeIdFromResourceEntityId(ResourceKeyEntityId resourceKey) {
            return Map.of();
         }

         @Override
         public ExecutionMode getExecutionMode() {
            return ExecutionMode.STANDARD;
         }
      };
   }

   private static Path configurationFile(Path dir, String from, String to) throws Exception {
      // Reads the nb-node.xml test resource from the class path as UTF-8 text.
      String xml = new String(StandaloneBrokerTest.class.getClassLoader().getResourceAsStream("nb-node.xml").readAllBytes(),
            StandardCharsets.UTF_8);
      // A fixed name inside the JUnit temporary directory; the replaced text is written there, and
      // the node reads that copy.
      Path file = dir.resolve("nb-node-file.xml");
      Files.writeString(file, xml.replace(from, to), StandardCharsets.UTF_8);
      return file;
   }

   @Test
   void brokerNodeFromItsConfigurationFile(@TempDir Path dir) throws Exception {
      String file = configurationFile(dir, "", "").toString();
      // The name under which a node started from this file registers its MBean.
      ObjectName mbean = new ObjectName("com.galtador.hv.subscription.manager:type=NB-NODE");
      // plug-in -> subscription for its topic, as built by the plug-in's own query tools
      Map<IPluginNB, QueryList> queries = new LinkedHashMap<>();
      // The five transient plug-ins take a set of entity types; the two configured ones below take
      // an entity type, entity e1 and field isOutOfService, matching what configuredConfig
      // reports.
      queries.put(new PluginNBAlarm(transientConfig("alarm")), QueryAlarmTools.createQueryAlarm(Set.of("alarm")));
      queries.put(new PluginNBConnection(transientConfig("cnx")), QueryConnectionTools.createQueryConnection(Set.of("cnx")));
      queries.put(new PluginNBEvent(transientConfig("evt")), QueryEventTools.createQueryEventType(Set.of("evt")));
      queries.put(new PluginNBActivity(transientConfig("act")), QueryActivityTools.createQueryActivity(Set.of("act")));
      queries.put(new PluginNBProcess(transientConfig("proc")), QueryProcessTools.createQueryProcess(Set.of("proc")));
      queries.put(new PluginNBEqpt(configuredConfig("eqpt")), QueryTools.createQueryList(
            List.of(QueryEqptTools.createQueryEqpt("eqpt", Set.of("e1"), Set.of("isOutOfService")))));
      queries.put(new PluginNBSubSystem(configuredConfig("sub")), QueryTools.createQueryList(
            List.of(QuerySubSystemTools.createQuerySubSystem("sub", Set.of("e1"), Set.of("isOutOfService")))));

      // Each run builds a new cache container and plug-in list but reuses the same plug-in objects
      // and queries.
      for (int run = 0; run < 2; run++) {
         CacheContainer container = new CacheContainer();
         PluginListContainer plugins = new PluginListContainer(new DataHelper());
         // The plug-ins are added before the node is built, since its MBean must report all seven
         // right after construction.
         queries.keySet().forEach(plugins::addPlugin);
         // Started from the file path; the Quartz test below passes a SubscriptionConfiguration
         // plus a trailing boolean instead.
         SubCommManager node = new SubCommManager(container, plugins, new BrokerFixture.ProducerNode(), new DefaultConsumerHandler(),
               new BrokerFixture.ConsumerNode(), null, file, null);
         try {
            assertEquals(7, ((Set<?>) SERVER.getAttribute(mbean, "ListPluginIds")).size());
            for (Map.Entry<IPluginNB, QueryList> entry : queries.entrySet()) {
               IPluginNB plugin = entry.getKey();
               // The filter joins the plug-in's query list with its topic expression, and this
               // subscription's termination time is null.
               String id = WSNotificationTools.getSubscriptionIdentifier(node.getSubscriptionConsumerManager()
                     .subscribe(WSNotificationTools.createSubscribe(BrokerFixture.CONSUMER_URI,
                           WSNotificationTools.createFilterFromQueryList(entry.getValue(), plugin.getTopicExpression()), null))
                     .getSubscriptionReference());
               // The dialect info stored for the subscription records which plug-in took it; each
               // must be the plug-in that built the filter.
               assertEquals(plugin.getPluginIdentifier(), node.getSubscriptionManager().getMapContainer()
                     .getSubscriptionDataPerSubscriptionConsumerId().get(id).getDialectInfo().getPluginId());
            }
            // One consumer per plug-in.
            assertEquals(7, SERVER.getAttribute(mbean, "NumSubscriptionConsumer"));
         } finally {
            // Shut down in finally so a failed assertion still frees the MBean name for the next
            // run; the node is stopped before its cache container.
            node.shutdown();
            container.shutdown();
         }
         // stopped cleanly: the same node starts again in the second run
         assertFalse(SERVER.isRegistered(mbean));
      }
   }

   @Test
   void configurationOutsideTheSchemaStopsTheStart(@TempDir Path dir) throws Exception {
      // HUB in place of BROKER puts the node type outside the schema, so reading the file fails.
      String file = configurationFile(dir, "<brokerNodeType>BROKER</brokerNodeType>", "<brokerNodeType>HUB</brokerNodeType>").toString();
      CacheContainer container = new CacheContainer();
      try {
         PluginListContainer plugins = new PluginListContainer(new DataHelper());
         SubscriptionInitException e = assertThrows(SubscriptionInitException.class, () -> new SubCommManager(container, plugins,
               new BrokerFixture.ProducerNode(), new DefaultConsumerHandler(), new BrokerFixture.ConsumerNode(), null, file, null));
         // The start failure wraps the JAXB exception from reading the file.
         assertTrue(e.getCause() instanceof javax.xml.bind.JAXBException);
         // A start that fails leaves no MBean behind.
         assertFalse(SERVER.isRegistered(new ObjectName("com.galtador.hv.subscription.manager:type=NB-NODE")));
      } finally {
         container.shutdown();
      }
   }

   @Test
   void missingQuartzFileStopsTheStartAndReleasesTheNode(@TempDir Path dir) throws Exception {
      SubscriptionConfiguration conf = BrokerFixture.configuration("NB-NOQUARTZ");
      // A file name inside the empty temporary directory, so it does not exist.
      conf.setQuartzFilename(dir.resolve("missing-quartz.properties").toString());
      CacheContainer container = new CacheContainer();
      try {
         PluginListContainer plugins = new PluginListContainer(new DataHelper());
         assertThrows(SubscriptionInitException.class, () -> new SubCommManager(container, plugins, new BrokerFixture.ProducerNode(),
               new DefaultConsumerHandler(), new BrokerFixture.ConsumerNode(), null, conf, null, true));
         assertFalse(SERVER.isRegistered(new ObjectName("com.galtador.hv.subscription.manager:type=NB-NOQUARTZ")));
         // The failed start leaves no scheduler entry under the node identifier either.
         assertNull(SchedulerContainer.getInstance().getSubscriptionCommunicationManager("NB-NOQUARTZ"));
      } finally {
         // The cache container is shut down whether or not the start threw.
         container.shutdown();
      }
   }
}

/*
 * Starts one broker node with its Quartz check intervals cut to 200 ms, then runs a single test
 * through three jobs in turn. First the re-send of a producer subscription that failed, then the
 * status keep-alive of the accepted one, then the removal of a consumer whose termination time has
 * passed. The same test then reads the node's MBean counters and calls its operations. The MBean
 * is looked up under the node identifier given to the configuration, and stop checks that closing
 * the fixture removed it.
 */
package com.galtador.hv.subscriptionmanager.plugin;

import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.alarmSubscribe;
import static com.galtador.hv.subscriptionmanager.plugin.BrokerFixture.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerManager;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm;

/**
 * The Quartz jobs on short intervals (clean-up of consumers that did not renew, re-sending
 * of a failed producer subscription, status keep-alive) and the BrokerManagement MBean.
 */
class MaintenanceJobsTest {

   /**
    * The JVM-wide platform server, where the node registers its MBean.
    */
   private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

   private static BrokerFixture fixture_;
   private static ObjectName mbean_;

   @BeforeAll
   static void start() throws Exception {
      SubscriptionConfiguration conf = BrokerFixture.configuration("NB-JOBS");
      // 200 ms checks keep each await short; a zero minimum delay lets a consumer go as soon as
      // its termination time has passed.
      conf.setIntervalCheckSubscriptionConsumerToClean(200);
      conf.setMinimumDelayConsumerBeforeClean(0);
      conf.setIntervalCheckProducerSendSubscribe(200);
      conf.setDelayWaitProducerForSubscribeResponse(200);
      conf.setIntervalCheckProducerSendGetStatus(200);
      fixture_ = new BrokerFixture(conf);
      // The type key is the node identifier passed to configuration above; a different one would
      // make every attribute read fail with InstanceNotFoundException.
      mbean_ = new ObjectName("com.galtador.hv.subscription.manager:type=NB-JOBS");
   }

   @AfterAll
   static void stop() {
      fixture_.close();
      assertTrue(!SERVER.isRegistered(mbean_), "MBean unregistered on shutdown");
   }

   private static int attribute(String name) throws Exception {
      // Only for Integer attributes: any other type fails the cast, which is why the Long counter
      // NbMsgConsumerSubscribe is read directly below.
      return (Integer) SERVER.getAttribute(mbean_, name);
   }

   @Test
   void jobsCleanResendAndKeepAlive() throws Exception {
      ISubCommConsumerManager broker = fixture_.broker_.getSubscriptionConsumerManager();
      BrokerFixture.ProducerNode producer = fixture_.producer_;

      // the producer node is down when the broker first subscribes: the job sends it again
      producer.down_ = true;
      broker.subscribe(alarmSubscribe("PT10M"));
      // 500 ms spans more than two 200 ms send checks while the node is down, and none of those
      // tries is recorded.
      Thread.sleep(500);
      assertTrue(producer.subscribes_.isEmpty());
      producer.down_ = false;
      // Exactly one: the re-sends stop once the producer node accepts.
      await(() -> producer.subscribes_.size() == 1, "subscription sent again");

      // keep-alive of the accepted producer subscription
      await(() -> producer.statusRequests_.size() >= 3, "GetSubscriptionStatus sent on each check");
      // Set.copyOf collapses the repeated requests, so this shows every keep-alive names OUT-1,
      // the single producer subscription.
      assertEquals(Set.of("OUT-1"), Set.copyOf(producer.statusRequests_));

      // a consumer that does not renew is removed once its termination time has passed
      String expiring = WSNotificationTools.getSubscriptionIdentifier(broker.subscribe(alarmSubscribe("PT1S")).getSubscriptionReference());
      // Two consumers before the clean-up: the PT10M one and the PT1S one.
      assertEquals(2, attribute("NumSubscriptionConsumer"));
      await(() -> {
         try {
            return attribute("NumSubscriptionConsumer") == 1;
         } catch (Exception e) {
            // The await lambda cannot throw the checked JMX exceptions, so they are wrapped.
            throw new IllegalStateException(e);
         }
      }, "clean-up of " + expiring);

      // MBean counters and operations
      assertEquals(Set.of(PluginNBAlarm.pluginId), SERVER.getAttribute(mbean_, "ListPluginIds"));
      // Counts both subscribe calls, so the cleaned consumer still counts.
      assertEquals(2L, SERVER.getAttribute(mbean_, "NbMsgConsumerSubscribe"));
      assertEquals(1, attribute("NumSubscriptionProducer"));
      // Null arrays mean an operation with no parameters; only the absence of an exception is
      // checked.
      SERVER.invoke(mbean_, "dumpSubscriptionState", null, null);
      SERVER.invoke(mbean_, "clearAllMaps", null, null);
      assertEquals(0, attribute("NumSubscriptionConsumer"));
      assertEquals(0, attribute("NumSubscriptionProducer"));
   }
}
